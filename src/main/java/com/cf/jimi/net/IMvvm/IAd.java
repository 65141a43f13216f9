/*
 * Gives AdViewModel.IListener a do-nothing implementation on top of NetListener, so a subclass can
 * override adSuccess only when it needs that callback.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.app.viewModel.AdViewModel;
import com.cf.jimi.net.NetListener;

/**
 * Empty default callbacks; override the ones needed.
 */
public class IAd extends NetListener implements AdViewModel.IListener {

    public IAd(BaseActivity mActivity) {
        super(mActivity);
    }

    public IAd(BaseFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void adSuccess() {

    }

}
