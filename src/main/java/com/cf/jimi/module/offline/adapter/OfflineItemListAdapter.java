/*
 * Binds detail item rows by setting each DetailsItemBean on the row layout, with bindings executed
 * at once; it holds no logic of its own.
 */
package com.cf.jimi.module.offline.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.base.bean.DetailsItemBean;
import com.cf.jimi.databinding.AdapterOfflineItemListBinding;

/**
 * 详情条目列表
 */

public class OfflineItemListAdapter extends BaseDataBindingAdapter<DetailsItemBean> {
    public OfflineItemListAdapter(Context context) {
        super(context, R.layout.adapter_offline_item_list, null);
    }

    @Override
    public void bindData(DataBindingVH vh, DetailsItemBean bean, int position) {
        AdapterOfflineItemListBinding dataBinding = (AdapterOfflineItemListBinding) vh.getDataBinding();
        dataBinding.setBean(bean);
        dataBinding.executePendingBindings();
    }
}
