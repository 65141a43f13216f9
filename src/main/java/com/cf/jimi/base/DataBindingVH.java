/*
 * RecyclerView holder that keeps the data binding for its item view, so an adapter can reach bound
 * variables. The factories either wrap an existing binding or inflate one from a layout id.
 */
package com.cf.jimi.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBindingVH extends RecyclerView.ViewHolder {

    private ViewDataBinding dataBinding;

    public DataBindingVH(@NonNull ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    public static DataBindingVH getVH(ViewDataBinding dataBinding) {
        return new DataBindingVH(dataBinding);
    }

    /**
     * The parent is passed only for layout parameters. attachToParent is false because
     * RecyclerView attaches item views itself.
     */
    public static DataBindingVH getVH(Context context, int layId, ViewGroup viewGroup) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layId, viewGroup, false);
        return new DataBindingVH(dataBinding);
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }
}
