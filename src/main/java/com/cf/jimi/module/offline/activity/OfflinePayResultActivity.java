/*
 * Shows the outcome of paying an offline order. result() packs the order and a success flag, and
 * initView picks the image and which one of two buttons is visible from that flag. The tap
 * handlers either reopen the pay desk for the same order, open its detail screen, or just close
 * this screen.
 */
package com.cf.jimi.module.offline.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.ActivityOfflinePayResultBinding;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.vcwork.library.util.ActivityUtils;

public class OfflinePayResultActivity extends BaseActivity<ActivityOfflinePayResultBinding> {
    public static final String BEAN = "BEAN";
    private OfflineOrderBean mOrderBean;
    private boolean isSuccess;
    /**
     * Private key that only result() writes, so callers must go through result() to set the flag.
     */
    private static final String IS_SUCCESS = "IS_SUCCESS";

    public static void result(Activity activity, OfflineOrderBean bean, boolean isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, bean);
        bundle.putBoolean(IS_SUCCESS, isSuccess);
        ActivityUtils.showNext(activity, OfflinePayResultActivity.class, bundle);
    }

    @Override
    protected void getBundle() {
        mOrderBean = (OfflineOrderBean) mBundle.getSerializable(BEAN);
        // A missing key reads as false, which shows the failure layout.
        isSuccess = mBundle.getBoolean(IS_SUCCESS);
    }

    @Override
    protected void initView() {
        dataBinding.setBean(mOrderBean);
        dataBinding.setSuccess(isSuccess);
        // btn1 and btn2 are never visible together: failure shows btn2 and success shows btn1.
        if (!isSuccess) {
            dataBinding.ivImage.setBackgroundResource(R.mipmap.ic_pay_fail_yellow);
            dataBinding.btn1.setVisibility(View.GONE);
            dataBinding.btn2.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivImage.setBackgroundResource(R.mipmap.ic_pay_success_yellow);
            dataBinding.btn1.setVisibility(View.VISIBLE);
            dataBinding.btn2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    public void payment(View v) {
        if (FastClickUtil.isFastClick()) return;
        OfflinePayDeskActivity.pay(mActivity, mOrderBean);
        // This screen closes so the new pay desk takes its place, and a later result opens a fresh
        // result screen.
        finish();
    }


    public void reBuy(View v) {
        if (FastClickUtil.isFastClick()) return;
        finish();
    }

    public void lookOrder(View v) {
        if (FastClickUtil.isFastClick()) return;
        // Unlike the other handlers, this one leaves the result screen open beneath the detail
        // screen.
        OfflineOrderDetailActivity.detail(mActivity, mOrderBean.getId());
    }


}
