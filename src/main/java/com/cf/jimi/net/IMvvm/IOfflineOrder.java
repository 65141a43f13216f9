/*
 * Combines OfflineOrderViewModel.IListener and FileTokenViewModel.IListener on NetListener. Its
 * five order and comment callbacks match those in IOffline, and it adds fileTokenSuccess. All six
 * have empty bodies, and the two constructors only forward their argument to NetListener.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.module.offline.viewModel.OfflineOrderViewModel;
import com.cf.jimi.net.NetListener;
import com.cf.jimi.net.response.OrderPaymentCalculateResponse;

/**
 * Empty default callbacks; override the ones needed.
 */
public class IOfflineOrder extends NetListener implements OfflineOrderViewModel.IListener, FileTokenViewModel.IListener {


    public IOfflineOrder(BaseActivity mActivity) {
        super(mActivity);
    }

    public IOfflineOrder(BaseFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void offlineCommentAddSuccess() {

    }

    /**
     * Gets the created OfflineOrderBean, while offlineOrderBuyNowSuccess gets an
     * OrderPaymentCalculateResponse.DataBean. The defaults ignore both.
     */
    @Override
    public void offlineOrderCreateSuccess(OfflineOrderBean offlineOrderBean) {

    }

    @Override
    public void offlineOrderPayInfoSuccess() {

    }

    @Override
    public void offlineOrderCancelSuccess() {

    }

    @Override
    public void offlineOrderBuyNowSuccess(OrderPaymentCalculateResponse.DataBean calculateBean) {

    }

    @Override
    public void fileTokenSuccess(VodInfoBean bean) {

    }

}
