/*
 * Implements DeviceViewModel.IListener on top of NetListener. Both device callbacks have empty
 * bodies, and the class has no fields, so any state lives in NetListener or in a subclass.
 */
package com.cf.jimi.net.IMvvm;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.device.viewModel.DeviceViewModel;
import com.cf.jimi.net.NetListener;

/**
 * Empty default callbacks; override the ones needed.
 */
public class IDevice extends NetListener implements DeviceViewModel.IListener {

    public IDevice(BaseActivity mActivity) {
        super(mActivity);
    }

    public IDevice(BaseFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void deviceExperienceSuccess() {

    }

    @Override
    public void devicePauseSuccess() {

    }
}
