/*
 * Null-tolerant view helpers: toggling an empty-state view from an adapter's item count, setting
 * pull-to-refresh state, disabling list change animations and switching text between bold and
 * normal.
 */
package com.cf.jimi.utils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ViewOperateUtils {


    /**
     * 判断recycle是否为空
     * @param adapter
     * @param view
     */
    public static void checkAdapterIsNull(RecyclerView.Adapter adapter, View view){
        // The empty view is shown only when the adapter has zero items and is GONE otherwise. A
        // null adapter leaves the view unchanged, and view itself must be non-null.
        if(adapter!=null){
            if (adapter.getItemCount()==0){
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.GONE);
            }
        }
    }


    public static void setRefreshing(SwipeRefreshLayout reLayout, boolean isRefreshing) {
        if (reLayout != null) {
            reLayout.setRefreshing(isRefreshing);
        }
    }

    //关闭列表的动画效果
    public static void closeRecyclerViewAnimator(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // The cast assumes the default animator, so an animator of another type throws
            // ClassCastException. Turning off change animations stops the cross-fade when an item
            // is rebound through notifyItemChanged.
            DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                //关闭修改动画
                itemAnimator.setSupportsChangeAnimations(false);
            }
        }

    }

    /**
     * 设置 textview bold
     * @param textView
     * @param isBold
     */
    public static void setTextViewBold(TextView textView, boolean isBold){
        if (textView == null) {
            return;
        }
        if (isBold) {
            // Uses the default typeface in the chosen style, so any custom font already set on the
            // view is replaced.
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

}
