/*
 * Shows the user's offline orders for one status as a paged list with pull-to-refresh. create
 * stores the status in the arguments and getBundle reads it back. initView builds the adapter, and
 * initData wires refresh, paging and row actions before loading page 1. Each page goes through
 * getList to the view model, and its result feeds LoadMoreAdapterUtils. The IOfflineOrder
 * listener's onCompleted stops the spinner, and an order-list bus message reloads from page 1.
 */
package com.cf.jimi.module.user.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.FragmentOfflineOrderListBinding;
import com.cf.jimi.module.offline.activity.OfflineOrderDetailActivity;
import com.cf.jimi.module.offline.activity.OfflinePayDeskActivity;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.module.offline.viewModel.OfflineOrderViewModel;
import com.cf.jimi.module.user.activity.OfflineOrderEvaluateActivity;
import com.cf.jimi.module.user.adapter.OfflineOrderListAdapter;
import com.cf.jimi.net.IMvvm.IOfflineOrder;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.LoadMoreAdapterUtils;
import com.cf.jimi.utils.ViewOperateUtils;

public class OfflineOrderListFragment extends BaseFragment<FragmentOfflineOrderListBinding> {

    private LoadMoreAdapterUtils loadMoreAdapterUtils;

    private OfflineOrderListAdapter listAdapter;

    @BindViewModel
    OfflineOrderViewModel offlineOrderViewModel;

    private String status;
    public static final String STATUS = "STATUS";

    /**
     * The status travels in the arguments so it is kept when the fragment is recreated. Because
     * getBundle reads it with a default, create(null) comes back as an empty string.
     */
    public static OfflineOrderListFragment create(String status) {
        OfflineOrderListFragment fragment = new OfflineOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onRxBus(RxMsg msg) {
        // Order list refresh message
        if (msg.code == RxBusUtils.UPDATE_OFFLINE_ORDER_LIST) {
            getList(1);
        }
    }

    @Override
    protected void getBundle() {
        // A missing or null status becomes an empty string, which is passed as is to
        // offlineOrderList.
        status = mBundle.getString(STATUS, "");
    }

    @Override
    protected void initView() {
        dataBinding.viewList.rvVsl.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new OfflineOrderListAdapter(mActivity);
        dataBinding.viewList.rvVsl.setAdapter(listAdapter);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh restarts from page 1.
        dataBinding.viewList.srlVsl.setOnRefreshListener(() -> getList(1));

        // onLoading gets the page to fetch and shows the loading footer before requesting it, and
        // onEnd shows the end footer. The helper wraps listAdapter, so initView must already have
        // run.
        loadMoreAdapterUtils = new LoadMoreAdapterUtils(dataBinding.viewList.rvVsl, listAdapter, new LoadMoreAdapterUtils.OnLoadMoreListener() {
            @Override
            public void onLoading(int page) {
                loadMoreAdapterUtils.showLoading(mActivity);
                getList(page);
            }

            @Override
            public void onEnd() {
                loadMoreAdapterUtils.showEnd(mActivity);
            }
        });
        // Payment, use and evaluation open other screens. Cancel goes to the view model, and its
        // success is shown as a toast by the listener in initListener. Delete and refund do
        // nothing here.
        listAdapter.setOnOfflineOrderListener(new OfflineOrderListAdapter.OnOfflineOrderListener() {
            @Override
            public void onPayment(OfflineOrderBean bean) {
                OfflinePayDeskActivity.pay(mActivity, bean);
            }

            @Override
            public void onCancel(OfflineOrderBean bean) {
                offlineOrderViewModel.offlineOrderCancel(bean.getId());
            }

            @Override
            public void onToUse(OfflineOrderBean bean) {
                OfflineOrderDetailActivity.detail(mActivity, bean.getId());
            }

            @Override
            public void onEvaluation(OfflineOrderBean bean) {
                OfflineOrderEvaluateActivity.evaluation(mActivity, bean);
            }

            @Override
            public void onDelete(OfflineOrderBean bean) {

            }

            @Override
            public void onRefund(OfflineOrderBean bean) {

            }
        });
        // The first page is requested only after the paging helper exists, because the result
        // callback in getList uses it.
        getList(1);
    }

    /**
     * Each call turns the spinner on and observes a fresh result. The response's page number and
     * total pages go to setPage before its content goes to addDate, and the no-data view is then
     * updated from the adapter's contents.
     */
    private void getList(int page) {
        ViewOperateUtils.setRefreshing(dataBinding.viewList.srlVsl, true);
        offlineOrderViewModel.offlineOrderList(status, false, null, page).observe(this, data -> {
            loadMoreAdapterUtils.setPage(data.getPageNumber(), data.getTotalPages());
            loadMoreAdapterUtils.addDate(data.getContent());
            ViewOperateUtils.checkAdapterIsNull(listAdapter, dataBinding.viewList.flNoDataVsl);
        });
    }

    @Override
    protected void initListener() {
        IOfflineOrder iOfflineOrder = new IOfflineOrder(this) {

            @Override
            public void onCompleted() {
                super.onCompleted();
                ViewOperateUtils.setRefreshing(dataBinding.viewList.srlVsl, false);
            }

            @Override
            public void offlineOrderCancelSuccess() {
                OfflineOrderListFragment.this.showToast(OfflineOrderListFragment.this.getString(R.string.cancelSuccess));
            }
        };
        // The view model reports completion and cancel success through this listener. onCompleted
        // turns off the refresh spinner that getList turned on.
        offlineOrderViewModel.setListener(iOfflineOrder);
    }
}
