/*
 * About-us screen with four click handlers: about opens the AboutMeActivity version page through
 * showNext, and the other three open WebActivity with a hash-route path and a localized title
 * string. initView and initData are empty, so the screen keeps no state.
 */
package com.cf.jimi.module.user.activity;

import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.ActivityAboutMe1Binding;
import com.cf.jimi.module.app.activity.WebActivity;

/**
 * 关于我们
 *
 */
public class AboutMe1Activity extends BaseActivity<ActivityAboutMe1Binding> {

    @Override
    protected void initView() {

    }

    public void about(View view){
        showNext(AboutMeActivity.class);
    }

    @Override
    protected void initData() {

    }

    /**
     *隐私政策
     * @param view
     */
    public void privacy(View view) {
        // Each web handler passes only a route fragment and a title resource; the View argument is
        // not used.
        WebActivity.openWeb(mActivity, "/#/privacy",getString(R.string.privacyAgreementStr));
    }

    /**
     *用户协议
     * @param view
     */
    public void user(View view) {
        WebActivity.openWeb(mActivity,"/#/service",getString(R.string.userAgreementStr));
    }

    /**
     * 第三方共享个人信息清单
     * @param view
     */
    public void thirdParty(View view) {
        WebActivity.openWeb(mActivity,"/#/SDKContents",getString(R.string.thirdParty));
    }
}
