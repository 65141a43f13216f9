/*
 * Runs the charging page under Robolectric for a desk in use, against the base class's server. The
 * first test reads the progress bar's drawn share through drawnProgress, which records the view's
 * drawRoundRect calls, and then triggers a pull-to-refresh after the charge is stopped on the
 * backend. The second covers the service-call dialog and stopping the charge, after which the same
 * desk scans as idle again. The third pays twice by Alipay from one pay dialog.
 */
package com.cf.jimi.module.device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cf.jimi.R;
import com.cf.jimi.module.device.DeskTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A desk in use: progress, time left, the owner's controls, stopping, and calling service. */
public class DeviceYesActivityTest extends DeskTestBase {

    private static String text(DeviceYesActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The share of the bar drawn as progress: the second bar the view draws, over its width. */
    private static float drawnProgress(View bar) {
        float[] ends = new float[2];
        int[] bars = {0};
        // A Canvas subclass records the right edge of every rounded rect the view draws; the
        // bitmap only gives the canvas its size.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint paint) {
                // The first rect goes into ends[0]; the second and any later ones all land in
                // ends[1], because Math.min caps the index at 1.
                ends[Math.min(bars[0]++, 1)] = r;
            }
        });
        // For example, a 400 px wide bar whose second rect ends at 100 gives 0.25. If only one
        // rect is drawn, ends[1] stays 0 and so does the result.
        return ends[1] / bar.getWidth();
    }

    @Test
    public void ownerSeesProgressTimeLeftAndControlsAndPullReloads() {
        DeviceYesActivity page = openDesk("13800000002", "abcdef", "A003", DeviceYesActivity.class);
        waitUntil("desk loaded", () -> "设备状态：充电中".equals(text(page, R.id.tv_status)));
        // a 60 min package with 45 min left
        assertEquals("剩余44分钟", text(page, R.id.tv_status1));
        assertEquals("离开5分钟后自动停止充电", text(page, R.id.tv_tips));
        View bar = page.findViewById(R.id.shv);
        // The width must be positive for the ratio in drawnProgress to mean anything.
        assertTrue(bar.getWidth() > 0);
        // 15 minutes used of a 60-minute package gives 0.25, within 0.01.
        assertEquals(0.25, drawnProgress(bar), 0.01);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_btn).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cl_logo).getVisibility());

        // the charge ends elsewhere; pulling the page down shows it
        backendGet("member/device/pause/103");
        SwipeRefreshLayout srl = page.findViewById(R.id.srl);
        srl.setRefreshing(true);
        // setRefreshing(true) only shows the spinner. Calling the listener kept in
        // SwipeRefreshLayout's private mListener field does what a pull gesture would do.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(srl, "mListener").onRefresh();
        // After the reload, the refresh layout is hidden, cl2 is shown and the status reads idle.
        waitUntil("reloaded", () -> srl.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl2).getVisibility());
        assertEquals("设备状态：空闲", text(page, R.id.tv_status));
        assertTrue("spinner stopped", !srl.isRefreshing());
    }

    @Test
    public void stopChargingAndCallService() {
        DeviceYesActivity page = openDesk("13800000002", "abcdef", "A003", DeviceYesActivity.class);
        waitUntil("desk loaded", () -> page.findViewById(R.id.cl_btn).getVisibility() == View.VISIBLE);

        tap(page, "servicePhone");
        Dialog call = dialogWith(page, R.id.tv_title);
        // The confirmation names the service number before anything is dialled.
        assertEquals("确定拨打客服电话0100-55501234吗？", ((TextView) call.findViewById(R.id.tv_title)).getText().toString());
        tap(call.findViewById(R.id.tv_yes));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0100-55501234", dial.getDataString());
        // Confirming both starts ACTION_DIAL and closes the dialog.
        assertNull(dialogWith(page, R.id.tv_title));

        tap(page, "pause");
        // The stop confirmation is recognised by tv_title_ddp, and its yes button sends the stop.
        tap(dialogWith(page, R.id.tv_title_ddp).findViewById(R.id.tv_yes));
        waitUntil("stopped", () -> "已停止充电".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.isFinishing());
        // the desk is free again
        scanDesk("A003", DeviceNoActivity.class);
    }

    @Test
    public void aPaymentAfterAFailedOneStillReachesTheCashier() {
        DeviceYesActivity page = openDesk("13800000002", "abcdef", "A003", DeviceYesActivity.class);
        waitUntil("desk loaded", () -> page.findViewById(R.id.cl_btn).getVisibility() == View.VISIBLE);
        tap(page, "charge");
        waitUntil("packages", () -> dialogWith(page, R.id.rv1) != null);
        RecyclerView packages = dialogWith(page, R.id.rv1).findViewById(R.id.rv1);
        waitUntil("rows", () -> packages.getChildCount() > 0);
        tap(packages.getChildAt(0));
        waitUntil("pay dialog", () -> dialogWith(page, R.id.btn_ok) != null);
        Dialog pay = dialogWith(page, R.id.btn_ok);
        // Runs twice, to show that a second Alipay payment still goes out from the same pay dialog
        // after the first was cancelled.
        for (int i = 1; i <= 2; i++) { // Alipay, cancelled each time; the second goes out on the same page
            // Clearing the toasts makes each wait see its own answer and not the one from the
            // previous round.
            ShadowToast.reset();
            tap(pay.findViewById(R.id.btn_ok));
            waitUntil("Alipay's answer " + i, () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Each round sent its own pay order.
        assertEquals(2, requests("charging-order/pay/"));
    }
}
