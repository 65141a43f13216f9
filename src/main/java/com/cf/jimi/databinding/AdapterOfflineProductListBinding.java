/*
 * Declares the row binding for an offline product card. It holds the five views the layout exposes
 * and the bound OfflineProductBean, while a subclass implements setBean and the actual view
 * updates. Every static inflate and bind method ends in the library's inflateInternal or bind with
 * the adapter_offline_product_list layout, using either an explicit component or DataBindingUtil's
 * default one.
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

import com.cf.jimi.module.offline.bean.OfflineProductBean;

public abstract class AdapterOfflineProductListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txt1;
    /**
     * Returned by getBean; the subclass assigns it in setBean before requesting a rebind.
     */
    @Bindable
    protected OfflineProductBean mBean;

    /**
     * The view references are set once from the mapped layout and, being final, cannot be
     * reassigned afterwards.
     */
    protected AdapterOfflineProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , TextView tvPrice
        , TextView tvPrice1
        , TextView tvTitle
        , TextView txt1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvTitle = tvTitle;
        this.txt1 = txt1;
    }
    public abstract void setBean(@Nullable OfflineProductBean Bean);

    @Nullable
    public OfflineProductBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterOfflineProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component overloads only add DataBindingUtil's default component and
        // delegate to the deprecated overloads that do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOfflineProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterOfflineProductListBinding>inflateInternal(inflater, com.cf.jimi.R.layout.adapter_offline_product_list, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterOfflineProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOfflineProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is inflated detached, so the caller must
        // add getRoot() to a container itself.
        return ViewDataBinding.<AdapterOfflineProductListBinding>inflateInternal(inflater, com.cf.jimi.R.layout.adapter_offline_product_list, null, false, component);
    }
    public static AdapterOfflineProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterOfflineProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from adapter_offline_product_list, because
        // the library picks the binding class from the layout id.
        return (AdapterOfflineProductListBinding)bind(component, view, com.cf.jimi.R.layout.adapter_offline_product_list);
    }
}
