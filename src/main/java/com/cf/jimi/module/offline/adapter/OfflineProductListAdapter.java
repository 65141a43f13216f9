/*
 * Lists offline products: each row binds the product bean, shows tvPrice1 with a strike-through,
 * and opens the product detail screen when tapped.
 */
package com.cf.jimi.module.offline.adapter;

import android.content.Context;
import android.graphics.Paint;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterOfflineProductListBinding;
import com.cf.jimi.module.offline.activity.OfflineProductDetailsActivity;
import com.cf.jimi.module.offline.bean.OfflineProductBean;

//线下商品列表适配器
public class OfflineProductListAdapter extends BaseDataBindingAdapter<OfflineProductBean> {
    public OfflineProductListAdapter(Context context) {
        super(context, R.layout.adapter_offline_product_list, null);
    }

    @Override
    protected void initVH(DataBindingVH vh) {
        // Reads the item by layout position when tapped, then passes that bean to
        // OfflineProductDetailsActivity.details as its launch data.
        vh.getDataBinding().getRoot().setOnClickListener(view -> OfflineProductDetailsActivity.
                details(mActivity, getItem(vh.getLayoutPosition())));
    }

    @Override
    public void bindData(DataBindingVH vh, OfflineProductBean bean, int position) {
        AdapterOfflineProductListBinding dataBinding = (AdapterOfflineProductListBinding) vh.getDataBinding();
        dataBinding.setBean(bean);
        // Strike-through is added to the paint's other flags (anti-aliasing kept), so tvPrice1
        // draws struck through.
        dataBinding.tvPrice1.getPaint().setFlags(dataBinding.tvPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        dataBinding.executePendingBindings();
    }
}
