/*
 * Combines AccountViewModel.IListener and FileTokenViewModel.IListener in one NetListener
 * subclass, so a single object satisfies both interfaces. Its account callbacks are the same set
 * that ISplashA has, and this class adds fileTokenSuccess. Each body is empty, and the two
 * constructors only forward their argument to NetListener.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.net.NetListener;

/**
 * Empty default callbacks; override the ones needed.
 */
public class IEditPersonalInfoA extends NetListener implements AccountViewModel.IListener, FileTokenViewModel.IListener {

    public IEditPersonalInfoA(BaseActivity mActivity) {
        super(mActivity);
    }

    public IEditPersonalInfoA(BaseFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void sendCodeSuccess() {

    }

    @Override
    public void accountInviterSuccess() {

    }

    @Override
    public void forgetSuccess(String json) {

    }

    @Override
    public void bindingWechatSuccess() {

    }

    @Override
    public void fileTokenSuccess(VodInfoBean bean) {

    }

    @Override
    public void accountModifySuccess(String json) {

    }

    @Override
    public void accountInfoSuccess(MemberBean memberBean) {

    }

    /**
     * The only failure callback in this class. By default it ignores its json argument, so a
     * subclass must override it to react.
     */
    @Override
    public void accountInfoFail(String json) {

    }

}
