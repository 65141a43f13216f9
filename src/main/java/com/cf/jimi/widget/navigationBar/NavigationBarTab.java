/*
 * Holds a navigation tab's title, icon and page as plain settable fields, which NavigationBarView
 * reads through the INavigationBar.BarTab getters; the icon is kept as an untyped Object.
 */
package com.cf.jimi.widget.navigationBar;

import androidx.fragment.app.Fragment;

/**
 * 导航标签：标题、图标和页面
 */
public class NavigationBarTab implements INavigationBar.BarTab {
    private String title;
    private Object img;
    private Fragment fragment;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Object getImg() {
        return img;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
