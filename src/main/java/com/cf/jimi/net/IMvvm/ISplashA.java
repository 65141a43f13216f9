/*
 * Implements AccountViewModel.IListener on NetListener. Its seven callbacks are the same account
 * set as in IEditPersonalInfoA, without file token support. The constructors only forward to
 * NetListener, and every callback is empty, so a subclass overrides just what it needs, such as
 * accountInfoSuccess and accountInfoFail.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.net.NetListener;

/**
 * Empty default callbacks; override the ones needed.
 */
public class ISplashA extends NetListener implements AccountViewModel.IListener {

    public ISplashA(BaseActivity mActivity) {
        super(mActivity);
    }

    public ISplashA(BaseFragment mFragment) {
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
    public void accountModifySuccess(String json) {

    }

    @Override
    public void accountInfoSuccess(MemberBean memberBean) {

    }

    @Override
    public void accountInfoFail(String json) {

    }

}
