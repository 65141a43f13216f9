/*
 * Implements LoginViewModel.IListener on top of NetListener, and the two constructors only forward
 * to it. The four callbacks cover code sending, registration, login and WeChat auth login, and
 * each does nothing until a subclass overrides it.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.login.viewModel.LoginViewModel;
import com.cf.jimi.net.NetListener;
import com.cf.jimi.net.response.WechatAuthLoginResponse;

/**
 * Empty default callbacks; override the ones needed.
 */
public class ILoginA extends NetListener implements LoginViewModel.IListener {

    public ILoginA(BaseActivity mActivity) {
        super(mActivity);
    }

    public ILoginA(BaseFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void sendCodeSuccess() {

    }

    @Override
    public void registerSuccess(String json) {

    }

    @Override
    public void loginSuccess(String json) {

    }

    @Override
    public void wechatAuthLoginSuccess(WechatAuthLoginResponse.DataBean bean) {

    }

}
