/*
 * Shows one offline merchant: its data-bound fields, star rating, tags, an image pager with a page
 * indicator, and a two-column list of its products loaded page by page. It renders the bean passed
 * through details at once, then replaces it with the result of the merchant detail request.
 * Product pages come from OfflineProductViewModel whenever LoadMoreAdapterUtils, attached to the
 * scroll view, asks for them. The call and navigation buttons read the bean currently bound to the
 * layout.
 */
package com.cf.jimi.module.offline.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.databinding.ActivityOfflineMerchantBinding;
import com.cf.jimi.module.app.activity.LookImageListActivity;
import com.cf.jimi.module.offline.adapter.OfflineProductListAdapter;
import com.cf.jimi.module.offline.adapter.OfflineTagAdapter;
import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import com.cf.jimi.module.offline.viewModel.OfflineMerchantViewModel;
import com.cf.jimi.module.offline.viewModel.OfflineProductViewModel;
import com.cf.jimi.net.IMvvm.IOffline;
import com.cf.jimi.utils.DataBindingHelper;
import com.cf.jimi.utils.LoadMoreAdapterUtils;
import com.cf.jimi.utils.Utils;
import com.cf.jimi.widget.LoopViewPager;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.PhoneUtils;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

import java.util.ArrayList;

public class OfflineMerchantDetailsActivity extends BaseActivity<ActivityOfflineMerchantBinding> {
    private static final String BEAN = "bean";
    /**
     * Set from the launch bundle in getBundle and overwritten by the detail response. Its id keys
     * both the detail request and the product requests.
     */
    private OfflineMerchantBean bean;
    private OfflineProductListAdapter listAdapter;

    @BindViewModel
    private OfflineProductViewModel offlineViewModel;
    @BindViewModel
    private OfflineMerchantViewModel offlineMerchantViewModel;
    private LoopViewPager loopViewPager;
    private LoadMoreAdapterUtils loadMoreAdapterUtils;

    @Override
    protected void setStatusBar() {
        StatusBarUtils.statusBarMode(mActivity, true);
        addNavigationBarHeight();
    }

    /**
     * The bean goes into the bundle as a Serializable under BEAN, and getBundle reads it back with
     * the same key.
     */
    public static void details(Activity activity, OfflineMerchantBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, bean);
        ActivityUtils.showNext(activity, OfflineMerchantDetailsActivity.class, bundle);
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        bean = (OfflineMerchantBean) mBundle.getSerializable(BEAN);
    }

    @Override
    protected void initView() {
        dataBinding.setBean(bean);
        // The score is divided by 20 to give the star value, so a score of 90 shows 4.5 stars. The
        // same value fills tvScore.
        dataBinding.rb.setRating((float) (bean.getScore() * 1.0 / 20));
        dataBinding.tag.setAdapter(new OfflineTagAdapter(mActivity, bean.getTags()));
        dataBinding.tvScore.setText(getString(R.string.scroeStr, (float) (bean.getScore() * 1.0 / 20)));
        dataBinding.rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        listAdapter = new OfflineProductListAdapter(mActivity);
        dataBinding.rv.setAdapter(listAdapter);
        (loopViewPager = new LoopViewPager(mActivity, dataBinding.vpImgs, null) {

            @Override
            public void ImageLoader(Context context, Object object, ImageView view) {
                ImagesBean img = (ImagesBean) object;
                DataBindingHelper.drawableImage(view, img.getUrl());
            }
        }).setLoop(false);
        // onLoading shows the loading footer and fetches the page it is given. onEnd swaps in the
        // end footer.
        loadMoreAdapterUtils = new LoadMoreAdapterUtils(dataBinding.nsView, listAdapter, new LoadMoreAdapterUtils.OnLoadMoreListener() {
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
        showLoading();
        // Only the first page is requested here; later pages come through onLoading.
        getList(1);
    }

    @Override
    protected void initData() {

        loopViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                dataBinding.bsCurrent.setCurrent(position);
            }
        });
        // The viewer gets the URLs of the current bean's images and opens at the tapped position.
        loopViewPager.setOnClickListener((view, pos, position) -> {
            ArrayList<String> images = new ArrayList<>();
            for (ImagesBean img : bean.getImages()) {
                images.add(img.getUrl());
            }
            LookImageListActivity.look(mActivity, images, pos);
        });


        // The detail response replaces both the field and the binding, so later image taps, calls
        // and navigation use its data. The pager and the indicator total are updated from its
        // image list.
        offlineMerchantViewModel.offlineMerchantDetail(bean.getId()).observe(this, new Observer<OfflineMerchantBean>() {
            @Override
            public void onChanged(OfflineMerchantBean bean) {
                OfflineMerchantDetailsActivity.this.bean = bean;
                dataBinding.setBean(bean);
                loopViewPager.updataView(bean.getImages());
                dataBinding.bsCurrent.setTotal(bean.getImages().size());
            }
        });
    }

    private void getList(int page) {
        // Inside this lambda, bean is the page response, not the merchant field. Its page number
        // and total pages tell LoadMoreAdapterUtils whether another page can be loaded.
        offlineViewModel.offlineProductList1(bean.getId(), null, "", page).observe(this, bean -> {
            if (bean != null) {
                loadMoreAdapterUtils.setPage(bean.getPageNumber(), bean.getTotalPages());
                loadMoreAdapterUtils.addDate(bean.getContent());
                // The empty view is checked after the page is added, so it shows only when no
                // product has been loaded at all.
                if (listAdapter.getItemCount() == 0) {
                    dataBinding.llNo.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llNo.setVisibility(View.GONE);
                }
            }
        });
    }

    public void callStore(View v) {
        // A quick repeated tap is ignored, so the dialer opens only once.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        PhoneUtils.toPhoneView(mActivity, dataBinding.getBean().getPhone());
    }

    public void navigation(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        Utils.routePlan(mActivity, dataBinding.getBean().getLat(), dataBinding.getBean().getLng());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // One listener instance serves both view models.
        IOffline iOffline = new IOffline(this) {

        };
        offlineViewModel.setListener(iOffline);
        offlineMerchantViewModel.setListener(iOffline);
    }

}
