/*
 * Declares the typed view holder for activity_offline_merchant: public final fields for the
 * layout's views, filled unchanged by the constructor, plus one bindable variable, mBean, of type
 * OfflineMerchantBean. setBean is abstract, so the layout's concrete binding decides how storing a
 * bean updates the views; getBean returns the field as it stands. The static inflate overloads
 * build the layout and return the binding, and bind wraps a view that is already inflated.
 * Overloads without a component argument supply the default data-binding component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import com.cf.jimi.widget.BannerShowView;
import com.cf.jimi.widget.tag.TagLayout;
import com.vcwork.library.widget.BarView;

public abstract class ActivityOfflineMerchantBinding extends ViewDataBinding {

    @NonNull
    public final BannerShowView bsCurrent;

    @NonNull
    public final BarView bv;

    @NonNull
    public final CardView cv1;

    @NonNull
    public final CardView cv2;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout llNo;

    @NonNull
    public final NestedScrollView nsView;

    @NonNull
    public final RatingBar rb;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TagLayout tag;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvHors;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final ViewPager vpImgs;

    @Bindable
    protected OfflineMerchantBean mBean;

    /**
     * The arguments must follow the order in which the concrete class takes views from its mapped
     * array; each argument is stored as given, with no copying.
     */
    protected ActivityOfflineMerchantBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BannerShowView bsCurrent, BarView bv,
        CardView cv1, CardView cv2,
        ImageView image1, ImageView image2, ImageView ivBack, LinearLayout ll1,
        LinearLayout llNo, NestedScrollView nsView, RatingBar rb,
        RecyclerView rv, TagLayout tag, TextView tvAddress,
        TextView tvHors, TextView tvName, TextView tvPhone, TextView tvScore, TextView txt1,
        TextView txt2, TextView txt3, ViewPager vpImgs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsCurrent = bsCurrent;
        this.bv = bv;
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.image1 = image1;
        this.image2 = image2;
        this.ivBack = ivBack;
        this.ll1 = ll1;
        this.llNo = llNo;
        this.nsView = nsView;
        this.rb = rb;
        this.rv = rv;
        this.tag = tag;
        this.tvAddress = tvAddress;
        this.tvHors = tvHors;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvScore = tvScore;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.vpImgs = vpImgs;
    }

    /**
     * Implemented by the concrete binding for this layout; the annotation allows a null bean.
     */
    public abstract void setBean(@Nullable OfflineMerchantBean Bean);

    @Nullable
    public OfflineMerchantBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityOfflineMerchantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot adds the layout to root only when root is
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineMerchantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_offline_merchant and returns the binding class
        // registered for that layout id.
        return ViewDataBinding.<ActivityOfflineMerchantBinding>inflateInternal(inflater, R.layout.activity_offline_merchant, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOfflineMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineMerchantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return ViewDataBinding.<ActivityOfflineMerchantBinding>inflateInternal(inflater, R.layout.activity_offline_merchant, null, false, component);
    }

    public static ActivityOfflineMerchantBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_offline_merchant, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfflineMerchantBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityOfflineMerchantBinding)bind(component, view, R.layout.activity_offline_merchant);
    }
}
