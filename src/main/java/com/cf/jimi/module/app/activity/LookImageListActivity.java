/*
 * Shows a list of images as swipeable pages, one LookImageFragment per path, opening on a chosen
 * index. The static look methods pack the paths and an optional start index into a Bundle.
 * getBundle reads them back, initView builds the pages and jumps to the index, and initData keeps
 * the "n/total" title in step with the page being shown.
 */
package com.cf.jimi.module.app.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.ActivityLookImageListBinding;
import com.cf.jimi.module.app.fragment.LookImageFragment;
import com.cf.jimi.utils.TabScrollBarUtils;
import com.cf.jimi.widget.TabScrollBar;
import com.google.android.material.tabs.TabLayout;
import com.vcwork.library.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片列表
 */
public class LookImageListActivity extends BaseActivity<ActivityLookImageListBinding> {
    /**
     * Bundle keys shared by the look helpers and getBundle; both sides must use the same
     * constants.
     */
    public static final String PATH = "PATH";
    public static final String CURRENT = "current";
    private List<String> paths;
    private int current = 0;
    /**
     * Without a start index, getBundle falls back to 0, so the first image is shown.
     */
    public static void look(Activity activity, ArrayList<String> paths){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PATH, paths);
        ActivityUtils.showNext(activity, LookImageListActivity.class, bundle);
    }

    public static void look(Activity activity, ArrayList<String> paths, int current){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PATH, paths);
        bundle.putInt(CURRENT, current);
        ActivityUtils.showNext(activity, LookImageListActivity.class, bundle);
    }

    @Override
    protected void getBundle() {
        this.paths = mBundle.getStringArrayList(PATH);
        // A missing CURRENT key gives 0.
        current = mBundle.getInt(CURRENT, 0);
    }

    @Override
    protected void initView() {
        initTab();
        // Runs after initTab so the pager already holds the pages this index refers to.
        dataBinding.vpApa.setCurrentItem(current);
        // The title is one-based: current 2 with five paths reads "3/5".
        dataBinding.tvTitle.setText((current + 1) + "/" + paths.size());
    }

    @Override
    protected void initData() {
        dataBinding.vpApa.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                dataBinding.tvTitle.setText((position + 1) + "/" + paths.size());
            }
        });
    }

    /**
     * Builds one tab per path, in list order, so page positions match indexes into paths.
     */
    private void initTab() {
        List<TabScrollBar.BarTab> tabs = new ArrayList<>();
        for (String path : paths){
            tabs.add(createFragment(path));
        }
        TabScrollBar tabScrollBar = new TabScrollBar(this, dataBinding.vpApa, dataBinding.tlApa, tabs);
        TabScrollBarUtils.initTabBar(tabScrollBar, mActivity);
        tabScrollBar.setTabMode(TabLayout.MODE_SCROLLABLE).create();
    }

    private TabScrollBar.BarTab createFragment(String path){
        TabScrollBar.BarTab tab = new TabScrollBar.BarTab();
        tab.setFragment(LookImageFragment.create(path));
        return tab;
    }
}
