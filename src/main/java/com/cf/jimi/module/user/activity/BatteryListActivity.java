/*
 * Paged battery list. initView attaches a BatteryAdapter to the list. initData wires
 * pull-to-refresh and load-more to getList, then requests page 1. getList turns the refresh
 * spinner on and feeds each OrderViewModel.orderList response into LoadMoreAdapterUtils. The
 * IOrder listener set in initListener turns the spinner off when a request completes.
 */
package com.cf.jimi.module.user.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.databinding.ActivityBatteryListBinding;
import com.cf.jimi.module.user.adapter.BatteryAdapter;
import com.cf.jimi.module.user.viewModel.OrderViewModel;
import com.cf.jimi.net.IMvvm.IOrder;
import com.cf.jimi.utils.LoadMoreAdapterUtils;
import com.cf.jimi.utils.ViewOperateUtils;

/**
 * 电池列表
 */
public class BatteryListActivity extends BaseActivity<ActivityBatteryListBinding> {

    private LoadMoreAdapterUtils loadMoreAdapterUtils;
    private BatteryAdapter listAdapter;

    @BindViewModel
    OrderViewModel orderViewModel;

    @Override
    protected void initView() {
        dataBinding.viewAasl.rvVsl.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new BatteryAdapter(mActivity);
        dataBinding.viewAasl.rvVsl.setAdapter(listAdapter);
    }

    @Override
    protected void initData() {
        dataBinding.viewAasl.srlVsl.setOnRefreshListener(() -> getList(1));

        // Created before the getList(1) call below, because the response observer calls setPage
        // and addDate on it.
        loadMoreAdapterUtils = new LoadMoreAdapterUtils(dataBinding.viewAasl.rvVsl, listAdapter, new LoadMoreAdapterUtils.OnLoadMoreListener() {
            @Override
            public void onLoading(int page) {
                // The loading footer is shown before the next page is requested, so it stays
                // visible while that request runs.
                loadMoreAdapterUtils.showLoading(mActivity);
                getList(page);
            }

            @Override
            public void onEnd() {
                loadMoreAdapterUtils.showEnd(mActivity);
            }
        });

        getList(1);
    }

    private void getList(int page) {
        ViewOperateUtils.setRefreshing(dataBinding.viewAasl.srlVsl, true);
        // A null response skips the paging update and adds no rows, but the empty-view check after
        // it still runs on every response.
        orderViewModel.orderList(page).observe(this, bean -> {
            if (bean != null) {
                loadMoreAdapterUtils.setPage(bean.getPageNumber(), bean.getTotalPages());
                loadMoreAdapterUtils.addDate(bean.getContent());
            }
            ViewOperateUtils.checkAdapterIsNull(listAdapter, dataBinding.viewAasl.flNoDataVsl);
        });
    }

    @Override
    protected void initListener() {
        IOrder listener = new IOrder(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // The spinner is switched off only here, not in the observer, so it stays on until
                // the request completes.
                ViewOperateUtils.setRefreshing(dataBinding.viewAasl.srlVsl, false);
            }
        };
        orderViewModel.setListener(listener);
    }

}
