/*
 * Watches a RecyclerView or a NestedScrollView for a downward scroll that reaches the bottom. Each
 * such scroll becomes either a request for the next page or a single end-of-list notice. The
 * caller answers onLoading by fetching that page, then calls setPage with the server's page
 * numbers before addDate, because addDate chooses between replacing and appending from the stored
 * page number. isLoading and isEndShown stop repeated bottom events from firing duplicate requests
 * or notices.
 */
package com.cf.jimi.utils;

import android.app.Activity;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.base.BaseDataBindingAdapter;
import com.vcwork.library.widget.EasyToast;

import java.util.List;

/**
 * 列表滑到底部时加载下一页。页码从1开始，第1页替换数据，之后的页追加。
 */
public class LoadMoreAdapterUtils {

    private final BaseDataBindingAdapter adapter;
    private final OnLoadMoreListener listener;
    /**
     * 已加载的页码和总页数
     */
    private int pageNumber = 1;
    private int totalPages = 1;
    /**
     * 正在加载下一页，结果到达前不再请求
     */
    private boolean isLoading;
    /**
     * 已提示没有更多，回到第1页前不再提示
     */
    private boolean isEndShown;

    public LoadMoreAdapterUtils(RecyclerView recyclerView, BaseDataBindingAdapter adapter, OnLoadMoreListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that can go no further counts as reaching the bottom.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onBottom();
                }
            }
        });
    }

    public LoadMoreAdapterUtils(NestedScrollView scrollView, BaseDataBindingAdapter adapter, OnLoadMoreListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom counts as reached when the scroll offset plus the view height covers the
            // first child's measured height. For example, with a 2000 px child in an 800 px view,
            // any scrollY of 1200 or more triggers.
            if (scrollY > oldScrollY && v.getChildCount() > 0
                    && scrollY + v.getHeight() >= v.getChildAt(0).getMeasuredHeight()) {
                onBottom();
            }
        });
    }

    private void onBottom() {
        if (isLoading) {
            return;
        }
        // At page 2 of 3 this asks for page 3 and blocks further requests until setPage arrives.
        // At page 3 of 3 it shows the end notice once.
        if (pageNumber < totalPages) {
            isLoading = true;
            listener.onLoading(pageNumber + 1);
        } else if (!isEndShown) {
            isEndShown = true;
            listener.onEnd();
        }
    }

    /**
     * 记录接口返回的当前页和总页数
     */
    public void setPage(int pageNumber, int totalPages) {
        this.pageNumber = pageNumber;
        this.totalPages = totalPages;
        isLoading = false;
        if (pageNumber <= 1) {
            isEndShown = false;
        }
    }

    /**
     * 添加数据：第1页替换原有数据，其他页追加到末尾
     */
    @SuppressWarnings("unchecked")
    public void addDate(List list) {
        if (pageNumber <= 1) {
            adapter.setData(list);
        } else {
            adapter.add(list);
        }
    }

    /**
     * 提示正在加载
     */
    public void showLoading(Activity activity) {
        EasyToast.show(activity, "正在加载...");
    }

    /**
     * 提示没有更多数据
     */
    public void showEnd(Activity activity) {
        EasyToast.show(activity, "没有更多了");
    }

    public interface OnLoadMoreListener {
        /**
         * @param page 要加载的页码
         */
        void onLoading(int page);

        void onEnd();
    }
}
