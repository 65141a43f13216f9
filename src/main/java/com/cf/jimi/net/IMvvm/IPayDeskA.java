/*
 * Gives OrderPaymentViewModel.IListener a no-op implementation on NetListener, leaving the pay,
 * pay check and payment plugin callbacks for a subclass to override.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.app.viewModel.OrderPaymentViewModel;
import com.cf.jimi.net.NetListener;
import com.cf.jimi.net.response.PaymentPaymentPluginsResponse;

/**
 * Empty default callbacks; override the ones needed.
 */
public class IPayDeskA extends NetListener implements OrderPaymentViewModel.IListener {

    public IPayDeskA(BaseActivity mActivity) {
        super(mActivity);
    }

    public IPayDeskA(BaseFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void paymentPaySuccess() {

    }

    /**
     * The isPay flag is the only result this callback carries, and the default ignores it.
     */
    @Override
    public void checkPaySuccess(boolean isPay) {

    }

    @Override
    public void paymentPaymentPluginsSuccess(PaymentPaymentPluginsResponse.DataBean bean) {

    }

}
