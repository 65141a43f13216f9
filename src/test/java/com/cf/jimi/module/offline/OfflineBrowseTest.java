/*
 * Exercises the offline shop screens end to end against the test server. It covers the categorised
 * merchant list with refresh and search, and a merchant's page with its image pager, phone and map
 * choices. It also covers a product's page with favourite toggling and buying, and the favourites
 * list in the user centre. Each test starts from home with a logged-in flag and moves forward
 * through the base class's open helpers. It then checks the rendered texts and the recorded
 * requests, which are read as "METHOD path?query" strings. The expected text strings show each
 * visible text prefixed with " | ".
 */
package com.cf.jimi.module.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.app.activity.LookImageListActivity;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.module.offline.activity.OfflineHomeListActivity;
import com.cf.jimi.module.offline.activity.OfflineMerchantDetailsActivity;
import com.cf.jimi.module.offline.activity.OfflineOrderSubmitActivity;
import com.cf.jimi.module.offline.activity.OfflineProductDetailsActivity;
import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import com.cf.jimi.module.user.activity.CollectionListActivity;
import com.cf.jimi.utils.Constants;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Browsing the shop: merchants by category and keyword, a merchant's page, a product's page, my favourites. */
public class OfflineBrowseTest extends OfflineTestBase {

    @Test
    public void browseMerchantsByCategoryAndSearch() {
        OfflineHomeListActivity shop = openShop(home(false));
        TabLayout tl = shop.findViewById(R.id.tl);
        // One tab for all merchants, then the server's categories in the order it sends them.
        assertEquals(" | 全部 | 美食 | 休闲娱乐 | 丽人", texts(tl));
        // nearest first, distance from the fix: metres up to 1000, whole kilometres beyond
        List<View> rows = rows(list(page(shop, 0)));
        assertEquals(3, rows.size());
        // Rows are ordered by distance from the fixed location, so 70 m and 407 m come before 12
        // km.
        assertEquals(" | 老街火锅 | 4.5分 | 福田区|70m", texts(rows.get(0)));
        assertEquals(" | 星光KTV | 3.5分 | 福田区|407m", texts(rows.get(1)));
        assertEquals(" | 一杯好茶 | 4.0分 | 南山区|12km", texts(rows.get(2)));
        // The first request asks for page 1 of size 10 at the fix's coordinates, with parameters
        // in the order the request builder writes them.
        assertEquals("GET /offline/merchant/list?pageNumber=1&lng=114.0579&pageSize=10&lat=22.5431", sentTo("offline/merchant/list").get(0));

        // a category's tab lists its merchants only
        ((ViewPager) shop.findViewById(R.id.vp)).setCurrentItem(2);
        // The pager may not have created page 2 yet, hence the null check before its adapter is
        // read.
        waitUntil("休闲娱乐 loaded", () -> page(shop, 2) != null && list(page(shop, 2)).getAdapter().getItemCount() == 1);
        assertTrue(texts(list(page(shop, 2))).contains("星光KTV"));
        // Only the category tab's request ends with its categoryId; index 2 is the third tab.
        assertTrue(sentTo("offline/merchant/list").stream().anyMatch(r -> r.endsWith("categoryId=2")));

        // pull-to-refresh loads page 1 again in place of the rows
        int before = sentTo("offline/merchant/list").size();
        SwipeRefreshLayout srl = page(shop, 0).findViewById(R.id.srl_vsl);
        pull(srl);
        waitUntil("reloaded", () -> sentTo("offline/merchant/list").size() == before + 1 && !srl.isRefreshing());
        // Three rows again, not six, shows that page 1 replaced the rows rather than adding to
        // them.
        waitUntil("3 rows", () -> rows(list(page(shop, 0))).size() == 3);

        // the search box reloads every tab with the keyword
        EditText search = shop.findViewById(R.id.et_search);
        search.setText("火锅");
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("searched", () -> list(page(shop, 0)).getAdapter().getItemCount() == 1
                && list(page(shop, 2)).getAdapter().getItemCount() == 0);
        assertTrue(texts(list(page(shop, 0))).contains("老街火锅"));
        assertEquals(View.VISIBLE, page(shop, 2).findViewById(R.id.fl_no_data_vsl).getVisibility());
        // One keyword request per tab, four in all, counting the all-merchants tab.
        waitUntil("every tab searched", () -> sent.stream().filter(s -> s.contains("keyword=火锅")).count() == 4);

        tap(row(list(page(shop, 0)), "老街火锅"));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(OfflineMerchantDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A tapped row starts the merchant page with its bean under the "bean" extra.
        assertEquals("老街火锅", ((OfflineMerchantBean) next.getSerializableExtra("bean")).getName());
    }

    @Test
    public void withoutLocationFixRowsShowTheCountyOnly() {
        HomeActivity home = home(false);
        // Clearing the static fix before the shop opens means rows show no distance and requests
        // carry no lat or lng.
        Constants.A_MAP_LOCATION = null;
        OfflineHomeListActivity shop = openShop(home);
        assertEquals(" | 老街火锅 | 4.5分 | 福田区", texts(rows(list(page(shop, 0))).get(0)));
        // the tabs load at once, so the first tab's request need not arrive first
        assertTrue(sentTo("offline/merchant/list").contains("GET /offline/merchant/list?pageNumber=1&pageSize=10"));
    }

    @Test
    public void merchantPage() {
        OfflineMerchantDetailsActivity m = openMerchant(openShop(home(false)), "老街火锅");
        // The banner counter reading "1/2" means both images have loaded, so the page's other
        // texts are in place too.
        waitUntil("images", () -> "1/2".equals(text(m, R.id.bs_current)));
        shows(m.getWindow().getDecorView(), "老街火锅", "4.5分", "免费WiFi", "可停车", "营业时间：10:00-23:00",
                "广东省深圳市福田区福华路90号", "0755-10000001", "双人火锅套餐", "单人工作餐");
        // ll_no stays hidden when the merchant loads.
        assertEquals(View.GONE, m.findViewById(R.id.ll_no).getVisibility());
        // the page's position values (-1: none) reach the request's lat/lng, no price bounds
        String products = sentTo("offline/product/list").get(0);
        assertTrue(products, products.contains("merchantId=1") && products.contains("lat=-1.0") && products.contains("lng=-1.0") && !products.contains("Price"));

        // image pager: a tap opens the image list, a swipe moves the counter
        ViewPager vp = m.findViewById(R.id.vp_imgs);
        // Only the child whose left edge is at 0 is on screen, so the tap opens the image list
        // from the current image.
        for (int i = 0; i < vp.getChildCount(); i++) if (vp.getChildAt(i).getLeft() == 0) tap(vp.getChildAt(i));
        Intent look = shadowOf(m).getNextStartedActivity();
        assertEquals(LookImageListActivity.class.getName(), look.getComponent().getClassName());
        // Both image paths are passed to LookImageListActivity under PATH.
        assertEquals(2, look.getStringArrayListExtra(LookImageListActivity.PATH).size());
        // Passing smoothScroll false moves the pager at once, so the counter is updated before the
        // next line reads it.
        vp.setCurrentItem(1, false);
        assertEquals("2/2", text(m, R.id.bs_current));

        tapText(m.getWindow().getDecorView(), "0755-10000001");
        Intent dial = shadowOf(m).getNextStartedActivity();
        // A tap on the number opens the dialler with it (ACTION_DIAL) rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-10000001", dial.getDataString());

        // navigate: the map apps on the phone are offered; AMap is installed here
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        tapText(m.getWindow().getDecorView(), "广东省深圳市福田区福华路90号");
        View dialog = shownDialog(m).getDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("百度地图（未安装）"));
        tap(dialog.findViewById(R.id.ll_type2_dcct));
        // The route URI for the chosen app carries the merchant's own coordinates as dlat and
        // dlon.
        assertEquals("amapuri://route/plan/?dlat=22.5428&dlon=114.0585&dev=0&t=0", shadowOf(m).getNextStartedActivity().getDataString());
    }

    @Test
    public void merchantThatFailsToLoadSaysSoAndEndsLoading() {
        OfflineHomeListActivity shop = openShop(home(false));
        OfflineMerchantBean gone = new OfflineMerchantBean();
        // The server knows no merchant with id 99. details() opens the page directly with this
        // bean, bypassing the list.
        gone.setId(99);
        gone.setName("已下架商户");
        OfflineMerchantDetailsActivity.details(shop, gone);
        OfflineMerchantDetailsActivity m = awaitNext(shop, OfflineMerchantDetailsActivity.class);
        waitUntil("failure shown", () -> "商户不存在".equals(toast()));
        waitUntil("no-data view", () -> m.findViewById(R.id.ll_no).getVisibility() == View.VISIBLE);
        // The loading dialog must also close on failure; shownDialog returns null once it is gone.
        waitUntil("loading dismissed", () -> shownDialog(m) == null);
    }

    @Test
    public void productPageFavouriteOnAndOffThenBuy() {
        // Logged in (home(true)), so both favouriting and buying reach the server and the order
        // screen.
        OfflineProductDetailsActivity p = openProduct(openMerchant(openShop(home(true)), "老街火锅"), "双人火锅套餐");
        shows(p.getWindow().getDecorView(), "双人火锅套餐", "已售56", "鸳鸯锅底", "免费WiFi", "周一至周日 10:00-22:00",
                "每桌限用一张\n不与其他优惠同享\n", "锅底很香，服务也好。", "此用户没有填写评论。", "老街火锅");
        RecyclerView images = p.findViewById(R.id.rv_image);
        tap(rows(images).get(1));
        // Tapping the second image opens the image list at index 1, passed as CURRENT.
        assertEquals(1, shadowOf(p).getNextStartedActivity().getIntExtra(LookImageListActivity.CURRENT, -1));

        // favourite on, then off: the second tap deletes
        tap(p.findViewById(R.id.iv_collection));
        waitUntil("added", () -> "收藏成功".equals(toast()));
        tap(p.findViewById(R.id.iv_collection));
        waitUntil("removed", () -> "取消收藏".equals(toast()));
        // Both taps go to product 1: the first POSTs the favourite, the second DELETEs it.
        assertEquals("POST /offline/product-favorite/1", sentTo("offline/product-favorite").get(0).trim());
        assertEquals("DELETE /offline/product-favorite/1", sentTo("offline/product-favorite").get(1).trim());

        tapText(p.getWindow().getDecorView(), "立即购买");
        // next returns the next started activity built as the given class.
        OfflineOrderSubmitActivity submit = next(p, OfflineOrderSubmitActivity.class);
        assertEquals("双人火锅套餐", text(submit, R.id.tv_name));
    }

    @Test
    public void buyingWhileLoggedOutOpensLogin() {
        OfflineProductDetailsActivity p = openProduct(openMerchant(openShop(home(false)), "一杯好茶"), "招牌奶茶");
        tapText(p.getWindow().getDecorView(), "立即购买");
        // Logged out, "buy now" leads to LoginActivity instead of the order screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesListOpensTheProductWhichCanBeUnfavourited() {
        // Opened through the user-centre entry labelled with this text.
        CollectionListActivity c = openFromUserCentre(home(true), "商品收藏", CollectionListActivity.class);
        RecyclerView rv = c.findViewById(R.id.rv_vsl);
        waitUntil("favourites", () -> rv.getAdapter().getItemCount() == 1);
        View row = rows(rv).get(0);
        // A favourite row shows the product name, rating, merchant and price.
        assertEquals(" | 单人工作餐 | 4.5分 | 老街火锅 | ¥29.9", texts(row));
        tap(row);
        OfflineProductDetailsActivity p = next(c, OfflineProductDetailsActivity.class);
        tap(p.findViewById(R.id.iv_collection));
        waitUntil("removed", () -> "取消收藏".equals(toast()));
        // The list is reloaded by pull-to-refresh, so it reflects the removal made on the product
        // page.
        pull(c.findViewById(R.id.srl_vsl));
        waitUntil("list empty", () -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, c.findViewById(R.id.fl_no_data_vsl).getVisibility());
        // The favourites list was fetched through its own list endpoint.
        assertFalse(sentTo("offline/product-favorite/list").isEmpty());
    }
}
