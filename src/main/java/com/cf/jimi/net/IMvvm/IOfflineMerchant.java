/*
 * Covers the merchant side of the offline callbacks by implementing
 * OfflineMerchantViewModel.IListener and FileTokenViewModel.IListener on NetListener. It has empty
 * bodies for the five merchant callbacks and for fileTokenSuccess. IOffline has the same five
 * merchant callbacks but no fileTokenSuccess.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.module.offline.viewModel.OfflineMerchantViewModel;
import com.cf.jimi.net.NetListener;

/**
 * Empty default callbacks; override the ones needed.
 */
public class IOfflineMerchant extends NetListener implements OfflineMerchantViewModel.IListener, FileTokenViewModel.IListener {


    public IOfflineMerchant(BaseActivity mActivity) {
        super(mActivity);
    }

    public IOfflineMerchant(BaseFragment mFragment) {
        super(mFragment);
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

    @Override
    public void offlineMerchantFavoriteAddSuccess() {

    }

    @Override
    public void offlineMerchantFavoriteDeleteSuccess() {

    }

    /**
     * Receives a VodInfoBean, which the empty default discards.
     */
    @Override
    public void fileTokenSuccess(VodInfoBean bean) {

    }


}
