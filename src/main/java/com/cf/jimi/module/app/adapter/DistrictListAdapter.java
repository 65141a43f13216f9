/*
 * Shows DistrictBean entries in the adapter_district_list rows through data binding, and finds the
 * first entry whose full name contains a given region text.
 */
package com.cf.jimi.module.app.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterDistrictListBinding;
import com.cf.jimi.module.app.bean.DistrictBean;

//详细地址列表适配器
public class DistrictListAdapter extends BaseDataBindingAdapter<DistrictBean> {
    public DistrictListAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_district_list, null);
    }

    /**
     * Linear scan over the current data that returns the first match, so with several matches the
     * earliest wins; returns null on an empty list or no match. For example "AB" matches a full
     * name "XABY".
     */
    public DistrictBean select(String regionString){
        for (DistrictBean districtBean:getData()){
            if (districtBean.getFullName().contains(regionString)){
                return districtBean;
            }
        }
        return null;
    }

    @Override
    public void bindData(DataBindingVH vh, DistrictBean districtBean, int i) {
        AdapterDistrictListBinding binding=(AdapterDistrictListBinding)vh.getDataBinding();
        binding.setBean(districtBean);
        binding.executePendingBindings();
    }
}
