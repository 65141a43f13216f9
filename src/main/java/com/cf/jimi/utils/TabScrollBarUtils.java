/*
 * Gives a TabScrollBar custom tab views whose title style and underline show which tab is
 * selected. Both methods install the same listener logic and differ only in the tab layout they
 * inflate, view_tab_bar or view_tab_bar1; each layout must contain the tv_vtb text and line_vtb
 * view the listener looks up. initView styles each tab once when it is built, and onTabSelected
 * and onTabUnselected restyle single tabs as the selection moves.
 */
package com.cf.jimi.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cf.jimi.R;
import com.cf.jimi.widget.TabScrollBar;

import java.util.List;

public class TabScrollBarUtils {
    public static void initTabBar(TabScrollBar mTabBar, Context context) {
        // Passing null as the indicator leaves selection to be shown only through each tab's own
        // text style and line.
        mTabBar.setSelectedTabIndicator(null)
                .setCustomTabView(R.layout.view_tab_bar, new TabScrollBar.OnCustomViewListener() {
                    @Override
                    public void initView(View tab, List<TabScrollBar.BarTab> tabs, int i, int selectPos) {
                        TextView textView = tab.findViewById(R.id.tv_vtb);
                        View line = tab.findViewById(R.id.line_vtb);
                        textView.setText(tabs.get(i).getTitle());
                        // The selected style is applied first and then replaced for every other
                        // tab; e.g. with selectPos 1, tabs 0 and 2 end with Tab_Normal1 and a
                        // hidden line while tab 1 keeps Tab_Select1.
                        textView.setTextAppearance(context, R.style.Tab_Select1);
                        // The selected tab's line is not touched here, so it shows with whatever
                        // visibility the layout gives it.
                        if (i != selectPos) {
                            textView.setTextAppearance(context, R.style.Tab_Normal1);
                            line.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onTabSelected(View tab) {
                        TextView textView = tab.findViewById(R.id.tv_vtb);
                        View line = tab.findViewById(R.id.line_vtb);
                        // Makes the line visible again, undoing the INVISIBLE set by initView or
                        // onTabUnselected.
                        textView.setTextAppearance(context, R.style.Tab_Select1);
                        line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTabUnselected(View tab) {
                        TextView textView = tab.findViewById(R.id.tv_vtb);
                        View line = tab.findViewById(R.id.line_vtb);
                        textView.setTextAppearance(context, R.style.Tab_Normal1);
                        // INVISIBLE rather than GONE keeps the line's space, so the tab's height
                        // does not change on selection.
                        line.setVisibility(View.INVISIBLE);
                    }
                });
    }

    public static void initTabBarYellow(TabScrollBar mTabBar, Context context) {
        mTabBar.setSelectedTabIndicator(null)
                .setCustomTabView(R.layout.view_tab_bar1, new TabScrollBar.OnCustomViewListener() {
                    @Override
                    public void initView(View tab, List<TabScrollBar.BarTab> tabs, int i, int selectPos) {
                        TextView textView = tab.findViewById(R.id.tv_vtb);
                        View line = tab.findViewById(R.id.line_vtb);
                        textView.setText(tabs.get(i).getTitle());
                        textView.setTextAppearance(context, R.style.Tab_Select1);
                        if (i != selectPos) {
                            textView.setTextAppearance(context, R.style.Tab_Normal1);
                            line.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onTabSelected(View tab) {
                        TextView textView = tab.findViewById(R.id.tv_vtb);
                        View line = tab.findViewById(R.id.line_vtb);
                        textView.setTextAppearance(context, R.style.Tab_Select1);
                        line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTabUnselected(View tab) {
                        TextView textView = tab.findViewById(R.id.tv_vtb);
                        View line = tab.findViewById(R.id.line_vtb);
                        textView.setTextAppearance(context, R.style.Tab_Normal1);
                        line.setVisibility(View.INVISIBLE);
                    }
                });
    }
}
