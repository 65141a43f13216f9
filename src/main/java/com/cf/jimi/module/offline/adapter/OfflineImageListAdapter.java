/*
 * Binds an image row by passing only the image URL, not the whole bean, to the row layout. It is
 * reused for both the environment strip and the comment image grids.
 */
package com.cf.jimi.module.offline.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.databinding.AdapterOfflineCommentImageListBinding;

/**
 * 图片
 */

public class OfflineImageListAdapter extends BaseDataBindingAdapter<ImagesBean> {
    public OfflineImageListAdapter(Context context) {
        super(context, R.layout.adapter_offline_comment_image_list, null);
    }

    @Override
    public void bindData(DataBindingVH vh, ImagesBean bean, int position) {
        AdapterOfflineCommentImageListBinding dataBinding = (AdapterOfflineCommentImageListBinding) vh.getDataBinding();
        dataBinding.setBean(bean.getUrl());
        dataBinding.executePendingBindings();
    }
}
