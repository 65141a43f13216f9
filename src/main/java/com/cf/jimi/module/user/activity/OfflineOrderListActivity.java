/*
 * Shows offline orders in four swipeable tabs, each an OfflineOrderListFragment filtered by a
 * status string. It opens on the tab index passed to open(), which getBundle() reads and initTab()
 * applies after building the tabs.
 */
package com.cf.jimi.module.user.activity;

import android.app.Activity;
import android.os.Bundle;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.ActivityOfflineOrderListBinding;
import com.cf.jimi.module.user.fragment.OfflineOrderListFragment;
import com.cf.jimi.utils.TabScrollBarUtils;
import com.cf.jimi.widget.TabScrollBar;
import com.google.android.material.tabs.TabLayout;
import com.vcwork.library.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineOrderListActivity extends BaseActivity<ActivityOfflineOrderListBinding> {

    /**
     * Index of the first tab to show; -1 when the launch bundle has no SELECT.
     */
    private int select;
    public static final String SELECT = "SELECT";

    /**
     * position is a tab index in initTab()'s order: 0 all, 1 pending payment, 2 usable, 3 used.
     */
    public static void open(Activity mActivity,int position) {
        Bundle mBundle = new Bundle();
        mBundle.putInt(SELECT, position);
        ActivityUtils.showNext(mActivity, OfflineOrderListActivity.class, mBundle);
    }

    @Override
    protected void getBundle() {
        select= mBundle.getInt(SELECT, -1);
    }

    @Override
    protected void initView() {
        initTab();
    }

    @Override
    protected void initData() {

    }

    private void initTab() {
        List<TabScrollBar.BarTab> list = new ArrayList<>();
        // Tab order fixes the indices that open() callers pass. The empty type is the all-orders
        // tab, and the other strings are status filters handed to each fragment.
        list.add(createFragment(getString(R.string.all), ""));
        list.add(createFragment(getString(R.string.prePayment), "pendingPayment"));
        list.add(createFragment(getString(R.string.preUse), "usable"));
        list.add(createFragment(getString(R.string.preEvaluate), "used"));
        TabScrollBar bar = new TabScrollBar(this, dataBinding.vp, dataBinding.tl, list);
        TabScrollBarUtils.initTabBarYellow(bar, mActivity);
        bar.setTabMode(TabLayout.MODE_SCROLLABLE).create();
        dataBinding.vp.setOffscreenPageLimit(-1);
        // Runs after the bar is created, so the start tab is chosen from the built pages.
        dataBinding.vp.setCurrentItem(select);
    }

    private TabScrollBar.BarTab createFragment(String title, String type) {
        TabScrollBar.BarTab barTab = new TabScrollBar.BarTab();
        barTab.setTitle(title);
        barTab.setFragment(OfflineOrderListFragment.create(type));
        return barTab;
    }
}
