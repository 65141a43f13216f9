/*
 * Starts an Alipay or WeChat payment from order JSON held in Constants and reports the outcome to
 * an OnPayResultListener. getPaySn picks the channel from the pay type, parses that channel's
 * JSON, returns the transaction serial at once and hands the SDK call to a two-thread pool.
 * Alipay's result map and WeChat's code (fed in through wechatSuccess or wechatFail) both come
 * back as Messages to payHandler, which turns them into onSuccess or onFail on the thread that
 * built this object. destroy clears the shared order strings and shuts the pool, so it must come
 * after the last payment.
 */
package com.cf.jimi.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.cf.jimi.R;
import com.cf.jimi.aliyun.bean.PayResult;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.net.response.AliPayResponse;
import com.cf.jimi.net.response.WxPayResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class PayUtils {

    /**
     * Set only by wechatPaying; each WeChat payment replaces it with a new API registered for that
     * order's appid.
     */
    private IWXAPI wxApi;
    public static final String WECHAT = "wechat";
    public static final String ALIPAY = "alipay";
    /**
     * Used as the SDK context and to load the failure texts.
     */
    private Activity mActivity;
    /**
     * May stay null with the one-argument constructor; every callback is then skipped and results
     * are dropped.
     */
    private OnPayResultListener onPayResultListener;
    /**
     * Two worker threads, so the blocking Alipay call and the WeChat request never run on the
     * caller's thread.
     */
    private ExecutorService payService;

    // 273: Alipay result, 546: WeChat result
    private Handler payHandler = new Handler(msg -> {
        // Runs on the Looper of the thread that created this object, so listeners are called
        // there. In both branches msg.what is passed on as the channel id, letting callers tell
        // 273 from 546.
        switch (msg.what) {
            case 273:
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                result.getResult();
                String resultStatus = result.getResultStatus();
                BaseLog.d("result-> " + result.toString());
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (onPayResultListener != null)
                        onPayResultListener.onSuccess(msg.what);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 6001 gets the fixed alPayCancel text; any other status, say 4000, is
                    // formatted into alPayCancelStr, so the listener sees the raw code.
                    if (onPayResultListener != null)
                        onPayResultListener.onFail(msg.what, mActivity.getString(R.string.alPayCancel));
                } else {
                    if (onPayResultListener != null)
                        onPayResultListener.onFail(msg.what, mActivity.getString(R.string.alPayCancelStr, resultStatus));
                }
                break;
            case 546:
                // arg1 0 is success; any other value is passed on as its decimal text, e.g. -2
                // becomes "-2".
                if (msg.arg1 == 0) {
                    if (onPayResultListener != null)
                        onPayResultListener.onSuccess(msg.what);
                } else {
                    if (onPayResultListener != null)
                        onPayResultListener.onFail(msg.what, String.valueOf(msg.arg1));//微信支付失败
                }
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well; this Handler does not
        // override it.
        return false;
    });

    public PayUtils(Activity activity) {
        this.mActivity = activity;
        payService = new ScheduledThreadPoolExecutor(2);
    }

    public PayUtils(Activity activity, OnPayResultListener onPayResultListener) {
        this.mActivity = activity;
        this.onPayResultListener = onPayResultListener;
        payService = new ScheduledThreadPoolExecutor(2);
    }

    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }


    /**
     * Must be called with WeChat's outcome, because sendReq returns before the user pays; the
     * result still goes through payHandler rather than straight to the listener.
     */
    public void wechatSuccess(){
        Message message = new Message();
        message.what = 546;
        message.arg1 = 0;
        payHandler.sendMessage(message);
    }
    public void wechatFail(String errorCode){
        Message message = new Message();
        message.what = 546;
        // Integer.parseInt throws NumberFormatException on a non-numeric code before any message
        // is sent, and "0" is reported as success by payHandler.
        message.arg1 = Integer.parseInt(errorCode);
        payHandler.sendMessage(message);
    }

    /**
     * Returns the transaction serial as soon as the payment is started, not when it finishes. The
     * match is a lowercase substring test with Alipay checked first, so "AliPay_App" goes to
     * Alipay; a type matching neither returns "" and starts nothing. A null type throws
     * NullPointerException.
     */
    public String getPaySn(String payType) {
        BaseLog.d("getPaySn " + payType);
        String paySn = "";
        if (payType.toLowerCase().contains(ALIPAY)) {
            BaseLog.d("支付宝");
            // The payment just requested (PAY_JSON) is the one paid and checked afterwards.
            Constants.AL_PAY_JSON = Constants.PAY_JSON;
            paySn = aliPaying();
        } else if (payType.toLowerCase().contains(WECHAT)) {
            BaseLog.d("微信");
            Constants.WX_PAY_JSON = Constants.PAY_JSON;
            paySn = wechatPaying();
        }
        return paySn;
    }


    private String aliPaying() {
        // Parsing and reading the order data happen on the caller's thread before anything is
        // queued; only the SDK call runs on the pool.
        AliPayResponse aliPayResponse = JSON.parseObject(Constants.AL_PAY_JSON, AliPayResponse.class);
        final AliPayResponse.DataBean aliData = aliPayResponse.getData();
        String paySn = aliData.getPaymentTransactionSn();
        BaseLog.d("aliPaying " + paySn);
        payService.execute(() -> {
            PayTask alipay = new PayTask(mActivity);
            // payV2 blocks until the Alipay flow ends, which is why it runs on the pool; the
            // returned map is what PayResult reads in payHandler.
            Map<String, String> result = alipay.payV2(aliData.getBody(), true);
            Message message = new Message();
            message.what = 273;
            message.obj = result;
            payHandler.sendMessage(message);
        });

        return paySn;
    }

    private String wechatPaying() {
        WxPayResponse wxPayResponse = JSON.parseObject(Constants.WX_PAY_JSON, WxPayResponse.class);
        final WxPayResponse.DataBean wechatData = wxPayResponse.getData();
        String paySn = wechatData.getPaymentTransactionSn();
        // Created on the caller's thread with the order's own appid and then registered; the same
        // appid is also kept in Constants.WECHAT_PAY_ID.
        wxApi = WXAPIFactory.createWXAPI(mActivity, wechatData.getBody().getAppid(), false);
        wxApi.registerApp(wechatData.getBody().getAppid());
        Constants.WECHAT_PAY_ID = wechatData.getBody().getAppid();
        BaseLog.d("wechatPaying " + paySn);
        payService.execute(() -> {
            // Every PayReq field is copied from the order's body as is; nothing is signed or
            // changed here.
            PayReq request = new PayReq();
            request.appId = wechatData.getBody().getAppid();
            request.partnerId = wechatData.getBody().getPartnerid();
            request.prepayId = wechatData.getBody().getPrepayid();
            request.nonceStr = wechatData.getBody().getNoncestr();
            request.timeStamp = wechatData.getBody().getTimestamp();
            request.packageValue = wechatData.getBody().getPackageX();
            request.sign = wechatData.getBody().getSign();
            // The send returns no pay result; the outcome reaches this class only through
            // wechatSuccess or wechatFail.
            wxApi.sendReq(request);
        });
        return paySn;
    }

    /**
     * Clears all three order strings so the next getPaySn cannot reuse a previous order, and ends
     * the pay threads.
     */
    public  void destroy(){
        Constants.PAY_JSON = "";
        Constants.WX_PAY_JSON = "";
        Constants.AL_PAY_JSON = "";
        // After shutdown, queued payments still finish, but any later execute is rejected with
        // RejectedExecutionException, so this object cannot start another payment.
        payService.shutdown();
    }

    /**
     * what is 273 for Alipay and 546 for WeChat; msg is the text built in payHandler.
     */
    public interface OnPayResultListener {
        void onSuccess(int what);

        void onFail(int what, String msg);
    }
}
