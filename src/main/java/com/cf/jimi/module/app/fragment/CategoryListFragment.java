/*
 * Shows the offline product categories as a list and records the tapped category in global
 * constants before telling the host through a callback. Opening the fragment clears any area
 * chosen earlier. The list comes from Constants.OFFLINE_CATEGORY_LIST when it is already set;
 * otherwise it is loaded through the view model.
 */
package com.cf.jimi.module.app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.databinding.FragmentCategoryListBinding;
import com.cf.jimi.module.app.adapter.OfflineCategoryAdapter;
import com.cf.jimi.module.offline.viewModel.OfflineProductViewModel;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.ViewOperateUtils;

/**
 * 选择分类
 */
public class CategoryListFragment extends BaseFragment<FragmentCategoryListBinding> {

    @BindViewModel
    OfflineProductViewModel offlineProductViewModel;

    private OfflineCategoryAdapter listAdapter;
    /**
     * Uses ChooseAreaFragment's listener type, so a host can pass the same listener it gives that
     * fragment.
     */
    private ChooseAreaFragment.OnChooseAreaClick onChooseAreaClick;

    public static CategoryListFragment choose() {
        CategoryListFragment fragment = new CategoryListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    protected void initView() {
        // Resets each chosen province, city and county to an empty name and an id of -1 every time
        // this view is built.
        Constants.CHOOSE_PROVINCE = "";
        Constants.CHOOSE_PROVINCE_ID = -1L;
        Constants.CHOOSE_CITY = "";
        Constants.CHOOSE_CITY_ID = -1L;
        Constants.CHOOSE_COUNTY = "";
        Constants.CHOOSE_COUNTY_ID = -1L;
        dataBinding.view.rvVsl.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new OfflineCategoryAdapter(mActivity);
        dataBinding.view.rvVsl.setAdapter(listAdapter);
    }

    @Override
    protected void initData() {
        // The refresh layout is turned off because the list only loads once.
        dataBinding.view.srlVsl.setEnabled(false);
        listAdapter.setOnItemClickListener((v, position) -> {
            // The tapped category's id and name go into global constants before onDefine runs, so
            // the host reads them from there.
            Constants.CATEGORY_ID = listAdapter.getItem(position).getId();
            Constants.CATEGORY_NAME = listAdapter.getItem(position).getName();
            if (onChooseAreaClick != null) {
                onChooseAreaClick.onDefine();
            }
        });

        // This fragment never fills the cached list. A null cache means the list is fetched, and
        // any non-null list, even an empty one, is shown as it is.
        if (Constants.OFFLINE_CATEGORY_LIST == null) {
            offlineProductViewModel.offlineProductCategory().observe(this, list -> {
                // Any exception while filling the adapter or toggling the empty view is caught and
                // dropped, so that failure leaves the list as it was.
                try {
                    listAdapter.setData(list);
                    ViewOperateUtils.checkAdapterIsNull(listAdapter, dataBinding.view.flNoDataVsl);
                } catch (Exception e) {
                }
            });
        } else {
            listAdapter.setData(Constants.OFFLINE_CATEGORY_LIST);
            // Shows the no-data view when the adapter ends up empty.
            ViewOperateUtils.checkAdapterIsNull(listAdapter, dataBinding.view.flNoDataVsl);
        }

    }

    @Override
    protected void initListener() {

    }

    public void setOnChooseAreaClick(ChooseAreaFragment.OnChooseAreaClick onChooseAreaClick) {
        this.onChooseAreaClick = onChooseAreaClick;
    }

    public interface OnChooseAreaClick {
        void onDefine();
    }
}
