/*
 * Binds problem options into rows by passing each item's name and check flag to the layout. The
 * adapter holds no selection state itself, so a changed check shows only after the bean is updated
 * and the row is bound again.
 */
package com.cf.jimi.module.user.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterProblemSelectBinding;
import com.cf.jimi.module.user.bean.ProblemBean;

public class ProblemSelectAdapter extends BaseDataBindingAdapter<ProblemBean> {
    public ProblemSelectAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_problem_select, null);
    }

    @Override
    public void bindData(DataBindingVH holder, ProblemBean item, int position) {
        AdapterProblemSelectBinding binding = (AdapterProblemSelectBinding) holder.getDataBinding();
        binding.setName(item.getName());
        binding.setIsCheck(item.isCheck());
        binding.executePendingBindings();
    }
}
