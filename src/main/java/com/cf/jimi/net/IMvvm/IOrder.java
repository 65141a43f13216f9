/*
 * Implements OrderViewModel.IListener plus FileTokenViewModel.IListener on NetListener. The four
 * order callbacks (comment add, cancel, receive and delete) take no arguments, and
 * fileTokenSuccess receives a VodInfoBean. Every body is empty, so a subclass overrides only the
 * hooks it uses.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.module.user.viewModel.OrderViewModel;
import com.cf.jimi.net.NetListener;

/**
 * Empty default callbacks; override the ones needed.
 */
public class IOrder extends NetListener implements OrderViewModel.IListener, FileTokenViewModel.IListener {

    public IOrder(BaseActivity mActivity) {
        super(mActivity);
    }

    public IOrder(BaseFragment mFragment) {
        super(mFragment);
    }


    @Override
    public void fileTokenSuccess(VodInfoBean bean) {

    }

    @Override
    public void orderCommentAddSuccess() {

    }

    @Override
    public void orderCancelSuccess() {

    }

    @Override
    public void orderReceiveSuccess() {

    }

    @Override
    public void orderDeleteSuccess() {

    }

}
