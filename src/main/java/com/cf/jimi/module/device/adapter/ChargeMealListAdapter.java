/*
 * Binds each ChargeMealBean to the adapter_charge_meal_list layout through data binding; bindData
 * only sets the bean on the row's binding.
 */
package com.cf.jimi.module.device.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterChargeMealListBinding;
import com.cf.jimi.module.device.bean.ChargeMealBean;

public class ChargeMealListAdapter extends BaseDataBindingAdapter<ChargeMealBean> {

    public ChargeMealListAdapter(Context context) {
        super(context, R.layout.adapter_charge_meal_list, null);
    }

    @Override
    public void bindData(DataBindingVH holder, ChargeMealBean item, int position) {
        AdapterChargeMealListBinding vdb = (AdapterChargeMealListBinding) holder.getDataBinding();
        vdb.setBean(item);
        // Applies the binding now rather than on the next frame, so a recycled row does not show
        // the previous item's values.
        vdb.executePendingBindings();
    }
}
