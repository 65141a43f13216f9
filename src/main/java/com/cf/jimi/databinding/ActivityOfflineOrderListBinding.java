/*
 * Holds the three views of the offline order list layout (a back image, a tab layout and a view
 * pager) and offers inflate and bind factories for that layout. The layout has no bound variable,
 * so there is no bean field or setter. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which call inflateInternal with
 * R.layout.activity_offline_order_list.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

public abstract class ActivityOfflineOrderListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBackAmv;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tl;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    /**
     * The subclass passes the views already cast, and each field is fixed once assigned.
     */
    protected ActivityOfflineOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackAmv
        , com.google.android.material.tabs.TabLayout tl
        , androidx.viewpager.widget.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackAmv = ivBackAmv;
        this.tl = tl;
        this.vp = vp;
    }
    /**
     * root may be null; attachToRoot controls whether the inflated tree is added to it.
     */
    @NonNull
    public static ActivityOfflineOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfflineOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_order_list, null, false, component);
    }
    /**
     * For a tree already inflated from this layout. The cast relies on the base class building
     * this binding type for that layout id.
     */
    @NonNull
    public static ActivityOfflineOrderListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineOrderListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityOfflineOrderListBinding)bind(component, view, R.layout.activity_offline_order_list);
    }
}
