/*
 * Shows the offline product categories as tabs, with a search box whose text is published over
 * RxBus tagged with this activity's class. getTree fetches the category tree through
 * OfflineViewModel. initTab then turns the result into one OfflineHomeFragment per tab, which
 * TabScrollBar binds to the view pager and the tab layout. Request errors go to the IOffline
 * listener registered in initListener.
 */
package com.cf.jimi.module.offline.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.databinding.ActivityOfflineHomeBinding;
import com.cf.jimi.module.app.base.ProductCategoryTreeBean;
import com.cf.jimi.module.offline.fragment.OfflineHomeFragment;
import com.cf.jimi.module.offline.viewModel.OfflineViewModel;
import com.cf.jimi.net.IMvvm.IOffline;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.TabScrollBarUtils;
import com.cf.jimi.widget.TabScrollBar;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineHomeListActivity extends BaseActivity<ActivityOfflineHomeBinding> {


    @BindViewModel
    private OfflineViewModel offlineViewModel;

    @Override
    protected void setStatusBar() {
        StatusBarUtils.statusBarMode(mActivity, true);
        addNavigationBarHeight();
    }

    @Override
    protected void initView() {
        dataBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Returning false leaves the editor action unconsumed, so its default handling still
            // runs after the search text is published and the keyboard is hidden.
            RxBusUtils.offlineSearch(OfflineHomeListActivity.class, textView.getText().toString());
            hideInput();
            return false;
        });
        getTree();
    }

    @Override
    protected void initData() {

    }


    private void getTree() {
        showLoading();
        offlineViewModel.offlineCategoryTree().observe(this, new Observer<List<ProductCategoryTreeBean>>() {
            @Override
            public void onChanged(List<ProductCategoryTreeBean> bean) {
                initTab(bean);
            }
        });
    }

    private void initTab(List<ProductCategoryTreeBean> bean) {

        // A null tree builds no tabs at all, not even the first one.
        if (bean == null) {
            return;
        }

        List<TabScrollBar.BarTab> tabList = new ArrayList<>();
        // The first tab, titled with R.string.all, gets id -1. The others take each category's own
        // name and id, so three categories give four tabs.
        tabList.add(createFragment(getString(R.string.all), -1));
        for (int i = 0; i < bean.size(); i++) {
            tabList.add(createFragment(bean.get(i).getName(), bean.get(i).getId()));
        }

        TabScrollBar tabBar = new TabScrollBar(this, dataBinding.vp, dataBinding.tl, tabList);
        TabScrollBarUtils.initTabBar(tabBar, mActivity);
        tabBar.setTabMode(0).create();

    }

    private TabScrollBar.BarTab createFragment(String title, long id) {
        TabScrollBar.BarTab tab = new TabScrollBar.BarTab();
        tab.setTitle(title);
        // Each tab gets a new fragment created from its title and id.
        tab.setFragment(OfflineHomeFragment.create(title, id));
        return tab;
    }

    @Override
    protected void initListener() {
        super.initListener();
        IOffline iOffline = new IOffline(this) {
        };
        offlineViewModel.setListener(iOffline);
    }

    public void showInput(EditText editText) {
        // Focus is requested first because showSoftInput works on the view that holds focus.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet. In that case there is no
        // window token, and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
