/*
 * Payment method list with single choice: tapping a row stores its position in select, clears the
 * shared Constants.PAY_JSON and redraws every row, so the chosen row shows the select_on icon and
 * the rest show select_off. getSelectId then reads the id of the chosen PayBean.
 */
package com.cf.jimi.module.app.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.base.bean.PayBean;
import com.cf.jimi.databinding.AdapterPayBinding;
import com.cf.jimi.utils.Constants;

//支付类型 适配器
public class PayAdapter extends BaseDataBindingAdapter<PayBean> {
    public PayAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_pay, null);
    }
    /**
     * Position of the chosen row; it starts at 0, so the first method shows as chosen before any
     * tap.
     */
    private int select;

    @Override
    protected void initVH(DataBindingVH vh) {
        // Uses the holder's layout position at click time, not one captured at bind, so it stays
        // right after the list changes.
        vh.getDataBinding().getRoot().setOnClickListener(v->setSelect(vh.getLayoutPosition()));
    }

    public void setSelect(int select) {
        // Tapping the chosen row again returns early, leaving PAY_JSON and the views untouched.
        if (this.select==select){
            return;
        }
        Constants.PAY_JSON="";//先清空
        this.select = select;
        // A full refresh, as both the old and the new row change icon.
        notifyDataSetChanged();
    }
    public String getSelectId(){
        return getItem(select).getId();
    }

    @Override
    public void bindData(DataBindingVH vh, PayBean payBean, int i) {
        AdapterPayBinding binding=(AdapterPayBinding)vh.getDataBinding();
        binding.setBean(payBean);
        if (select==i){
            binding.ivSelectAp.setImageResource(R.mipmap.select_on);
        }else {
            binding.ivSelectAp.setImageResource(R.mipmap.select_off);
        }
        binding.executePendingBindings();
    }
}
