/*
 * Tests the member's offline orders against the test server: the list by status tab with paging,
 * an order's detail with its tickets, and reviewing a used order. myOrders opens the list from the
 * user centre and waits for tab 0 to fill. placeOrders adds orders over a separate client with the
 * logged-in member's token, so it must run after home(true). review opens the review screen and
 * waits for the upload token, which photos need. The checks read the base's record of requests the
 * app sent and the latest toast.
 */
package com.cf.jimi.module.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cf.jimi.R;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.offline.activity.OfflineOrderDetailActivity;
import com.cf.jimi.module.offline.activity.OfflinePayDeskActivity;
import com.cf.jimi.module.offline.activity.OfflineProductDetailsActivity;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.module.user.activity.OfflineOrderEvaluateActivity;
import com.cf.jimi.module.user.activity.OfflineOrderListActivity;
import com.cf.jimi.utils.Constants;
import com.vcwork.library.util.UrlUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** My orders: the list by status, an order's detail with its tickets, reviewing a used order. */
public class OfflineOrdersTest extends OfflineTestBase {

    private OfflineOrderListActivity myOrders(HomeActivity home) {
        OfflineOrderListActivity orders = openFromUserCentre(home, "商品订单", OfflineOrderListActivity.class);
        // The list opens on tab 0, 全部.
        assertEquals(0, orders.getIntent().getIntExtra(OfflineOrderListActivity.SELECT, -1));
        // Tab pages are fragments added by the ViewPager, and page returns null until that has
        // happened.
        waitUntil("orders", () -> page(orders, 0) != null && list(page(orders, 0)).getAdapter().getItemCount() > 0);
        return orders;
    }

    /** Orders the member placed elsewhere (another phone), still to be paid. */
    private void placeOrders(int n) throws IOException {
        // This is a plain client, not the app's, so these requests never appear in the record of
        // sent requests.
        OkHttpClient client = new OkHttpClient();
        for (int i = 0; i < n; i++) {
            // The token comes from the member logged in by home(true). productId 3 is the milk tea
            // that shows up as pending below.
            Request request = new Request.Builder().url(server.baseUrl() + "offline/order/create")
                    .header("x-token", UrlUtils.getToken())
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"productId\":3,\"quantity\":1}")).build();
            // The response is closed unread so its connection is released.
            client.newCall(request).execute().close();
        }
    }

    @Test
    public void myOrdersByStatusThenTheDetailWithTicketsAndQrCode() {
        OfflineOrderListActivity orders = myOrders(home(true));
        // The tab order fixes the indexes used below: 0 全部, 1 待付款, 2 待使用, 3 待评价.
        assertEquals(" | 全部 | 待付款 | 待使用 | 待评价", texts(orders.findViewById(R.id.tl)));
        View used = row(list(page(orders, 0)), "双人火锅套餐");
        assertTrue(texts(used), texts(used).contains(" | 待评价 | "));
        assertEquals("评价", text(used, R.id.btn_status3));
        View usable = row(list(page(orders, 0)), "单人工作餐");
        assertTrue(texts(usable), texts(usable).contains(" | 待使用 | "));
        // Only used orders carry the review button; an unused order hides it.
        assertEquals(View.GONE, usable.findViewById(R.id.btn_status3).getVisibility());

        // the "to review" tab lists used orders only
        ((ViewPager) orders.findViewById(R.id.vp)).setCurrentItem(3);
        waitUntil("used orders", () -> page(orders, 3) != null && list(page(orders, 3)).getAdapter().getItemCount() == 1);
        // The review tab asks the server for status=used.
        assertTrue(sentTo("offline/order/list").stream().anyMatch(s -> s.contains("status=used")));

        // btn_status2 on a row opens its detail.
        tap(usable.findViewById(R.id.btn_status2));
        OfflineOrderDetailActivity detail = nextScreen(orders, OfflineOrderDetailActivity.class);
        RecyclerView tickets = detail.findViewById(R.id.rv);
        waitUntil("detail", () -> tickets.getAdapter().getItemCount() == 1);
        assertEquals("待使用", text(detail, R.id.tv_status));
        // shows waits for each text separately, because the order and its tickets are filled by
        // answers that may arrive in either order.
        shows(detail.getWindow().getDecorView(), "单人工作餐", "¥29.9", "x1", "O20230601120000001", "支付宝", "6001 0002 0003 ", "待使用");
        // a tap on the ticket shows its QR code, another hides it
        View ticket = rows(tickets).get(0);
        tap(ticket.findViewById(R.id.cl_atl));
        // The rows are read again after each tap, since rows re-lays out the list and the holder's
        // views may have been rebound.
        assertEquals(View.VISIBLE, rows(tickets).get(0).findViewById(R.id.iv_code_atl).getVisibility());
        tap(rows(tickets).get(0).findViewById(R.id.cl_atl));
        assertEquals(View.GONE, rows(tickets).get(0).findViewById(R.id.iv_code_atl).getVisibility());

        tapText(detail.getWindow().getDecorView(), "复制");
        assertEquals("订单编号已复制", toast());
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("O20230601120000001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        tapText(detail.getWindow().getDecorView(), "0755-10000001");
        // Tapping the phone number starts a dial intent with a tel: URI.
        assertEquals("tel:0755-10000001", shadowOf(detail).getNextStartedActivity().getDataString());
        tapText(detail.getWindow().getDecorView(), "广东省深圳市福田区福华路90号");
        // Tapping the address opens a chooser dialog that lists map apps.
        assertTrue(texts(shownDialog(detail).getDialog().getWindow().getDecorView()).contains("高德地图"));
    }

    @Test
    public void detailNotLoadedLeavesCopyCallAndNavigationAlone() {
        OfflineOrderListActivity orders = myOrders(home(true));
        View usable = row(list(page(orders, 0)), "单人工作餐");
        // With the server stopped, the detail never loads, so the copy, call and navigate taps
        // below must do nothing.
        server.stop(); // the connection is lost before the detail loads
        tap(usable.findViewById(R.id.btn_status2));
        OfflineOrderDetailActivity detail = nextScreen(orders, OfflineOrderDetailActivity.class);
        tap(detail.findViewById(R.id.txt3));
        // Taps the rows holding the phone and the address, the same clickable parents that tapText
        // would reach.
        tap((View) detail.findViewById(R.id.tv_phone).getParent());
        tap((View) detail.findViewById(R.id.tv_address).getParent());
        assertNotEquals("订单编号已复制", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void listPagesTenAtATimeAndPendingRowsPay() throws IOException {
        HomeActivity home = home(true);
        // Eleven placed orders plus the two seeded ones make 13 in all, so the list shows a first
        // page of 10, and the next page adds 3.
        placeOrders(11);
        OfflineOrderListActivity orders = myOrders(home);
        RecyclerView rv = list(page(orders, 0));
        assertEquals(10, rv.getAdapter().getItemCount());
        View pending = rows(rv).get(0);
        // A newly placed milk-tea order tops the list, still awaiting payment.
        assertTrue(texts(pending).contains(" | 招牌奶茶 | "));
        assertTrue(texts(pending), texts(pending).contains(" | 待付款 | "));
        assertEquals("去付款", text(pending, R.id.btn_status1));

        scrollToEnd(rv);
        // The first scroll to the end asks for page 2 and toasts that it is loading.
        assertEquals("正在加载...", toast());
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() == 13);
        scrollToEnd(rv);
        // Once all 13 are shown, another scroll only toasts that there are no more.
        assertEquals("没有更多了", toast());
        // Pull-to-refresh resets the list to the first page of 10.
        pull(page(orders, 0).findViewById(R.id.srl_vsl));
        waitUntil("page 1 again", () -> rv.getAdapter().getItemCount() == 10);

        tap(rows(rv).get(0).findViewById(R.id.btn_status1));
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(OfflinePayDeskActivity.class.getName(), pay.getComponent().getClassName());
        // 去付款 opens the pay desk with the pending order passed as BEAN.
        assertEquals("pendingPayment", ((OfflineOrderBean) pay.getSerializableExtra("BEAN")).getStatus());
    }

    private OfflineOrderEvaluateActivity review(OfflineOrderListActivity orders) {
        // 评价 sits on the used hotpot order's row.
        tap(row(list(page(orders, 0)), "双人火锅套餐").findViewById(R.id.btn_status3));
        OfflineOrderEvaluateActivity ev = awaitNext(orders, OfflineOrderEvaluateActivity.class);
        // Constants.ALIYUN_BEAN is reset before each test, so a non-null value means the
        // file-token answer for member 3 has arrived.
        waitUntil("file token", () -> !sentTo("member/file/token/3").isEmpty() && Constants.ALIYUN_BEAN != null);
        return ev;
    }

    @Test
    public void reviewWithRatingTextAndPhotoShowsOnTheProductPage() throws IOException {
        HomeActivity home = home(true);
        OfflineOrderListActivity orders = myOrders(home);
        // the order's detail is open as well
        tap(row(list(page(orders, 0)), "双人火锅套餐"));
        OfflineOrderDetailActivity detail = awaitNext(orders, OfflineOrderDetailActivity.class);
        waitUntil("detail", () -> ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);

        OfflineOrderEvaluateActivity ev = review(orders);
        assertEquals("双人火锅套餐", text(ev, R.id.tv_name));
        assertEquals("老街火锅", text(ev, R.id.tv_merchant_name));
        ((RatingBar) ev.findViewById(R.id.rb)).setRating(4);
        // The rating is sent out of 100: 4 stars × 20 = 80, and the untouched default of 5 stars
        // gives 100.
        assertEquals("4.0", text(ev, R.id.tv_score));
        ((EditText) ev.findViewById(R.id.et1)).setText("锅底不错");
        // The counter shows the text's length out of the 100-character limit.
        assertEquals("4/100", text(ev, R.id.tv_num));

        // a photo from the picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first cell of the image grid is the add-photo cell.
        tap(rows(ev.findViewById(R.id.rv_image)).get(0));
        Intent pick = shadowOf(ev).getNextStartedActivityForResult().intent;
        assertEquals(ChooseMediaStorageActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(ev.getCacheDir(), "dish.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40×30 PNG is written to disk so the upload has a file to send.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<MediaBean> picked = new ArrayList<>();
        picked.add(new MediaBean(photo.getPath()));
        // The picker's result arrives as a MEDIA_BEANS list.
        shadowOf(ev).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("MEDIA_BEANS", picked));
        // The count of 2 is the picked photo plus the add cell.
        assertEquals(2, ((RecyclerView) ev.findViewById(R.id.rv_image)).getAdapter().getItemCount());

        tapText(ev.getWindow().getDecorView(), "提交评价");
        waitUntil("reviewed", () -> "评价成功".equals(toast()));
        assertTrue(ev.isFinishing());
        // The trailing space matches only the POST line of offline/comment.
        String comment = sentTo("offline/comment ").get(0);
        assertTrue(comment, comment.contains("\"score\":80") && comment.contains("锅底不错")
                && comment.contains("\"url\":\"" + server.baseUrl() + "jimi-oss/upload/3/1/"));

        // the order's screens learn of it: the list shows it completed, the detail loads it again
        waitUntil("completed", () -> texts(row(list(page(orders, 0)), "双人火锅套餐")).contains(" | 已完成 | "));
        assertEquals(View.GONE, row(list(page(orders, 0)), "双人火锅套餐").findViewById(R.id.btn_status3).getVisibility());
        // Two requests: the detail's first load and its reload after the review.
        waitUntil("detail reloaded", () -> sentTo("offline/order/602").size() == 2);

        OfflineProductDetailsActivity p = openProduct(openMerchant(openShop(home), "老街火锅"), "双人火锅套餐");
        RecyclerView comments = p.findViewById(R.id.rv_eval);
        // The product page now lists three comments, with the new one first and showing one photo.
        waitUntil("comments", () -> comments.getAdapter().getItemCount() == 3);
        View mine = rows(comments).get(0);
        assertTrue(texts(mine), texts(mine).contains(" | 小明 | ") && texts(mine).endsWith(" | 锅底不错"));
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rv_image)).getAdapter().getItemCount());
    }

    @Test
    public void reviewTextStopsAt100CharactersAndNeedsNoPhotoNorRating() {
        OfflineOrderEvaluateActivity ev = review(myOrders(home(true)));
        EditText et = ev.findViewById(R.id.et1);
        // The string is 100 copies of one character.
        String hundred = new String(new char[100]).replace('\0', '好');
        et.setText(hundred);
        // The cursor is placed at the end, so the insert below types after the last character.
        et.setSelection(100);
        assertEquals("100/100", text(ev, R.id.tv_num));
        // the 101st character, typed at the end
        et.getText().insert(100, "!");
        assertEquals("不能输入超过100个字符", toast());
        assertEquals(hundred, et.getText().toString());
        assertEquals("100/100", text(ev, R.id.tv_num));

        // five stars unless changed
        tapText(ev.getWindow().getDecorView(), "提交评价");
        waitUntil("reviewed", () -> "评价成功".equals(toast()));
        String comment = sentTo("offline/comment ").get(0);
        assertTrue(comment, comment.contains("\"images\":[]") && comment.contains("\"score\":100"));
    }
}
