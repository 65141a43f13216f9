/*
 * Shows the app's installed version name in tvVersions, formatted through the thisVersions string
 * resource.
 */
package com.cf.jimi.module.user.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.ActivityAboutMeBinding;

/**
 * 关于我们
 *
 */
public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    protected void initView() {
        try {
            // Looks up this app's own package with flags 0; on NameNotFoundException the trace is
            // printed and tvVersions keeps its layout text.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            dataBinding.tvVersions.setText(getString(R.string.thisVersions, packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }
}
