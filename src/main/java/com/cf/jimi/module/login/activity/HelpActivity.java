/*
 * Shows the help screen bound through ActivityHelpBinding; both setup hooks add nothing of their
 * own.
 */
package com.cf.jimi.module.login.activity;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.ActivityHelpBinding;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

    }
}
