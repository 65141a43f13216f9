/*
 * Shows nearby places as AMap PoiItem objects, each bound directly to an adapter_map_list row,
 * which reads the fields it displays from the item.
 */
package com.cf.jimi.module.app.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterMapListBinding;

//高德地图  附近列表
public class MapListAdapter extends BaseDataBindingAdapter<PoiItem> {
    public MapListAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_map_list, null);
    }

    @Override
    public void bindData(DataBindingVH vh, PoiItem poiItem, int i) {
        AdapterMapListBinding binding=(AdapterMapListBinding)vh.getDataBinding();
        binding.setBean(poiItem);
        // Flushes the binding immediately so a recycled row shows this place before it is drawn.
        binding.executePendingBindings();
    }
}
