/*
 * Declares the binding for a payment option row. It exposes the icon, selection marker and label
 * views and holds the bound PayBean, while setBean is left to the subclass that performs the view
 * updates. The static inflate and bind methods resolve the adapter_pay layout with either an
 * explicit component or DataBindingUtil's default one.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.base.bean.PayBean;

public abstract class AdapterPayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImgAp;
    /**
     * The subclass locates this marker by id only and never writes data to it.
     */
    @NonNull
    public final ImageView ivSelectAp;
    @NonNull
    public final TextView tvAp;
    /**
     * Returned by getBean and assigned by the subclass's setBean.
     */
    @Bindable
    protected PayBean mBean;

    protected AdapterPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImgAp
        , ImageView ivSelectAp
        , TextView tvAp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImgAp = ivImgAp;
        this.ivSelectAp = ivSelectAp;
        this.tvAp = tvAp;
    }
    public abstract void setBean(@Nullable PayBean Bean);

    @Nullable
    public PayBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPayBinding>inflateInternal(inflater, com.cf.jimi.R.layout.adapter_pay, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any container.
        return ViewDataBinding.<AdapterPayBinding>inflateInternal(inflater, com.cf.jimi.R.layout.adapter_pay, null, false, component);
    }
    public static AdapterPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_pay.
        return (AdapterPayBinding)bind(component, view, com.cf.jimi.R.layout.adapter_pay);
    }
}
