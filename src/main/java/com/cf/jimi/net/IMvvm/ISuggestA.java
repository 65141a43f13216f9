/*
 * Implements FileTokenViewModel.IListener and SuggestViewModel.IListener on NetListener with two
 * empty callbacks, onFeedbackSuccess and fileTokenSuccess. Neither does anything until a subclass
 * overrides it, and the class keeps no state beyond what NetListener holds.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.module.user.viewModel.SuggestViewModel;
import com.cf.jimi.net.NetListener;

/**
 * Empty default callbacks; override the ones needed.
 */
public class ISuggestA extends NetListener implements FileTokenViewModel.IListener, SuggestViewModel.IListener {

    public ISuggestA(BaseActivity mActivity) {
        super(mActivity);
    }

    public ISuggestA(BaseFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void onFeedbackSuccess() {

    }

    @Override
    public void fileTokenSuccess(VodInfoBean bean) {

    }

}
