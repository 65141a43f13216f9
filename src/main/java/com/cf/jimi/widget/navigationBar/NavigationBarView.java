/*
 * Builds one equal-width tab view per BarTab in a row and switches pages in the activity's
 * fragment manager. updateView replaces the tabs, the tab views and the selection, then selects
 * index 0. select shows one fragment and hides the rest in a single transaction, then refreshes
 * every tab view. tabs and barViews share indexes, and selectIndex remembers the current one so
 * that a repeated select is skipped.
 */
package com.cf.jimi.widget.navigationBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cf.jimi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：上面是页面容器，下面一排标签。点击标签显示它的页面，其他页面隐藏。
 * 页面的tag为"fragment:标题:下标"，界面重建后可以按tag找回。
 * 所在的Activity须是FragmentActivity。
 */
public class NavigationBarView extends LinearLayout implements INavigationBar {

    private final LinearLayout barLayout;
    private final List<BarTab> tabs = new ArrayList<>();
    private final List<View> barViews = new ArrayList<>();
    private OnBindBarViewListener onBindBarViewListener;
    /**
     * -1 means nothing is selected, so the first select(0) is not skipped.
     */
    private int selectIndex = -1;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_navigation_bar, this, true);
        barLayout = findViewById(R.id.ll_nbv);
    }

    public NavigationBarView setOnBindBarViewListener(OnBindBarViewListener listener) {
        this.onBindBarViewListener = listener;
        return this;
    }

    @Override
    public void updateView(List<BarTab> tabs) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
        barLayout.removeAllViews();
        barViews.clear();
        for (int i = 0; i < tabs.size(); i++) {
            View bar = LayoutInflater.from(getContext()).inflate(R.layout.item_navigation_bar, barLayout, false);
            // Width 0 with weight 1 splits the row evenly: with four tabs, each gets a quarter.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            final int index = i;
            bar.setOnClickListener(v -> select(index));
            barLayout.addView(bar, params);
            barViews.add(bar);
        }
        // Reset so select(0) runs even when tab 0 was selected before the rebuild; an empty list
        // leaves nothing selected.
        selectIndex = -1;
        if (!tabs.isEmpty()) {
            select(0);
        }
    }

    /**
     * 选中第index个标签
     */
    public void select(int index) {
        // Clicking the current tab again neither touches fragments nor calls the bind listener.
        if (index == selectIndex) {
            return;
        }
        selectIndex = index;
        FragmentActivity activity = (FragmentActivity) getContext();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = tabs.get(i).getFragment();
            // A tab without a fragment is left out of the transaction but still gets its tab view
            // updated below.
            if (fragment == null) {
                continue;
            }
            // A fragment added by an earlier select is only shown or hidden here.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_nbv, fragment, "fragment:" + tabs.get(i).getTitle() + ":" + i);
            }
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // Run at once, so a fragment added here counts as added on the next click.
        transaction.commitNowAllowingStateLoss();
        // An index with no tab hides every fragment and leaves every tab view unselected.
        for (int i = 0; i < barViews.size(); i++) {
            View bar = barViews.get(i);
            bar.setSelected(i == index);
            if (onBindBarViewListener != null) {
                onBindBarViewListener.onBindBarView(bar, i == index, tabs.get(i));
            }
        }
    }
}
