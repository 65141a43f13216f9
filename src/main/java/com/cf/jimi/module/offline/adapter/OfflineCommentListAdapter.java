/*
 * Binds each comment row: it sets the comment bean on the row layout, scales the score to a
 * rating, shows a fixed text when the comment is empty, and fills a 4-column grid with the
 * comment's images.
 */
package com.cf.jimi.module.offline.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterOfflineCommentListBinding;
import com.cf.jimi.module.offline.bean.OfflineCommentBean;

/**
 * 评论的适配器
 */

public class OfflineCommentListAdapter extends BaseDataBindingAdapter<OfflineCommentBean> {
    public OfflineCommentListAdapter(Context context) {
        super(context, R.layout.adapter_offline_comment_list, null);
    }

    @Override
    public void bindData(DataBindingVH vh, OfflineCommentBean bean, int position) {
        // Each row builds a fresh grid layout manager and image adapter on every bind, so the
        // images always match the comment bound now.
        AdapterOfflineCommentListBinding dataBinding = (AdapterOfflineCommentListBinding) vh.getDataBinding();
        dataBinding.setBean(bean);
        // Scores are divided by 20 for the rating bar, e.g. 100 gives 5.0 stars.
        dataBinding.rb.setRating((float) (bean.getScore() * 1.0 / 20));
        // Empty or null content shows a placeholder sentence instead of a blank line.
        if (TextUtils.isEmpty(bean.getContent()))
            dataBinding.tvContenet.setText("此用户没有填写评论。");
        else dataBinding.tvContenet.setText(bean.getContent());
        dataBinding.rvImage.setLayoutManager(new GridLayoutManager(mActivity, 4));
        OfflineImageListAdapter offlineImageListAdapter = new OfflineImageListAdapter(mActivity);
        dataBinding.rvImage.setAdapter(offlineImageListAdapter);
        offlineImageListAdapter.setData(bean.getImages());
        dataBinding.executePendingBindings();
    }
}
