/*
 * Shows ProductCategoryTreeBean entries in the offline-order category list, each bound directly to
 * an adapter_offline_category row.
 */
package com.cf.jimi.module.app.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterOfflineCategoryBinding;
import com.cf.jimi.module.app.base.ProductCategoryTreeBean;

//线下订货 商品分类
public class OfflineCategoryAdapter extends BaseDataBindingAdapter<ProductCategoryTreeBean> {
    public OfflineCategoryAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_offline_category, null);
    }

    @Override
    public void bindData(DataBindingVH vh, ProductCategoryTreeBean bean, int i) {
        AdapterOfflineCategoryBinding binding=(AdapterOfflineCategoryBinding)vh.getDataBinding();
        binding.setBean(bean);
        // Pushes the binding now so a recycled row does not flash the previous category before
        // redraw.
        binding.executePendingBindings();
    }
}
