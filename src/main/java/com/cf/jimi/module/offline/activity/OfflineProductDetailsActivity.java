/*
 * Shows one offline product: details() packs a product bean into the launch Bundle, getBundle()
 * reads it back, and initView() draws the page from it at once. initData() then requests the full
 * product detail and the first page of comments. When the detail arrives, it replaces the bean and
 * redraws the header, lists, images and purchase rules. Comment pages are fetched as
 * LoadMoreAdapterUtils reports scrolling. Favourite add/delete go through offlineViewModel, and
 * the screen only changes once the shared IOffline listener reports success.
 */
package com.cf.jimi.module.offline.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.databinding.ActivityOfflineProductDetailsBinding;
import com.cf.jimi.module.app.activity.LookImageListActivity;
import com.cf.jimi.module.offline.adapter.OfflineCommentListAdapter;
import com.cf.jimi.module.offline.adapter.OfflineImageListAdapter;
import com.cf.jimi.module.offline.adapter.OfflineItemListAdapter;
import com.cf.jimi.module.offline.adapter.OfflineTagYellowAdapter;
import com.cf.jimi.module.offline.bean.OfflineProductBean;
import com.cf.jimi.module.offline.viewModel.OfflineOrderViewModel;
import com.cf.jimi.module.offline.viewModel.OfflineProductViewModel;
import com.cf.jimi.net.IMvvm.IOffline;
import com.cf.jimi.utils.LoadMoreAdapterUtils;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.PhoneUtils;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

import java.util.ArrayList;

/**
 * 线下商品详情页
 */

public class OfflineProductDetailsActivity extends BaseActivity<ActivityOfflineProductDetailsBinding> {
    /**
     * Bundle key shared by details(), which writes the bean, and getBundle(), which reads it.
     */
    private final static String BEAN = "bean";
    @BindViewModel
    OfflineProductViewModel offlineViewModel;//线下商铺model
    @BindViewModel
    OfflineOrderViewModel offlineOrderViewModel;//线下订单model
    private OfflineItemListAdapter itemListAdapter;//商品列表适配器
    private LoadMoreAdapterUtils loadMoreAdapterUtils;//底部加载工具类
    private OfflineCommentListAdapter commentListAdapter;//评论适配器
    private OfflineImageListAdapter offlineImageListAdapter;//商铺环境适配器
    /**
     * Starts as the bean passed in by details() and is swapped for the server copy in initData();
     * collectProduct(), buy(), the image click handler and the favourite callbacks all read
     * whichever copy is current.
     */
    private OfflineProductBean bean;//商品数据

    @Override
    protected void setStatusBar() {
        StatusBarUtils.statusBarMode(mActivity, true);
        addNavigationBarHeight();
    }

    /**
     * Entry point for other screens: the bean travels as a Serializable extra under BEAN, so the
     * caller's object must be serializable.
     */
    public static void details(Activity activity, OfflineProductBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, bean);
        ActivityUtils.showNext(activity, OfflineProductDetailsActivity.class, bundle);
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        // initView() and initData() dereference bean directly, so the Bundle must hold a product
        // under BEAN before they run.
        bean = (OfflineProductBean) mBundle.getSerializable(BEAN);
    }

    @Override
    protected void initView() {
        // Item rows and comments use vertical lists; the environment images (rvImage) scroll
        // horizontally.
        dataBinding.rvImageAoapd.setLayoutManager(new LinearLayoutManager(mActivity));
        itemListAdapter = new OfflineItemListAdapter(mActivity);
        dataBinding.rvImageAoapd.setAdapter(itemListAdapter);
        dataBinding.rvEval.setLayoutManager(new LinearLayoutManager(mActivity));
        commentListAdapter = new OfflineCommentListAdapter(mActivity);
        dataBinding.rvEval.setAdapter(commentListAdapter);

        dataBinding.rvImage.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        offlineImageListAdapter = new OfflineImageListAdapter(mActivity);
        dataBinding.rvImage.setAdapter(offlineImageListAdapter);

        // First render uses only the passed-in bean, so the page shows something before the detail
        // request returns.
        dataBinding.setBean(bean);
        //设置评分
        dataBinding.rb.setRating((float) (bean.getScore() * 1.0 / 20));
        //商户标签
        dataBinding.tag.setAdapter(new OfflineTagYellowAdapter(mActivity, bean.getTags()));
        // Scores are scaled down by 20 for both the rating bar and the text, e.g. a score of 90
        // shows as 4.5; this early pass uses the product's own score.
        dataBinding.tvScore.setText(getString(R.string.scroeStr, (float) (bean.getScore() * 1.0 / 20)));//评分
        itemListAdapter.setData(bean.getItems());

        setCollection(bean.isHasFavorite());//设置收藏状态
        // loadMoreAdapterUtils watches the scroll view nsView: onLoading(page) shows the loading
        // footer and fetches that comment page, onEnd() shows the end footer. The field is
        // assigned here before any callback can fire.
        loadMoreAdapterUtils = new LoadMoreAdapterUtils(dataBinding.nsView, commentListAdapter,
                new LoadMoreAdapterUtils.OnLoadMoreListener() {
                    @Override
                    public void onLoading(int page) {
                        loadMoreAdapterUtils.showLoading(mActivity);
                        getCommentList(page);
                    }

                    @Override
                    public void onEnd() {
                        loadMoreAdapterUtils.showEnd(mActivity);
                    }
                });
        // Builds the URL list from this.bean at tap time, so after the detail loads the viewer
        // gets the server image list, opened at the tapped position.
        offlineImageListAdapter.setOnItemClickListener((view, position) -> {
            ArrayList<String> list = new ArrayList<>();
            for (ImagesBean bean : this.bean.getImages()) {
                list.add(bean.getUrl());
            }
            LookImageListActivity.look(mActivity, list, position);
        });
    }

    @Override
    protected void initData() {
        showLoading();
        // Each emission replaces the bean and redraws everything derived from it. From here on,
        // the rating and tags come from the merchant rather than the product.
        offlineViewModel.offlineProductDetail(bean.getId()).observe(this, new Observer<OfflineProductBean>() {
            @Override
            public void onChanged(OfflineProductBean bean) {
                // Assigning the field first makes later clicks (favourite, buy, image viewer) act
                // on the detailed data.
                OfflineProductDetailsActivity.this.bean = bean;
                dataBinding.setBean(OfflineProductDetailsActivity.this.bean);
                //设置收藏状态
                setCollection(OfflineProductDetailsActivity.this.bean.isHasFavorite());

                //设置评分
                dataBinding.rb.setRating((float) (OfflineProductDetailsActivity.this.bean
                        .getOfflineMerchant().getScore() * 1.0 / 20));
                //商铺标签
                dataBinding.tag.setAdapter(new OfflineTagYellowAdapter(mActivity,
                        OfflineProductDetailsActivity.this.bean.getOfflineMerchant().getTags()));
                // Same divide-by-20 scaling as the rating bar, applied to the merchant score, e.g.
                // 85 shows as 4.25.
                dataBinding.tvScore.setText(getString(R.string.scroeStr, (float)
                        //评分
                        (OfflineProductDetailsActivity.this.bean.getOfflineMerchant().getScore() * 1.0 / 20)));

                //设置列表详情
                itemListAdapter.setData(OfflineProductDetailsActivity.this.bean.getItems());
                //设置商铺环境
                offlineImageListAdapter.setData(bean.getImages());
                // Purchase rules are joined one per line, each followed by a newline, e.g. ["a",
                // "b"] gives "a\nb\n"; null rules leave txt9 empty.
                StringBuilder builder = new StringBuilder();
                if (OfflineProductDetailsActivity.this.bean.getRules() != null) {
                    for (int i = 0; i < OfflineProductDetailsActivity.this.bean.getRules().length; i++) {
                        //购买须知
                        builder.append(OfflineProductDetailsActivity.this.bean.getRules()[i])
                                .append("\n");
                    }
                }
                dataBinding.txt9.setText(builder.toString());
            }
        });
        //获取评论列表
        getCommentList(1);
    }

    //获取评论列表
    private void getCommentList(int page) {
        // Requests one comment page for this product, with -1L passed as the second argument as
        // given; each response updates the load-more paging state and appends its items.
        offlineOrderViewModel.offlineCommentList(bean.getId(), -1L, page).observe(this, response -> {
            // Page number and total pages let LoadMoreAdapterUtils decide whether the next scroll
            // triggers onLoading or onEnd.
            loadMoreAdapterUtils.setPage(response.getPageNumber(), response.getTotalPages());
            loadMoreAdapterUtils.addDate(response.getContent());
            // Checked after appending, so the "no reviews" block only shows while the adapter
            // holds no comments at all.
            if (commentListAdapter.getItemCount() == 0) {
                dataBinding.llNoEvaluate.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llNoEvaluate.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 收藏
     */
    public void collectProduct(View view) {
        // Chooses delete or add from the current flag. The flag and icon change only in the
        // success callbacks, so a failed request leaves the state as it was.
        if (bean.isHasFavorite())
            offlineViewModel.offlineProductFavoriteDelete(bean.getId());
        else offlineViewModel.offlineProductFavoriteAdd(bean.getId());
    }

    //设置收藏状态
    private void setCollection(boolean hasFavorite) {
        if (hasFavorite)
            dataBinding.ivCollection.setImageResource(R.mipmap.collection_on);
        else
            dataBinding.ivCollection.setImageResource(R.mipmap.collection_off);
    }

    /**
     * 拨打电话
     */
    public void callStore(View view) {
        // Ignores rapid repeat taps so the dialer is not opened twice.
        if (FastClickUtil.isFastClick()) return;
        // Reads the merchant from the bean bound to the layout, which is the detailed bean once
        // initData() has received it.
        PhoneUtils.toPhoneView(mActivity, dataBinding.getBean().getOfflineMerchant().getPhone());
    }

    /**
     * 导航
     */
    public void navigation(View view) {
        if (FastClickUtil.isFastClick()) return;
        // Passes the merchant's latitude and longitude to Utils.routePlan; rapid repeat taps are
        // skipped as above.
        Utils.routePlan(mActivity, dataBinding.getBean().getOfflineMerchant().getLat(), dataBinding.getBean().getOfflineMerchant().getLng());
    }

    /**
     * 购买
     */
    public void buy(View view) {
        // Goes to order submission with the current bean only when Utils.isLogin returns true.
        if (Utils.isLogin(mActivity))
            OfflineOrderSubmitActivity.settle(mActivity, bean);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // One listener serves both view models. The favourite callbacks keep the bean's flag,
        // switch the icon and show a toast.
        IOffline listener = new IOffline(this) {
            @Override
            public void offlineProductFavoriteAddSuccess() {
                bean.setHasFavorite(true);
                setCollection(true);
                showToast("收藏成功");
            }

            @Override
            public void offlineProductFavoriteDeleteSuccess() {
                bean.setHasFavorite(false);
                setCollection(false);
                showToast("取消收藏");
            }
        };
        // Both view models report through the same listener, so the favourite callbacks fire
        // whichever model raises them.
        offlineViewModel.setListener(listener);
        offlineOrderViewModel.setListener(listener);
    }
}
