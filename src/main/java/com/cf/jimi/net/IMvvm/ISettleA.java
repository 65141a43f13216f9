/*
 * Implements SettleAccountsViewModel.IListener on NetListener, with empty bodies for the payment
 * calculation and order creation callbacks.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.app.bean.OrderBean;
import com.cf.jimi.module.app.viewModel.SettleAccountsViewModel;
import com.cf.jimi.net.NetListener;
import com.cf.jimi.net.response.OrderPaymentCalculateResponse;

/**
 * Empty default callbacks; override the ones needed.
 */
public class ISettleA extends NetListener implements SettleAccountsViewModel.IListener {

    public ISettleA(BaseActivity mActivity) {
        super(mActivity);
    }

    public ISettleA(BaseFragment mFragment) {
        super(mFragment);
    }

    /**
     * Receives an OrderPaymentCalculateResponse.DataBean, the same type that IOffline and
     * IOfflineOrder get in offlineOrderBuyNowSuccess. The default discards it.
     */
    @Override
    public void orderPaymentCalculateSuccess(OrderPaymentCalculateResponse.DataBean bean) {

    }

    @Override
    public void orderCreateSuccess(OrderBean bean) {

    }

}
