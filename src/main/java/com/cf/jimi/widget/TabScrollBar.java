/*
 * Binds a list of title-and-fragment tabs to a TabLayout and either a ViewPager or a ViewPager2,
 * with optional custom tab views. The constructor fixes which pager is used. The setters either
 * change the TabLayout at once or store the custom-view settings. create() must come last, because
 * it reads those stored settings while it builds the adapter and the tabs. Custom views are filled
 * once through OnCustomViewListener.initView and are then restyled through its selected and
 * unselected callbacks.
 */
package com.cf.jimi.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * 顶部标签栏 + 页面：每个BarTab是一个标签和它的Fragment页面。
 * 支持ViewPager和ViewPager2，标签可以用自定义布局。
 * 用法：new TabScrollBar(...).setCustomTabView(...).setTabMode(...).create()
 */
public class TabScrollBar {

    private final AppCompatActivity activity;
    private final ViewPager viewPager;
    private final ViewPager2 viewPager2;
    private final TabLayout tabLayout;
    private final List<BarTab> tabs;
    /**
     * Layout used for every tab's custom view; it is only read when onCustomViewListener is set,
     * and setCustomTabView sets both together.
     */
    private int customLayoutId;
    private OnCustomViewListener onCustomViewListener;

    public TabScrollBar(AppCompatActivity activity, ViewPager viewPager, TabLayout tabLayout, List<BarTab> tabs) {
        this.activity = activity;
        this.viewPager = viewPager;
        // This constructor leaves viewPager2 null, and create() takes the ViewPager path only when
        // viewPager is non-null, so the pager passed here must not be null.
        this.viewPager2 = null;
        this.tabLayout = tabLayout;
        this.tabs = tabs;
    }

    public TabScrollBar(AppCompatActivity activity, ViewPager2 viewPager2, TabLayout tabLayout, List<BarTab> tabs) {
        this.activity = activity;
        this.viewPager = null;
        this.viewPager2 = viewPager2;
        this.tabLayout = tabLayout;
        this.tabs = tabs;
    }

    /**
     * 选中指示器，传null不显示
     */
    public TabScrollBar setSelectedTabIndicator(@Nullable Drawable drawable) {
        tabLayout.setSelectedTabIndicator(drawable);
        return this;
    }

    /**
     * 标签使用自定义布局，由listener填充内容和切换选中样式
     */
    public TabScrollBar setCustomTabView(int layoutId, OnCustomViewListener listener) {
        // Must be called before create(), which applies the layout to the tabs and registers the
        // selection listener only if a listener is already stored.
        this.customLayoutId = layoutId;
        this.onCustomViewListener = listener;
        return this;
    }

    /**
     * @param mode TabLayout.MODE_SCROLLABLE(0) / MODE_FIXED(1) / MODE_AUTO(2)
     */
    public TabScrollBar setTabMode(int mode) {
        tabLayout.setTabMode(mode);
        return this;
    }

    /**
     * 绑定页面和标签
     */
    public void create() {
        if (viewPager != null) {
            viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return tabs.get(position).getFragment();
                }

                @Override
                public int getCount() {
                    return tabs.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return tabs.get(position).getTitle();
                }
            });
            // Builds one TabLayout tab per page from getPageTitle and keeps tab and page selection
            // in step; custom views are applied after this because the tabs don't exist before it.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                // Passing the current item lets the listener style the initially selected tab,
                // since the selection listener added below only reports later changes.
                initCustomView(tabLayout.getTabAt(i), i, viewPager.getCurrentItem());
            }
        } else {
            // The adapter uses the activity's fragment manager and lifecycle.
            viewPager2.setAdapter(new FragmentStateAdapter(activity) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return tabs.get(position).getFragment();
                }

                @Override
                public int getItemCount() {
                    return tabs.size();
                }
            });
            // The mediator runs this for each tab it creates, on attach() and again when the
            // adapter's data changes, so text and custom view are set per tab here instead of in a
            // loop.
            new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
                tab.setText(tabs.get(position).getTitle());
                initCustomView(tab, position, viewPager2.getCurrentItem());
            }).attach();
        }
        // Without a listener the tabs stay plain, so no selection callbacks are registered.
        if (onCustomViewListener != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    onCustomViewListener.onTabSelected(tab.getCustomView());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    onCustomViewListener.onTabUnselected(tab.getCustomView());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    private void initCustomView(TabLayout.Tab tab, int position, int selectPos) {
        // Without a listener the tab keeps TabLayout's default view; getTabAt returns null for an
        // index with no tab.
        if (tab == null || onCustomViewListener == null) {
            return;
        }
        // Inflates customLayoutId into the tab in place of its default title view, so the listener
        // is what makes the title show.
        tab.setCustomView(customLayoutId);
        onCustomViewListener.initView(tab.getCustomView(), tabs, position, selectPos);
    }

    /**
     * 一个标签：标题和页面
     */
    public static class BarTab {
        private String title;
        private Fragment fragment;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * 自定义标签布局的回调
     */
    public interface OnCustomViewListener {
        /**
         * 填充第i个标签
         *
         * @param tab       标签布局
         * @param selectPos 当前选中的标签
         */
        void initView(View tab, List<BarTab> tabs, int i, int selectPos);

        void onTabSelected(View tab);

        void onTabUnselected(View tab);
    }
}
