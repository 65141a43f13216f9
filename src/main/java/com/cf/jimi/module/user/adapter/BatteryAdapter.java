package com.cf.jimi.module.user.adapter;

import android.content.Context;
import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterBatteryListBinding;
import com.cf.jimi.module.app.bean.OrderBean;

public class BatteryAdapter extends BaseDataBindingAdapter<OrderBean> {

    public BatteryAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_battery_list, null);
    }

    @Override
    public void bindData(DataBindingVH holder, OrderBean item, int position) {
        AdapterBatteryListBinding binding = (AdapterBatteryListBinding) holder.getDataBinding();
        binding.setBean(item);
        // Visibility is set in both branches because recycled rows would otherwise keep the
        // previous item's badge.
        if (item.isFree()) {
            binding.freeIv.setVisibility(View.VISIBLE);
        } else {
            binding.freeIv.setVisibility(View.GONE);
        }
        // "completed" shows its own text; every other status shows the layout's "in progress", set
        // again so a recycled row does not keep "completed". A null status throws
        // NullPointerException in the switch.
        switch (item.getStatus()) {
            case "completed":
                binding.statusTv.setText(mActivity.getString(R.string.completed));
                break;
            default:
                binding.statusTv.setText(mActivity.getString(R.string.inProgress));
                break;
        }
        binding.executePendingBindings();
    }
}
