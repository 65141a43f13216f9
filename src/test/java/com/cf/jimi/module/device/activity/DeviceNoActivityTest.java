/*
 * Runs the idle-or-faulty desk page under Robolectric against the base class's server. Each test
 * opens a desk by its code, taps its buttons and dialogs, and then checks three things: what the
 * page shows, which requests the server counted, and which screen the page started. Paying goes
 * from the package list to the pay dialog and its method list, and then to a simulated Alipay or
 * WeChat answer. The ad tests run VideoActivity and hand its result back to the desk. The trial
 * tests advance the clock through a countdown dialog. The static Constants pay fields and the
 * toast history carry over from step to step, so the order of taps and waits inside a test
 * matters.
 */
package com.cf.jimi.module.device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.VideoActivity;
import com.cf.jimi.module.device.DeskTestBase;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.cf.jimi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vcwork.library.util.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

/** An idle or faulty desk: its page, packages and pay, the ad reward and the trial charge. */
public class DeviceNoActivityTest extends DeskTestBase {

    /**
     * Returns the view's current text as a String; the cast fails if the id belongs to a view that
     * is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns VISIBLE, INVISIBLE or GONE for the view with that id, as the layout holds it right
     * now.
     */
    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** Taps row i of the list in the showing dialog that holds it. */
    private static void tapRow(Dialog dialog, int listId, int i) {
        // The list is looked up in the dialog and not in the activity, because each dialog carries
        // its own RecyclerView.
        RecyclerView list = dialog.findViewById(listId);
        // Rows are laid out after the data arrives, so getChildAt(i) only returns a row once at
        // least i + 1 children exist; for example, i = 2 needs three.
        waitUntil("rows", () -> list.getChildCount() > i);
        tap(list.getChildAt(i));
    }

    /** The package list → row → the order → the pay dialog. */
    private static Dialog buyPackage(DeviceNoActivity desk, int row) {
        tap(desk, "charge");
        // The package dialog is recognised by holding rv1 and the pay dialog by holding btn_ok, so
        // the second wait only ends once the chosen package has produced a pay dialog.
        waitUntil("packages", () -> dialogWith(desk, R.id.rv1) != null);
        tapRow(dialogWith(desk, R.id.rv1), R.id.rv1, row);
        waitUntil("pay dialog", () -> dialogWith(desk, R.id.btn_ok) != null);
        return dialogWith(desk, R.id.btn_ok);
    }

    @Test
    public void idleAndFaultyDesksShowTheirStateAndButtons() {
        DeviceNoActivity idle = openDesk("13800000001", "123456", "A001", DeviceNoActivity.class);
        // The desk code appears somewhere among the page's texts, not in one fixed view.
        assertTrue(texts(idle.findViewById(R.id.tv_status).getRootView()).contains("A001"));
        assertEquals("设备状态：空闲", text(idle, R.id.tv_status));
        assertEquals("每次可免费充电30分钟", text(idle, R.id.tv_tips));
        assertEquals(View.GONE, shown(idle, R.id.tv_status_fault));
        assertEquals(View.VISIBLE, shown(idle, R.id.btn1));
        assertEquals(View.VISIBLE, shown(idle, R.id.btn3));
        assertEquals(View.GONE, shown(idle, R.id.btn2));
        assertEquals(View.GONE, shown(idle, R.id.btn4));

        DeviceNoActivity faulty = scanDesk("A002", DeviceNoActivity.class);
        assertEquals("设备状态：故障", text(faulty, R.id.tv_status));
        Spanned status = (Spanned) ((TextView) faulty.findViewById(R.id.tv_status)).getText();
        // In "设备状态：故障" the characters at indexes 5 and 6 are the status word after the colon, so
        // getSpans(5, 7) looks at that word alone; the test expects two colour spans on it.
        assertEquals("the status name in red", 2, status.getSpans(5, 7, ForegroundColorSpan.class).length);
        assertEquals(View.VISIBLE, shown(faulty, R.id.tv_status_fault));
        // A faulty desk swaps the buttons: it hides btn1 and btn3 and shows btn2 and btn4, the
        // reverse of the idle desk above.
        assertEquals(View.GONE, shown(faulty, R.id.btn1));
        assertEquals(View.GONE, shown(faulty, R.id.btn3));
        assertEquals(View.VISIBLE, shown(faulty, R.id.btn2));
        assertEquals(View.VISIBLE, shown(faulty, R.id.btn4));
    }

    @Test
    public void packagePaidWithAlipayIsReportedUnpaid() {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A001", DeviceNoActivity.class);
        tap(desk, "charge");
        waitUntil("packages", () -> dialogWith(desk, R.id.rv1) != null);
        RecyclerView packages = dialogWith(desk, R.id.rv1).findViewById(R.id.rv1);
        // Desk A001 offers exactly three packages, and row 0 is the one-hour package.
        waitUntil("rows", () -> packages.getChildCount() == 3);
        assertTrue(texts(packages), texts(packages).startsWith("1小时|"));
        tap(packages.getChildAt(0));
        // Tapping a row closes the package dialog before the pay dialog appears.
        assertNull(dialogWith(desk, R.id.rv1));

        waitUntil("pay dialog", () -> dialogWith(desk, R.id.btn_ok) != null);
        Dialog pay = dialogWith(desk, R.id.btn_ok);
        // Row 0 costs 2.0; row 1, bought in paidPackageOpensTheChargingPage, costs 5.0.
        assertEquals("2.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // Alipay is listed first, so pressing btn_ok without tapping a method row pays by Alipay.
        assertTrue(texts(pay.findViewById(R.id.rv)).startsWith("支付宝|微信支付|"));
        tap(pay.findViewById(R.id.btn_ok)); // Alipay, chosen first
        waitUntil("Alipay's answer", () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // A cancelled Alipay payment leads to no pay-success check, and the desk page stays open.
        assertEquals(0, requests("check-is-pay-success"));
        assertFalse(desk.isFinishing());
    }

    @Test
    public void wechatPaymentPollsTenTimesWhileUnpaid() {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A001", DeviceNoActivity.class);
        Dialog pay = buyPackage(desk, 0);
        // Row 1 of the method list is WeChat Pay.
        tapRow(pay, R.id.rv, 1);
        tap(pay.findViewById(R.id.btn_ok));
        waitUntil("pay order", () -> requests("charging-order/pay/") == 1);
        // WECHAT_PAY_ID becomes non-null once the app has made its WeChat pay call.
        waitUntil("WeChat called", () -> Constants.WECHAT_PAY_ID != null);

        // the user backs out in WeChat: nothing to check
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // Three seconds pass after the cancel without a single check.
        runClock(Duration.ofSeconds(3));
        assertEquals(0, requests("check-is-pay-success"));

        // paid in WeChat, but the server never learns it: ten checks a second apart, then failure
        tap(pay.findViewById(R.id.btn_ok));
        waitUntil("second pay order", () -> requests("charging-order/pay/") == 2);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        // The answer is ERR_OK, but the server never marks the order paid, so the app keeps
        // checking until it shows its failure toast.
        runClockUntil("failure", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, requests("check-is-pay-success"));
        // Five more seconds add no check: polling stops for good after the tenth attempt.
        runClock(Duration.ofSeconds(5));
        assertEquals(10, requests("check-is-pay-success"));
        // A failed payment starts no charging page.
        assertNull(shadowOf(desk).getNextStartedActivity());
    }

    @Test
    public void paidPackageOpensTheChargingPage() {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A001", DeviceNoActivity.class);
        // a first package, cancelled in WeChat
        Dialog first = buyPackage(desk, 0);
        tapRow(first, R.id.rv, 1);
        tap(first.findViewById(R.id.btn_ok));
        // The first order's JSON lands in WX_PAY_JSON. Its transaction sn is kept so that the
        // second order can be told apart from it.
        waitUntil("first pay order", () -> !Constants.WX_PAY_JSON.isEmpty());
        String firstSn = JSON.parseObject(Constants.WX_PAY_JSON).getJSONObject("data").getString("paymentTransactionSn");
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // The first pay dialog is closed before the second purchase, so that dialogWith finds the
        // new one.
        first.dismiss();

        // then another package: its own payment goes to WeChat and is checked
        Dialog pay = buyPackage(desk, 1);
        assertEquals("5.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        tapRow(pay, R.id.rv, 1);
        tap(pay.findViewById(R.id.btn_ok));
        // The wait only ends when PAY_JSON holds an order whose sn differs from the first one, so
        // the sn read below belongs to the second package.
        waitUntil("second pay order", () -> !Constants.PAY_JSON.isEmpty() && !Constants.PAY_JSON.contains(firstSn));
        String sn = JSON.parseObject(Constants.PAY_JSON).getJSONObject("data").getString("paymentTransactionSn");
        // The order is marked paid before WeChat answers, so the very first check already
        // succeeds.
        server.markPaid(sn);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        DeviceYesActivity charging = awaitNext(desk, DeviceYesActivity.class);
        // Exactly one check is made, and it is for this sn; the cancelled first order is never
        // checked.
        assertEquals(1, requests("check-is-pay-success/" + sn));
        assertEquals(1, requests("check-is-pay-success"));
        assertTrue(desk.isFinishing());
        waitUntil("charging", () -> "设备状态：充电中".equals(text(charging, R.id.tv_status)));
    }

    @Test
    public void packagePricedZeroSkipsPayment() {
        // At desk B001, row 2 of the package list is a package priced at zero.
        DeviceNoActivity desk = openDesk("13800000001", "123456", "B001", DeviceNoActivity.class);
        tap(desk, "charge");
        waitUntil("packages", () -> dialogWith(desk, R.id.rv1) != null);
        tapRow(dialogWith(desk, R.id.rv1), R.id.rv1, 2);
        waitUntil("video-end dialog", () -> dialogWith(desk, R.id.tv1_ddve) != null);
        // A free package goes straight to the video-end dialog; payment-plugins is never
        // requested, so no pay dialog is built.
        assertEquals(0, requests("payment-plugins"));
        tap(dialogWith(desk, R.id.tv1_ddve).findViewById(R.id.tv2));
        // The charging page receives the desk code in its IMEI extra.
        assertEquals("B001", shadowOf(desk).peekNextStartedActivity().getStringExtra("IMEI"));
        DeviceYesActivity charging = next(desk, DeviceYesActivity.class);
        assertTrue(desk.isFinishing());
        waitUntil("charging", () -> "设备状态：充电中".equals(text(charging, R.id.tv_status)));
    }

    @Test
    public void twoAdsWatchedGiveAFreeCharge() {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A001", DeviceNoActivity.class);
        tap(desk, "advertisement");
        Intent started = shadowOf(desk).peekNextStartedActivity();
        // The ad screen is started with the ID extra 101.
        assertEquals(101L, started.getLongExtra("ID", 0));
        VideoActivity video = next(desk, VideoActivity.class);
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.videoView));
        waitUntil("first ad", () -> String.valueOf(player.getVideoURIString()).endsWith("files/ad-1.mp4"));
        // tv_time counts down the seconds left in the ad. One tick may already have passed, so it
        // reads 15 or 14.
        int left = Integer.parseInt(text(video, R.id.tv_time));
        assertTrue("counts down from 15 s", left <= 15 && left >= 14);
        runClock(Duration.ofSeconds(5));
        // After five seconds the label has dropped by exactly five, for example from 15 to 10.
        assertEquals(String.valueOf(left - 5), text(video, R.id.tv_time));

        // Calling the completion listener directly ends the first ad the way the player would; the
        // app then loads the second ad.
        player.getOnCompletionListener().onCompletion(null);
        waitUntil("second ad", () -> String.valueOf(player.getVideoURIString()).endsWith("files/ad-2.mp4"));
        player.getOnCompletionListener().onCompletion(null);
        // Once the second ad ends, the video screen closes with VIDEO_RESULT_CODE.
        assertTrue(video.isFinishing());
        assertEquals(VideoActivity.VIDEO_RESULT_CODE, shadowOf(video).getResultCode());
        // One view report is made per ad watched, so there are two.
        waitUntil("both views reported", () -> requests("GET /ad/ad/view/") == 2);

        // Hands the video screen's result to the desk as onActivityResult would. This is what
        // brings up the video-end dialog.
        shadowOf(desk).receiveResult(started, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        waitUntil("video-end dialog", () -> dialogWith(desk, R.id.tv1_ddve) != null);
        tap(dialogWith(desk, R.id.tv1_ddve).findViewById(R.id.tv2));
        DeviceYesActivity charging = awaitNext(desk, DeviceYesActivity.class);
        waitUntil("charging", () -> "设备状态：充电中".equals(text(charging, R.id.tv_status)));
    }

    @Test
    public void failedViewReportDoesNotLoadAnotherAd() {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A001", DeviceNoActivity.class);
        tap(desk, "advertisement");
        VideoActivity video = next(desk, VideoActivity.class);
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.videoView));
        waitUntil("first ad", () -> String.valueOf(player.getVideoURIString()).endsWith("files/ad-1.mp4"));

        // Once the token changes, the view report for ad 1 comes back with code 20001, as the
        // request count below shows.
        UrlUtils.setToken("expired-session"); // the session ends meanwhile: the view report fails
        player.getOnCompletionListener().onCompletion(null);
        // Even though the report failed, the second ad still plays.
        waitUntil("second ad", () -> String.valueOf(player.getVideoURIString()).endsWith("files/ad-2.mp4"));
        waitUntil("report refused", () -> requests("GET /ad/ad/view/1 -> 20001") == 1);
        runClock(Duration.ofSeconds(4));
        // The ad-device request ran once for each ad, twice in all; the refused report triggered
        // no extra load, even after four more seconds.
        assertEquals("one load per ad", 2, requests("GET /ad/ad/device"));
        assertFalse(video.isFinishing());
    }

    @Test
    public void adsUnreachableGiveUpAfterThreeRetries() {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A001", DeviceNoActivity.class);
        tap(desk, "advertisement");
        Intent started = shadowOf(desk).peekNextStartedActivity();
        // The server is stopped before the video screen is built, so its first ad load already
        // fails.
        server.stop();
        // Under Robolectric, uptimeMillis follows the simulated clock, so this difference measures
        // how far runClockUntil advanced it.
        long start = SystemClock.uptimeMillis();
        VideoActivity video = next(desk, VideoActivity.class);
        runClockUntil("giving up", () -> "网络异常请重新进行操作！".equals(ShadowToast.getTextOfLatestToast()));
        long waited = SystemClock.uptimeMillis() - start;
        // Three retries 3 s apart take at least 9000 ms; staying under 12000 rules out a fourth
        // wait.
        assertTrue("three retries 3 s apart: " + waited, waited >= 9000 && waited < 12000);
        // The connection-failure toast appeared along the way, before the final give-up toast.
        assertTrue(ShadowToast.showedToast("网络连接失败！"));
        assertTrue(video.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(video).getResultCode());
        // The desk receives a cancelled result with no data, and it opens no video-end dialog for
        // it.
        shadowOf(desk).receiveResult(started, shadowOf(video).getResultCode(), null);
        assertNull(dialogWith(desk, R.id.tv1_ddve));
    }

    @Test
    public void noAdAnywhereLetsTheUserOut() throws Exception {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A001", DeviceNoActivity.class);
        // Reflection empties the server's private ads list so that the ad load finds nothing.
        java.lang.reflect.Field ads = server.getClass().getDeclaredField("ads");
        ads.setAccessible(true);
        ((java.util.List<?>) ads.get(server)).clear(); // the server has no ad; the ad service has no fill
        tap(desk, "advertisement");
        VideoActivity video = next(desk, VideoActivity.class);
        // The video screen closes on its own, with RESULT_CANCELED, instead of waiting for input.
        waitUntil("closed", video::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(video).getResultCode());
    }

    @Test
    public void trialChargeCountsDownToTheChargingPage() {
        // A002 is the faulty desk, whose urgent button offers the free trial.
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A002", DeviceNoActivity.class);
        tap(desk, "urgent");
        waitUntil("trial dialog", () -> dialogWith(desk, R.id.cv) != null);
        TextView countdown = dialogWith(desk, R.id.cv).findViewById(R.id.tv2);
        String start = countdown.getText().toString();
        // The countdown may already have ticked once, so it starts at 10 or 9.
        assertTrue(start, start.matches("免费体验充电中，剩余(10|9)秒"));
        runClock(Duration.ofSeconds(3));
        // Three seconds later, 10 becomes 7, or 9 becomes 6.
        assertEquals(start.contains("10") ? "免费体验充电中，剩余7秒" : "免费体验充电中，剩余6秒", countdown.getText().toString());
        assertNull(shadowOf(desk).peekNextStartedActivity());

        // Eight more seconds make 11 in all, past the 10-second count. The charging page then
        // starts with the desk code as its IMEI extra.
        runClock(Duration.ofSeconds(8));
        assertEquals("A002", shadowOf(desk).peekNextStartedActivity().getStringExtra("IMEI"));
        DeviceYesActivity charging = next(desk, DeviceYesActivity.class);
        assertTrue(desk.isFinishing());
        // The trial dialog has been dismissed by the time the charging page opens.
        assertNull(dialogWith(desk, R.id.cv));
        waitUntil("charging", () -> "设备状态：充电中".equals(text(charging, R.id.tv_status)));
    }

    @Test
    public void closedTrialDialogStaysClosedAndTheTrialIsOnce() {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A002", DeviceNoActivity.class);
        tap(desk, "urgent");
        waitUntil("trial dialog", () -> dialogWith(desk, R.id.cv) != null);
        tap(dialogWith(desk, R.id.cv).findViewById(R.id.iv_close));
        assertNull(dialogWith(desk, R.id.cv));
        // Eleven seconds after closing, longer than the whole count, nothing has been started, so
        // closing cancelled the countdown.
        runClock(Duration.ofSeconds(11));
        assertNull("the countdown stopped", shadowOf(desk).getNextStartedActivity());

        tap(desk, "urgent");
        // A second urgent tap is refused with a toast and opens no dialog: the trial can be used
        // only once.
        waitUntil("refusal", () -> "体验次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialogWith(desk, R.id.cv));

        // without a listener too, the close icon ends the countdown
        desk.showDialog(DialogUtils.experienceDialog(desk, 10, null));
        TextView countdown = dialogWith(desk, R.id.cv).findViewById(R.id.tv2);
        tap(dialogWith(desk, R.id.cv).findViewById(R.id.iv_close));
        // The text read right after closing stays unchanged over three more seconds.
        String left = countdown.getText().toString();
        runClock(Duration.ofSeconds(3));
        assertEquals(left, countdown.getText().toString());
    }

    /** WeChat's pay answer, as the WeChat app sends it to the app's WXPayEntryActivity. */
    private static void wechatAnswers(int errCode) {
        // Only errCode is set; the pay screen gets the rest of the response from weChatAnswer's
        // intent.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // WXPayEntryActivity is built from an intent that carries the response, and it must finish
        // itself within setup.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(WXPayEntryActivity.class, resp)).setup().get().isFinishing());
        // Idling the main looper runs whatever the pay screen posted, such as the payment checks
        // or toasts that the tests wait for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
