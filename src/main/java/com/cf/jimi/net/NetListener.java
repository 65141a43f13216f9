/*
 * Shows request failures as a toast and closes the loading indicator on completion. Each
 * constructor sets just one host, an activity or a fragment, and the other stays null, so only
 * that host is called.
 */
package com.cf.jimi.net;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;

public class NetListener implements INetListener {

    private BaseActivity mActivity;
    private BaseFragment mFragment;

    public NetListener(BaseActivity activity) {
        this.mActivity = activity;
    }

    public NetListener(BaseFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onFail(String error) {
        if (this.mActivity != null)
            this.mActivity.showToast(error);
        if (this.mFragment != null)
            this.mFragment.showToast(error);
    }

    @Override
    public void onCompleted() {
        if (this.mActivity != null)
            this.mActivity.dismissLoading();
        if (this.mFragment != null)
            this.mFragment.dismissLoading();
    }
}
