package com.cf.jimi.widget.navigationBar;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 底部导航栏
 */
public interface INavigationBar {

    /**
     * 设置标签并显示第一个
     */
    void updateView(List<BarTab> tabs);

    /**
     * 一个导航标签
     */
    interface BarTab {
        String getTitle();

        /**
         * 图标，具体类型由绑定回调决定
         */
        Object getImg();

        /**
         * 选中时显示的页面
         */
        Fragment getFragment();
    }

    /**
     * 填充标签视图，标签创建和选中状态变化时回调
     */
    interface OnBindBarViewListener {
        /**
         * @param bar       标签视图（item_navigation_bar）
         * @param isSelect  该标签是否选中
         * @param tab       标签数据
         */
        void onBindBarView(View bar, boolean isSelect, BarTab tab);
    }
}
