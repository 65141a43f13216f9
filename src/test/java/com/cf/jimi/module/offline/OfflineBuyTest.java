/*
 * Drives the buying flow through the real screens against the test server: home, shop, merchant
 * and product, then the order form, the pay desk and the pay result. The helpers chain together.
 * submitForm opens the form, and payDesk waits for the price calculation before submitting,
 * because the order is created with that amount. plugins then waits for the desk's two payment
 * rows. The static Constants.PAY_JSON is reset to empty before each test and filled once the desk
 * has asked for pay info. paymentSn reads it so the server can mark that payment paid, and
 * weChatAnswers then delivers WeChat's answer.
 */
package com.cf.jimi.module.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cf.jimi.R;
import com.cf.jimi.module.offline.activity.OfflineOrderDetailActivity;
import com.cf.jimi.module.offline.activity.OfflineOrderSubmitActivity;
import com.cf.jimi.module.offline.activity.OfflinePayDeskActivity;
import com.cf.jimi.module.offline.activity.OfflinePayResultActivity;
import com.cf.jimi.module.offline.activity.OfflineProductDetailsActivity;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Buying a product: the order form with its quantity and amounts, the pay desk, the pay result. */
public class OfflineBuyTest extends OfflineTestBase {

    /**
     * Goes from home to the hotpot merchant's single set meal and taps 立即购买; nextScreen waits
     * until the form activity has started.
     */
    private OfflineOrderSubmitActivity submitForm() {
        OfflineProductDetailsActivity p = openProduct(openMerchant(openShop(home(true)), "老街火锅"), "单人工作餐");
        tapText(p.getWindow().getDecorView(), "立即购买");
        return nextScreen(p, OfflineOrderSubmitActivity.class);
    }

    /** The form's order for one 单人工作餐 (¥29.9), at the pay desk. */
    private OfflinePayDeskActivity payDesk() {
        OfflineOrderSubmitActivity submit = submitForm();
        // If the order is submitted while the form still holds its changed-quantity flag, it would
        // carry an amount the server has not yet confirmed.
        calculated(submit, 29.9);
        tapText(submit.getWindow().getDecorView(), "提交订单");
        // The desk loads its plugin rows asynchronously, and payWithWeChat finds the WeChat row by
        // its text, so the rows must exist first.
        return plugins(nextScreen(submit, OfflinePayDeskActivity.class));
    }

    /**
     * Waits until the price calculation has answered the last quantity change with this amount, which
     * the order is created with (nothing on screen shows it; the form keeps a changed-quantity flag until then).
     */
    private static void calculated(OfflineOrderSubmitActivity submit, double amount) {
        waitUntil("price calculated: " + amount, () -> {
            try {
                // The private fields are read by name, so renaming either one in the activity
                // makes this helper throw at once rather than time out.
                java.lang.reflect.Field changed = OfflineOrderSubmitActivity.class.getDeclaredField("isChangeNum");
                java.lang.reflect.Field paid = OfflineOrderSubmitActivity.class.getDeclaredField("paymentAmount");
                changed.setAccessible(true);
                paid.setAccessible(true);
                // The comparison is exact, so the field must hold the same double as the literal,
                // for example a value parsed from the server's answer.
                return !changed.getBoolean(submit) && paid.getDouble(submit) == amount;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static OfflinePayDeskActivity plugins(OfflinePayDeskActivity desk) {
        // There are exactly two plugin rows: Alipay at index 0, which is selected by default, and
        // WeChat at index 1. The tests rely on this order.
        waitUntil("plugins", () -> ((RecyclerView) desk.findViewById(R.id.rv_aopd)).getAdapter().getItemCount() == 2);
        return desk;
    }

    private static String paymentSn() {
        // data.paymentTransactionSn is the serial the server must mark paid. This only works after
        // payWithWeChat has waited for PAY_JSON to be filled.
        return JSON.parseObject(Constants.PAY_JSON).getJSONObject("data").getString("paymentTransactionSn");
    }

    private static void payWithWeChat(OfflinePayDeskActivity desk) {
        tap(row(desk.findViewById(R.id.rv_aopd), "微信支付"));
        tapText(desk.getWindow().getDecorView(), "确认支付");
        // PAY_JSON starts each test as "", so a non-empty value means the desk's pay request has
        // been answered.
        waitUntil("pay info", () -> !Constants.PAY_JSON.isEmpty());
    }

    @Test
    public void submitOrderWithQuantityAndCalculatedAmount() {
        OfflineOrderSubmitActivity submit = submitForm();
        assertEquals("单人工作餐", text(submit, R.id.tv_name));
        assertEquals("1", text(submit, R.id.num_vn));
        assertEquals("¥29.9", text(submit, R.id.tv_price_total));
        calculated(submit, 29.9);
        // One more portion: 2 × 29.9 shows as ¥59.8 in the second total.
        tap(submit.findViewById(R.id.add_vn));
        assertEquals("¥59.8", text(submit, R.id.tv_price_total1));
        calculated(submit, 59.8);
        // never below one
        tap(submit.findViewById(R.id.less_vn));
        calculated(submit, 29.9);
        tap(submit.findViewById(R.id.less_vn));
        assertEquals("1", text(submit, R.id.num_vn));
        assertEquals("¥29.9", text(submit, R.id.tv_price_total));

        // a typed quantity; the amount is price × quantity, without float noise
        tap(submit.findViewById(R.id.num_vn));
        // Tapping the quantity opens an input dialog rather than stepping the value.
        View dialog = shownDialog(submit).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_num_de)).setText("3");
        tap(dialog.findViewById(R.id.btn_yes_de));
        assertEquals("3", text(submit, R.id.num_vn));
        // 3 × 29.9 must read ¥89.7 in both totals, with no trailing floating-point digits.
        assertEquals("¥89.7", text(submit, R.id.tv_price_total));
        assertEquals("¥89.7", text(submit, R.id.tv_price_total1));

        // each accepted quantity asked for the price calculation; the order takes its amount
        waitUntil("calculated", () -> sentTo("offline/order/create-payment-calculate").size() == 4);
        assertTrue(sentTo("offline/order/create-payment-calculate").get(3).contains("quantity=3"));
        calculated(submit, 89.7);
        tapText(submit.getWindow().getDecorView(), "提交订单");
        OfflinePayDeskActivity desk = nextScreen(submit, OfflinePayDeskActivity.class);
        // The trailing space matches only the create request line ("POST /path {body}"), not
        // create-payment-calculate.
        String create = sentTo("offline/order/create ").get(0);
        assertTrue(create, create.contains("\"paymentAmount\":89.7") && create.contains("\"quantity\":3"));
        // The order handed to the desk carries the calculated amount exactly, with a delta of 0.
        assertEquals(89.7, ((OfflineOrderBean) desk.getIntent().getSerializableExtra("BEAN")).getAmountPayable(), 0);
    }

    @Test
    public void payDeskPaysByWeChatAndShowsTheOrder() {
        OfflinePayDeskActivity desk = payDesk();
        assertEquals("¥29.9", text(desk, R.id.tv_price_aopd));
        RecyclerView plugins = desk.findViewById(R.id.rv_aopd);
        // Before any choice, the first plugin (Alipay) shows the selected mark.
        assertEquals(R.mipmap.select_on, shadowOf(((ImageView) rows(plugins).get(0).findViewById(R.id.iv_select_ap)).getDrawable()).getCreatedFromResId());
        payWithWeChat(desk);
        // After the WeChat choice, the selection has moved to the second row.
        assertEquals(R.mipmap.select_on, shadowOf(((ImageView) rows(plugins).get(1).findViewById(R.id.iv_select_ap)).getDrawable()).getCreatedFromResId());
        // The pay request names the chosen plugin at the end of its path.
        assertTrue(sentTo("offline/order/pay/").get(0).endsWith("/wechatPaymentPlugin"));

        // billing takes the money; WeChat says so; the desk checks with the server
        server.markPaid(paymentSn());
        // errCode 0 is the WeChat SDK's success code.
        weChatAnswers(0);
        OfflinePayResultActivity result = nextScreen(desk, OfflinePayResultActivity.class);
        assertEquals("支付成功", text(result, R.id.txt1));
        // On success the order button shows and the pay-again button is hidden.
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn1).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.btn2).getVisibility());

        tapText(result.getWindow().getDecorView(), "查看订单");
        OfflineOrderDetailActivity detail = nextScreen(result, OfflineOrderDetailActivity.class);
        RecyclerView tickets = detail.findViewById(R.id.rv);
        // A quantity of 1 gives one ticket, which is still unused.
        waitUntil("tickets", () -> tickets.getAdapter().getItemCount() == 1);
        assertTrue(texts(tickets).endsWith(" | 待使用"));
        // 再次购买 only closes the result screen.
        tapText(result.getWindow().getDecorView(), "再次购买");
        assertTrue(result.isFinishing());
    }

    @Test
    public void unpaidPaymentsEndOnTheFailureScreenWhichPaysAgain() {
        // Alipay (the first plugin): the cashier comes back unpaid
        OfflinePayDeskActivity desk = payDesk();
        // Confirms with the default Alipay. In this environment the cashier returns unpaid, so the
        // desk toasts a cancel and opens the failure screen.
        tapText(desk.getWindow().getDecorView(), "确认支付");
        OfflinePayResultActivity result = nextScreen(desk, OfflinePayResultActivity.class);
        assertEquals("支付已取消", toast());
        assertEquals("支付失败", text(result, R.id.txt1));
        assertEquals(View.GONE, result.findViewById(R.id.btn1).getVisibility());

        // pay again, by WeChat: it says paid, but the server never confirms within 10 checks a second apart
        tapText(result.getWindow().getDecorView(), "重新支付");
        // 重新支付 finishes the failure screen and opens a new desk for the same order.
        assertTrue(result.isFinishing());
        OfflinePayDeskActivity again = plugins(nextScreen(result, OfflinePayDeskActivity.class));
        payWithWeChat(again);
        weChatAnswers(0);
        // Each poll advances the main looper by 200 ms of virtual time, so the desk's checks one
        // second apart keep running until it starts the result screen.
        waitUntil("checks, then the result", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(again).peekNextStartedActivity() != null;
        });
        // The desk gives up after exactly 10 unconfirmed checks.
        assertEquals(10, sentTo("offline/order/check-is-pay-success").size());
        assertEquals("支付失败", toast());
        assertEquals("支付失败", text(nextScreen(again, OfflinePayResultActivity.class), R.id.txt1));
    }

    @Test
    public void countdownShowsMinutesAndSecondsAndTheOrderExpiresAtZero() {
        OfflinePayDeskActivity desk = payDesk();
        // A fresh order shows 14 or 15 minutes. After 61 s, for example, 14分59秒 becomes 13分58秒 and
        // 15分00秒 becomes 13分59秒, and both match 13分5x秒.
        assertTrue(text(desk, R.id.tv_time_aopd).matches("1[45]分[0-5]\\d秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(text(desk, R.id.tv_time_aopd).matches("13分5\\d秒"));
        // Fourteen more minutes takes the countdown past zero, so the order expires and the
        // failure screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertEquals("订单已过期", toast());
        assertEquals("支付失败", text(nextScreen(desk, OfflinePayResultActivity.class), R.id.txt1));
    }

    /** WeChat's pay answer, as the WeChat app sends it to the app's WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        // Only errCode is set; the entry screen must finish right after handling the answer. The
        // final idle lets the desk react on the main thread.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(WXPayEntryActivity.class, resp)).setup().get().isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
