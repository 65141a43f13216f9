/*
 * One NetListener subclass implements four offline listener interfaces at once, covering merchant,
 * product, comment and order callbacks. Every method body is empty, so overriding one callback
 * never requires handling the rest. IOfflineMerchant and IOfflineOrder repeat subsets of these
 * callbacks and add fileTokenSuccess. The offlineProductFavorite callbacks appear only here.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.module.offline.viewModel.OfflineMerchantViewModel;
import com.cf.jimi.module.offline.viewModel.OfflineOrderViewModel;
import com.cf.jimi.module.offline.viewModel.OfflineProductViewModel;
import com.cf.jimi.module.offline.viewModel.OfflineViewModel;
import com.cf.jimi.net.NetListener;
import com.cf.jimi.net.response.OrderPaymentCalculateResponse;

/**
 * Empty default callbacks; override the ones needed.
 */
public class IOffline extends NetListener implements OfflineViewModel.IListener, OfflineMerchantViewModel.IListener, OfflineProductViewModel.IListener, OfflineOrderViewModel.IListener {

    public IOffline(BaseActivity mActivity) {
        super(mActivity);
    }

    public IOffline(BaseFragment mFragment) {
        super(mFragment);
    }


    @Override
    public void offlineMerchantFavoriteAddSuccess() {

    }


    @Override
    public void offlineMerchantFavoriteDeleteSuccess() {

    }


    @Override
    public void offlineMerchantApplySuccess() {

    }

    @Override
    public void offlineMerchantUpdateSuccess() {

    }

    @Override
    public void offlineMerchantDeleteSuccess() {

    }

    /**
     * Of the classes in this package, only IOffline has the product favorite add and delete hooks,
     * so code that wants defaults for them has to subclass this one.
     */
    @Override
    public void offlineProductFavoriteAddSuccess() {

    }

    @Override
    public void offlineProductFavoriteDeleteSuccess() {

    }

    @Override
    public void offlineCommentAddSuccess() {

    }



    @Override
    public void offlineOrderCreateSuccess(OfflineOrderBean offlineOrderBean) {

    }

    @Override
    public void offlineOrderPayInfoSuccess() {

    }

    @Override
    public void offlineOrderCancelSuccess() {

    }

    /**
     * Gets an OrderPaymentCalculateResponse.DataBean, the same type that ISettleA receives in
     * orderPaymentCalculateSuccess. The default drops it.
     */
    @Override
    public void offlineOrderBuyNowSuccess(OrderPaymentCalculateResponse.DataBean calculateBean) {

    }

}
