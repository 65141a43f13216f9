/*
 * Shows a pull-to-refresh, load-more list of offline merchants for the category id passed in the
 * arguments, narrowed by an optional search keyword and the device location. Every fetch goes
 * through getList, which turns on the refresh spinner and observes the LiveData the view model
 * returns for that page. The IOffline listener set in initListener turns the spinner off when a
 * request completes. Search messages from the RxBus replace the keyword and reload from page 1, as
 * swipe refreshes also do.
 */
package com.cf.jimi.module.offline.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.FragmentOfflineHomeListBinding;
import com.cf.jimi.module.offline.adapter.OfflineHomeListAdapter;
import com.cf.jimi.module.offline.viewModel.OfflineMerchantViewModel;
import com.cf.jimi.net.IMvvm.IOffline;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.LoadMoreAdapterUtils;
import com.cf.jimi.utils.ViewOperateUtils;

public class OfflineHomeFragment extends BaseFragment<FragmentOfflineHomeListBinding> {
    public static final String TYPE = "TYPE", ID = "ID";
    private long id;
    private String keyword = "";
    private OfflineHomeListAdapter listAdapter;
    private LoadMoreAdapterUtils loadMoreAdapterUtils;
    @BindViewModel
    OfflineMerchantViewModel offlineMerchantViewModel;

    /**
     * Stores the type and id in the arguments bundle so they survive fragment recreation;
     * getBundle reads the id back from it.
     */
    public static OfflineHomeFragment create(String type, long id) {
        OfflineHomeFragment fragment = new OfflineHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putLong(ID, id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        id = mBundle.getLong(ID);
    }

    @Override
    protected void onRxBus(RxMsg msg) {
        super.onRxBus(msg);

        // keyword search message
        if (msg.code == RxBusUtils.OFFLINE_SEARCH) {
            // Page 1 is requested so the list is fetched from its start for the new keyword.
            keyword = msg.msg;
            getList(1);
        }
    }

    @Override
    protected void initView() {
        dataBinding.viewList.rvVsl.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new OfflineHomeListAdapter(mActivity);
        dataBinding.viewList.rvVsl.setAdapter(listAdapter);
        dataBinding.viewList.srlVsl.setOnRefreshListener(() -> getList(1));

        // The helper drives paging: onLoading receives the page to fetch, shows the loading footer
        // and fetches it, while onEnd shows the end footer; setPage in getList passes it the page
        // number and total pages from each response.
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

    private void getList(int page) {
        if (keyword == null) {
            keyword = "";
        }

        // Without a known location both stay empty, and the view model leaves empty coordinates
        // out of the request.
        String lat = "", lng = "";

        if (Constants.A_MAP_LOCATION != null) {
            lat = String.valueOf(Constants.A_MAP_LOCATION.getLatitude());
            lng = String.valueOf(Constants.A_MAP_LOCATION.getLongitude());
        }

        ViewOperateUtils.setRefreshing(dataBinding.viewList.srlVsl, true);
        // This overload sends id as the category id and -1.0 for both prices, so no price bounds
        // are applied. Each call returns a new LiveData, so every fetch registers its own observer
        // tied to this fragment's lifecycle.
        offlineMerchantViewModel.offlineMerchantList(keyword, id, lat, lng, page).observe(this, bean -> {
            if (bean != null) {
                loadMoreAdapterUtils.setPage(bean.getPageNumber(), bean.getTotalPages());
                loadMoreAdapterUtils.addDate(bean.getContent());
            }
            // Runs even when the response is null, so the no-data view still matches what the
            // adapter holds.
            ViewOperateUtils.checkAdapterIsNull(listAdapter, dataBinding.viewList.flNoDataVsl);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // onCompleted stops the refresh spinner that getList turns on before each request.
        IOffline listener = new IOffline(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                ViewOperateUtils.setRefreshing(dataBinding.viewList.srlVsl, false);
            }
        };
        offlineMerchantViewModel.setListener(listener);
    }
}
