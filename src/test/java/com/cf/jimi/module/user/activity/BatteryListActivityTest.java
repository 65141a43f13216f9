/*
 * Checks that the charging-order list pages its data. Twelve orders exist (two seeded, ten created
 * here through the HTTP API) and load ten first. A bottom scroll fetches the other two, and a
 * second bottom scroll only reports the end. Row contents are checked for unpaid and completed
 * orders, including what recycled rows show after scrolling back. A second account with no orders
 * must show the empty view.
 */
package com.cf.jimi.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.vcwork.library.util.UrlUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The member's charging orders, ten a page, the next page at the bottom of the list. */
public class BatteryListActivityTest extends UserTestBase {

    @Test
    public void chargingOrdersArePaged() throws IOException {
        UserActivity user = openUserCentre(true);
        // ten more orders (1-hour package at desk A001) after the two seeded ones
        for (int i = 0; i < 10; i++) {
            // Each order is posted straight to the server with the logged-in token, so all ten
            // exist before the list screen asks for its first page.
            Request create = new Request.Builder().url(server.baseUrl() + "member/charging-order/create")
                    .header("x-token", UrlUtils.getToken())
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviceId\":101,\"chargingPackageId\":11}")).build();
            new OkHttpClient().newCall(create).execute().close();
        }
        tap(user, "充电订单");
        BatteryListActivity list = next(user, BatteryListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_vsl);
        // Ten of twelve orders make the first page, so the count is 10 here and 10 + 2 = 12 after
        // the next load.
        waitUntil("first page", () -> rv.getAdapter().getItemCount() == 10);
        // newest first: the ten unpaid ones
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(find(first, "进行中"));
        assertNotNull(find(first, "¥2"));
        assertEquals(View.GONE, first.findViewById(R.id.free_iv).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.fl_no_data_vsl).getVisibility());

        // A huge scroll reaches the bottom of the list, which starts the next-page load and its
        // loading toast.
        rv.scrollBy(0, 100000);
        assertEquals("正在加载...", ShadowToast.getTextOfLatestToast());
        waitUntil("second page", () -> rv.getAdapter().getItemCount() == 12);
        // Waiting for layout lets the two new rows attach, so the next scroll reaches the real
        // bottom of twelve rows.
        waitUntil("laid out", () -> !rv.isLayoutRequested());
        rv.scrollBy(0, 100000);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        waitUntil("the older ones", () -> rv.findViewHolderForAdapterPosition(11) != null);
        // Positions 10 and 11 hold the two seeded orders, oldest last; the one at 10 is completed
        // and shows the free icon.
        View free = rv.findViewHolderForAdapterPosition(10).itemView;
        assertNotNull(find(free, "订单号：C20230602120000002"));
        assertNotNull(find(free, "已完成"));
        assertEquals(View.VISIBLE, free.findViewById(R.id.free_iv).getVisibility());
        assertNotNull(find(rv.findViewHolderForAdapterPosition(11).itemView, "订单号：C20230601120000001"));

        // back to the newest: rows that showed a completed order show the unpaid ones' status
        rv.scrollBy(0, -100000);
        waitUntil("laid out again", () -> !rv.isLayoutRequested() && rv.findViewHolderForAdapterPosition(0) != null);
        // Only attached children are checked, i.e. the rows near the top after scrolling back.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertNull(find(rv.getChildAt(i), "已完成"));
        }
    }

    @Test
    public void noOrdersShowsTheEmptyView() {
        // This account is logged in directly because it is the one with no charging orders.
        loginAs("13800000002", "abcdef");
        com.cf.jimi.module.app.activity.HomeActivity home = startHome();
        tap(home, "个人中心");
        UserActivity user = next(home, UserActivity.class);
        tap(user, "充电订单");
        BatteryListActivity list = next(user, BatteryListActivity.class);
        waitUntil("empty view", () -> list.findViewById(R.id.fl_no_data_vsl).getVisibility() == View.VISIBLE);
    }
}
