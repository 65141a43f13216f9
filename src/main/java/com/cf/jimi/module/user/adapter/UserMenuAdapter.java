/*
 * Binds menu entries into rows by handing each MenuBean to the layout binding. It receives its
 * list at construction instead of starting with null.
 */
package com.cf.jimi.module.user.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.base.bean.user.MenuBean;
import com.cf.jimi.databinding.AdapterUserMenuItemBinding;

import java.util.List;

public class UserMenuAdapter extends BaseDataBindingAdapter<MenuBean> {
    public UserMenuAdapter(Context mActivity, List<MenuBean> list) {
        super(mActivity, R.layout.adapter_user_menu_item, list);
    }

    @Override
    public void bindData(DataBindingVH holder, MenuBean item, int position) {
        AdapterUserMenuItemBinding binding = (AdapterUserMenuItemBinding) holder.getDataBinding();
        // Executing the bindings now updates a recycled row at once, rather than on the next frame
        // with the old bean.
        binding.setBean(item);
        binding.executePendingBindings();
    }
}
