package com.cf.jimi.module.offline;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.offline.activity.OfflineHomeListActivity;
import com.cf.jimi.module.offline.activity.OfflineMerchantDetailsActivity;
import com.cf.jimi.module.offline.activity.OfflineProductDetailsActivity;
import com.cf.jimi.module.user.activity.UserActivity;
import com.cf.jimi.net.easynet.OkHttpManager;
import com.cf.jimi.net.easynet.RetrofitManager;
import com.cf.jimi.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import okhttp3.Request;
import okio.Buffer;

/** The shop's screens: home with a member logged in and a location fix, the requests the app sends, taps. */
public abstract class OfflineTestBase extends AppTestBase {

    /** What the app sent from home on: "GET /path?query" or "POST /path {body}". */
    protected final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    private static long lastTap;

    @Before
    public void clearShopState() {
        // the app keeps these in statics, which outlive one test
        Constants.ALIYUN_BEAN = null;
        Constants.PAY_JSON = "";
    }

    /** Screens left alive would still hear the app's bus (a static) in later tests. */
    @After
    public void destroyScreens() {
        for (Stage s : EnumSet.range(Stage.CREATED, Stage.RESTARTED)) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(s)) {
                destroy(a);
            }
        }
    }

    private static void destroy(Activity a) {
        try {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        } catch (RuntimeException ignored) {
            // a screen that can't go through onDestroy here has nothing left to stop
        }
    }

    /** The next screen; the one that started it goes away if it finished, as on a phone. */
    protected static <T extends Activity> T nextScreen(Activity from, Class<T> cls) {
        T next = awaitNext(from, cls);
        if (from.isFinishing()) destroy(from);
        return next;
    }

    /** Time passes for the user; the app's main thread runs meanwhile. */
    private static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Home with member 1 logged in (or nobody) and the device's location fix. */
    protected HomeActivity home(boolean member) {
        if (member) {
            loginAs("13800000001", "123456");
        }
        HomeActivity home = startHome();
        waitUntil("location fix", () -> Constants.A_MAP_LOCATION != null);
        RetrofitManager.setOkHttpClient(OkHttpManager.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Request r = chain.request();
            String line = r.method() + " " + r.url().encodedPath() + (r.url().query() == null ? "" : "?" + r.url().query());
            if (r.body() != null) {
                Buffer b = new Buffer();
                r.body().writeTo(b);
                line += " " + b.readUtf8();
            }
            sent.add(line);
            return chain.proceed(r);
        }).build());
        return home;
    }

    /** The requests sent to this path (prefix), in order. */
    protected List<String> sentTo(String path) {
        List<String> list = new ArrayList<>();
        synchronized (sent) {
            for (String s : sent) {
                if (s.contains(" /" + path)) list.add(s);
            }
        }
        return list;
    }

    /** A user's tap, after the app's fast-click window (500 ms) has passed; the app runs meanwhile. */
    protected static void tap(View v) {
        pause(lastTap + 520 - System.currentTimeMillis());
        lastTap = System.currentTimeMillis();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text, or its nearest clickable parent. */
    protected static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Every visible text under the view, in layout order, joined with " | ". */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" | ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Waits until the view shows each of these texts (the answers that fill them may come in any order). */
    protected static void shows(View root, String... wanted) {
        for (String s : wanted) {
            waitUntil(s + " shown", () -> texts(root).contains(" | " + s));
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The list's row views, laid out as on a tall screen. */
    protected static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            if (vh != null) rows.add(vh.itemView);
        }
        return rows;
    }

    /** Pull-to-refresh, as the user's pull ends. */
    protected static void pull(SwipeRefreshLayout srl) {
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row of the list that shows this text. */
    protected static View row(RecyclerView rv, String text) {
        for (View row : rows(rv)) {
            if (texts(row).contains(" | " + text)) return row;
        }
        throw new AssertionError("no row shows " + text + " in" + texts(rv));
    }

    /** Scrolls the list down to its end, as a user's fling on a phone-sized screen. */
    protected static void scrollToEnd(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1200);
        rv.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab page (a fragment of the activity's ViewPager vp) at this position. */
    protected static View page(FragmentActivity a, int position) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + position);
        return f == null ? null : f.getView();
    }

    protected static RecyclerView list(View page) {
        return page.findViewById(R.id.rv_vsl);
    }

    /** Home's shop entry. */
    protected static OfflineHomeListActivity openShop(HomeActivity home) {
        tap(home.findViewById(R.id.cl2_item));
        OfflineHomeListActivity shop = awaitNext(home, OfflineHomeListActivity.class);
        waitUntil("merchants", () -> page(shop, 0) != null && list(page(shop, 0)).getAdapter().getItemCount() > 0);
        return shop;
    }

    protected static OfflineMerchantDetailsActivity openMerchant(OfflineHomeListActivity shop, String name) {
        tap(row(list(page(shop, 0)), name));
        OfflineMerchantDetailsActivity m = awaitNext(shop, OfflineMerchantDetailsActivity.class);
        RecyclerView rv = m.findViewById(R.id.rv);
        waitUntil("products", () -> rv.getAdapter().getItemCount() > 0);
        return m;
    }

    protected static OfflineProductDetailsActivity openProduct(OfflineMerchantDetailsActivity m, String name) {
        tap(row(m.findViewById(R.id.rv), name));
        OfflineProductDetailsActivity p = awaitNext(m, OfflineProductDetailsActivity.class);
        waitUntil("product loaded", () -> text(p, R.id.txt9).length() > 0);
        return p;
    }

    /** Home's user-centre entry, then the menu item with this title. */
    protected static <T extends Activity> T openFromUserCentre(HomeActivity home, String item, Class<T> cls) {
        tap(home.findViewById(R.id.cl3_item));
        UserActivity user = awaitNext(home, UserActivity.class);
        tap(row(user.findViewById(R.id.rv_menu), item));
        return awaitNext(user, cls);
    }
}
