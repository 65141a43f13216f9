/*
 * Pay desk for an offline order. It lists the payment plugins the server returns for the order,
 * counts down to the order's expiry, and on the pay button hands the selected plugin id to
 * PayUtils, fetching payment info first when needed. PayUtils reports back through the listener
 * built in initData. A success starts polling offlineOrderCheckPaySuccess with the stored paySn.
 * Paid, failed, polling ran out and expired all end in toNext, which opens
 * OfflinePayResultActivity and closes this screen.
 */
package com.cf.jimi.module.offline.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.ActivityOfflinePayDeskBinding;
import com.cf.jimi.module.app.adapter.PayAdapter;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.module.offline.viewModel.OfflineOrderViewModel;
import com.cf.jimi.net.IMvvm.IOfflineOrder;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.PayUtils;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.ThreadUtils;

public class OfflinePayDeskActivity extends BaseActivity<ActivityOfflinePayDeskBinding> {
    public static final String BEAN = "BEAN";
    private OfflineOrderBean mOrderBean;
    private PayUtils mPayUtils;
    private PayAdapter payAdapter;
    private String paySn;
    private String payId;
    private CountDownTimer timer;
    /**
     * Count of poll replies so far; reset to 0 on each PayUtils success and capped at 10 in
     * checkSuccess.
     */
    private int checkNum;

    @BindViewModel
    OfflineOrderViewModel offlineOrderViewModel;


    public static void pay(Activity activity, OfflineOrderBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, bean);
        ActivityUtils.showNext(activity, OfflinePayDeskActivity.class, bundle);
    }

    @Override
    protected void onRxBus(RxMsg msg) {
        // Codes 4098 and 4099 are forwarded to PayUtils' wechatSuccess and wechatFail, the latter
        // with the message text.
        switch (msg.code) {
            case 4098:
                mPayUtils.wechatSuccess();
                break;
            case 4099:
                mPayUtils.wechatFail(msg.msg);
                break;
        }
    }

    @Override
    protected void getBundle() {
        mOrderBean = (OfflineOrderBean) mBundle.getSerializable(BEAN);
    }

    @Override
    protected void initView() {
        dataBinding.rvAopd.setLayoutManager(new LinearLayoutManager(mActivity));
        payAdapter = new PayAdapter(mActivity);
        dataBinding.rvAopd.setAdapter(payAdapter);
        dataBinding.setBean(mOrderBean);
    }

    @Override
    protected void initData() {
        mPayUtils = new PayUtils(this, new PayUtils.OnPayResultListener() {
            @Override
            public void onSuccess(int payType) {
                // Only payType 273 shows a toast on success; every success type then resets the
                // counter and starts polling.
                if (payType == 273) {
                    showToast(getString(R.string.alPaySuccess));
                }
                checkNum = 0;
                checkSuccess();
            }

            @Override
            public void onFail(int payType, String error) {
                // Only payType 273 shows the error text; any failure goes to the failure result
                // screen.
                if (payType == 273) {
                    showToast(error);
                }
                toNext(false);
            }
        });
        getPaymentPlugins();
        startCountDown();
    }

    private void getPaymentPlugins() {
        showLoading();
        // The returned plugin list replaces the adapter's data when the reply arrives.
        offlineOrderViewModel.offlineOrderPaymentPlugins(mOrderBean.getId()).observe(this, bean ->
                payAdapter.setData(bean.getPaymentPlugins()));
    }

    private void checkSuccess() {
        showLoading();

        offlineOrderViewModel.offlineOrderCheckPaySuccess(paySn).observe(this, bean -> {
            // Counted per reply. With false replies and a 1000 ms wait between polls, the 10th
            // false reply ends polling after about nine retries and opens the failure result.
            checkNum++;
            if (bean) {
                toNext(true);
            } else {
                if (checkNum >= 10) {
                    dismissLoading();
                    showToast(getString(R.string.paymentFail));
                    toNext(false);
                } else {
                    // Each retry runs checkSuccess again, which shows loading and observes a fresh
                    // check request.
                    ThreadUtils.runOnUiThread(() -> checkSuccess(), 1000);
                }
            }
        });
    }

    private void startCountDown() {
        // Remaining time is the order's expire minus its own now value, so the device clock is not
        // used; CountDownTimer treats it as milliseconds, so 900000 counts down 15 minutes in
        // one-second ticks.
        long time = mOrderBean.getExpire() - mOrderBean.getNow();
        dataBinding.tvTimeAopd.setText(Utils.toSecondFormat(time));
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                dataBinding.tvTimeAopd.setText(Utils.toSecondFormat(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Running out of time counts as a failed payment.
                showToast(getString(R.string.orderExpired));
                toNext(false);
            }
        };
        timer.start();
    }

    private void toNext(boolean isSuccess) {
        OfflinePayResultActivity.result(mActivity, mOrderBean, isSuccess);
        finish();
    }


    public void payment(View v) {
        if (FastClickUtil.isFastClick()) return;
        try {
            payId = payAdapter.getSelectId();
            if (TextUtils.isEmpty(Constants.PAY_JSON)) {
                showLoading();
                // When Constants.PAY_JSON is empty, payment info is requested first and getPaySn
                // runs later in offlineOrderPayInfoSuccess; otherwise getPaySn runs at once. In
                // both cases paySn is the value checkSuccess polls with.
                offlineOrderViewModel.offlineOrderPayInfo(mOrderBean.getId(), payId);
            } else {
                paySn = mPayUtils.getPaySn(payId);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onFinish from opening a result screen after this activity is
        // gone; PayUtils is released as well.
        if (timer != null) timer.cancel();
        if (mPayUtils != null) mPayUtils.destroy();
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        IOfflineOrder listener = new IOfflineOrder(this) {
            @Override
            public void offlineOrderPayInfoSuccess() {
                paySn = mPayUtils.getPaySn(payId);
            }
        };
        offlineOrderViewModel.setListener(listener);
    }
}
