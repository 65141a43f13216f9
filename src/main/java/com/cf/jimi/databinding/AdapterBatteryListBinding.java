/*
 * Declares the abstract binding for the adapter_battery_list layout. It holds final references to
 * its image, LineView, two LinearLayouts and three text views, plus the bindable OrderBean a
 * subclass applies to them. The inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_battery_list, and the shorter ones
 * supply DataBindingUtil's default component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.module.app.bean.OrderBean;
import com.cf.jimi.widget.LineView;

@SuppressWarnings("unchecked")
public abstract class AdapterBatteryListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView freeIv;

    @NonNull
    public final LineView line1;

    @NonNull
    public final LinearLayout liner;

    @NonNull
    public final LinearLayout liner1;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice1;

    /**
     * Set through the abstract setBean; getBean returns it unchanged and gives null before a bean
     * has been set.
     */
    @Bindable
    protected OrderBean mBean;

    protected AdapterBatteryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView freeIv, LineView line1, LinearLayout liner, LinearLayout liner1, TextView statusTv,
        TextView tvPrice, TextView tvPrice1) {
        // Stores each view as given; _localFieldCount goes to the base class and sets how many
        // observables this binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.freeIv = freeIv;
        this.line1 = line1;
        this.liner = liner;
        this.liner1 = liner1;
        this.statusTv = statusTv;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
    }

    public abstract void setBean(@Nullable OrderBean bean);

    @Nullable
    public OrderBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterBatteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated four-argument form it calls
        // still does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBatteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return ViewDataBinding.<AdapterBatteryListBinding>inflateInternal(inflater, R.layout.adapter_battery_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterBatteryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBatteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is returned detached.
        return ViewDataBinding.<AdapterBatteryListBinding>inflateInternal(inflater, R.layout.adapter_battery_list, null, false, component);
    }

    public static AdapterBatteryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBatteryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view belongs to adapter_battery_list.
        return (AdapterBatteryListBinding)bind(component, view, R.layout.adapter_battery_list);
    }
}
