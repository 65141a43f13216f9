/*
 * Paged favorites list backed by OfflineProductViewModel.offlineProductFavoriteList. All wiring
 * happens in initView. It attaches the adapter and pull-to-refresh, which reloads page 1. It also
 * creates LoadMoreAdapterUtils: its onLoading shows a loading footer and fetches the requested
 * page, and its onEnd shows an end footer. Page 1 is then requested at once. The IOffline listener
 * set in initListener clears the refresh spinner when a request completes.
 */
package com.cf.jimi.module.user.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.databinding.ActivityCollectionListBinding;
import com.cf.jimi.module.offline.viewModel.OfflineProductViewModel;
import com.cf.jimi.module.user.adapter.CollectionListAdapter;
import com.cf.jimi.net.IMvvm.IOffline;
import com.cf.jimi.utils.LoadMoreAdapterUtils;
import com.cf.jimi.utils.ViewOperateUtils;

/**
 * 收藏列表
 *
 */
public class CollectionListActivity extends BaseActivity<ActivityCollectionListBinding> {

    @BindViewModel
    OfflineProductViewModel offlineProductViewModel;

    private CollectionListAdapter listAdapter;
    private LoadMoreAdapterUtils loadMoreAdapterUtils;

    @Override
    protected void initView() {
        dataBinding.viewList.rvVsl.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new CollectionListAdapter(mActivity);
        dataBinding.viewList.rvVsl.setAdapter(listAdapter);

        dataBinding.viewList.srlVsl.setOnRefreshListener(() -> getList(1));
        // Created before getList(1) runs, since the response observer calls setPage and addDate on
        // this object.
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
        getList(1);
    }

    @Override
    protected void initData() {

    }

    private void getList(int page) {
        ViewOperateUtils.setRefreshing(dataBinding.viewList.srlVsl, true);
        // A null response leaves page state and rows as they were, but the no-data check below
        // still runs.
        offlineProductViewModel.offlineProductFavoriteList(page).observe(this, bean -> {
            if (bean != null) {
                loadMoreAdapterUtils.setPage(bean.getPageNumber(), bean.getTotalPages());
                loadMoreAdapterUtils.addDate(bean.getContent());
            }
            ViewOperateUtils.checkAdapterIsNull(listAdapter, dataBinding.viewList.flNoDataVsl);
        });
    }

    @Override
    protected void initListener() {
        IOffline listener = new IOffline(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // super.onCompleted keeps the base listener behavior; the spinner turned on in
                // getList is cleared only here.
                ViewOperateUtils.setRefreshing(dataBinding.viewList.srlVsl, false);
            }
        };
        offlineProductViewModel.setListener(listener);
    }
}
