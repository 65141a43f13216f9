/*
 * Binds the layout R.layout.activity_offline_order_submit to sixteen typed view references and one
 * OfflineProductBean variable. Callers get an instance from the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding and return the binding it creates for that layout.
 * The constructor fills the view fields once. After that, data reaches the views only through
 * setBean, whose override in the concrete class decides which views refresh, while getBean returns
 * whatever was last stored.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineProductBean;
import com.cf.jimi.widget.NumberView;
import com.cf.jimi.widget.tag.TagLayout;
import com.vcwork.library.widget.BarView;

public abstract class ActivityOfflineOrderSubmitBinding extends ViewDataBinding {

  public final BarView bv;
  public final CardView cv1;
  public final ImageView ivBack;
  public final ImageView ivImage;
  public final LinearLayout llBottom;
  public final NestedScrollView nsView;
  public final NumberView nv;
  public final TagLayout tag;
  public final TextView tvName;
  public final TextView tvPrice;
  public final TextView tvPriceMaker;
  public final TextView tvPriceTitle;
  public final TextView tvPriceTitle1;
  public final TextView tvPriceTotal;
  public final TextView tvPriceTotal1;
  public final TextView txt1;
  @Bindable
  protected OfflineProductBean mBean;

  /**
   * Receives every view already located in the inflated hierarchy. _localFieldCount is the number
   * of observable fields the subclass tracks, and the concrete subclass passes zero.
   */
  protected ActivityOfflineOrderSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarView bv, CardView cv1, ImageView ivBack, ImageView ivImage,
      LinearLayout llBottom, NestedScrollView nsView, NumberView nv, TagLayout tag, TextView tvName,
      TextView tvPrice, TextView tvPriceMaker, TextView tvPriceTitle, TextView tvPriceTitle1,
      TextView tvPriceTotal, TextView tvPriceTotal1, TextView txt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bv = bv;
    this.cv1 = cv1;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.nsView = nsView;
    this.nv = nv;
    this.tag = tag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceMaker = tvPriceMaker;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceTitle1 = tvPriceTitle1;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotal1 = tvPriceTotal1;
    this.txt1 = txt1;
  }

  public abstract void setBean(OfflineProductBean bean);

  /**
   * Returns the last value given to setBean, or null before any call; nothing is read back from
   * the views.
   */
  public OfflineProductBean getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is true the inflated view is also added to root. Otherwise root, which may
   * be null, only supplies layout parameters. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static ActivityOfflineOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_offline_order_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityOfflineOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_offline_order_submit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout, using the default component; the
   * cast in the two-argument overload expects that layout.
   */
  public static ActivityOfflineOrderSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineOrderSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfflineOrderSubmitBinding)bind(component, view, R.layout.activity_offline_order_submit);
  }
}
