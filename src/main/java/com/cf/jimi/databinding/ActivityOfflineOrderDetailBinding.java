/*
 * Declares the view fields and factory methods for the offline order detail layout, leaving the
 * binding logic to a subclass that implements setBean. The inflate overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which
 * inflate R.layout.activity_offline_order_detail through inflateInternal. bind attaches to a view
 * tree already inflated from that layout. Every view field is final and set once in the
 * constructor, so the references stay fixed for the binding's life, while mBean changes through
 * setBean.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

public abstract class ActivityOfflineOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image2;

    @NonNull
    public final android.widget.ImageView img1Aood;

    @NonNull
    public final android.widget.ImageView ivBackAood;

    @NonNull
    public final android.widget.ImageView ivPicAood;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlAood;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvHors;

    @NonNull
    public final android.widget.TextView tvNumAood;

    @NonNull
    public final android.widget.TextView tvOrder1;

    @NonNull
    public final android.widget.TextView tvOrder2;

    @NonNull
    public final android.widget.TextView tvOrder3;

    @NonNull
    public final android.widget.TextView tvOrderValue1;

    @NonNull
    public final android.widget.TextView tvOrderValue2;

    @NonNull
    public final android.widget.TextView tvOrderValue3;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPriceAood;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvStatusAood;

    @NonNull
    public final android.widget.TextView tvStoreNameAood;

    @NonNull
    public final android.widget.TextView tvTitleAood;

    @NonNull
    public final android.widget.TextView txt1;

    @NonNull
    public final android.widget.TextView txt2;

    @NonNull
    public final android.widget.TextView txt3;

    @NonNull
    public final android.view.View view1;

    @Bindable
    protected com.cf.jimi.module.offline.bean.OfflineOrderBean mBean;

    /**
     * Receives one typed view per field, in the order the subclass constructor passes them.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityOfflineOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image2
        , android.widget.ImageView img1Aood
        , android.widget.ImageView ivBackAood
        , android.widget.ImageView ivPicAood
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlAood
        , android.widget.TextView tvAddress
        , android.widget.TextView tvHors
        , android.widget.TextView tvNumAood
        , android.widget.TextView tvOrder1
        , android.widget.TextView tvOrder2
        , android.widget.TextView tvOrder3
        , android.widget.TextView tvOrderValue1
        , android.widget.TextView tvOrderValue2
        , android.widget.TextView tvOrderValue3
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPriceAood
        , android.widget.TextView tvStatus
        , android.widget.TextView tvStatusAood
        , android.widget.TextView tvStoreNameAood
        , android.widget.TextView tvTitleAood
        , android.widget.TextView txt1
        , android.widget.TextView txt2
        , android.widget.TextView txt3
        , android.view.View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image2 = image2;
        this.img1Aood = img1Aood;
        this.ivBackAood = ivBackAood;
        this.ivPicAood = ivPicAood;
        this.rv = rv;
        this.srlAood = srlAood;
        this.tvAddress = tvAddress;
        this.tvHors = tvHors;
        this.tvNumAood = tvNumAood;
        this.tvOrder1 = tvOrder1;
        this.tvOrder2 = tvOrder2;
        this.tvOrder3 = tvOrder3;
        this.tvOrderValue1 = tvOrderValue1;
        this.tvOrderValue2 = tvOrderValue2;
        this.tvOrderValue3 = tvOrderValue3;
        this.tvPhone = tvPhone;
        this.tvPriceAood = tvPriceAood;
        this.tvStatus = tvStatus;
        this.tvStatusAood = tvStatusAood;
        this.tvStoreNameAood = tvStoreNameAood;
        this.tvTitleAood = tvTitleAood;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.view1 = view1;
    }
    /**
     * The subclass stores the bean, marks it dirty and schedules a pass, so the views change on
     * the next binding pass, not during this call.
     */
    public abstract void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineOrderBean Bean);
    /**
     * Returns the stored order: null until setBean has been called, or after setBean(null).
     */
    @Nullable
    public com.cf.jimi.module.offline.bean.OfflineOrderBean getBean() {
        return mBean;
    }
    /**
     * root may be null; attachToRoot decides whether the inflated tree is added to root.
     */
    @NonNull
    public static ActivityOfflineOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component object; every inflate overload ends in this one or its sibling
     * below.
     */
    @NonNull
    @Deprecated
    public static ActivityOfflineOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_order_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the tree.
     */
    @NonNull
    public static ActivityOfflineOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_order_detail, null, false, component);
    }
    /**
     * For a tree already inflated from this layout. The layout id tells the base class which
     * binding to build, and the cast relies on that.
     */
    @NonNull
    public static ActivityOfflineOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineOrderDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityOfflineOrderDetailBinding)bind(component, view, R.layout.activity_offline_order_detail);
    }
}
