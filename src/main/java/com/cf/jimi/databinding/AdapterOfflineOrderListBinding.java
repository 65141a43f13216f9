/*
 * Holds the view handles and the OfflineOrderBean for one order row of
 * R.layout.adapter_offline_order_list. The views are three status buttons drawn as TextViews, two
 * images, and text views for merchant name, item name, price, total, status and time. A subclass
 * passes in the found views and implements setBean. The static inflate and bind overloads all
 * resolve to inflateInternal or the base bind with that layout id, and the shorter forms supply
 * DataBindingUtil's default component.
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

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;

public abstract class AdapterOfflineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStatus1;

  @NonNull
  public final TextView btnStatus2;

  @NonNull
  public final TextView btnStatus3;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMerchantIcon;

  @NonNull
  public final TextView tvAmountPrice;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OfflineOrderBean mBean;

  /**
   * Parameters come in alphabetical order of field name. A subclass must pass each view in the
   * matching position, because all but the two images are TextViews and a swap would still
   * compile.
   */
  protected AdapterOfflineOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStatus1, TextView btnStatus2, TextView btnStatus3,
      ImageView ivImage, ImageView ivMerchantIcon, TextView tvAmountPrice, TextView tvMerchantName,
      TextView tvName, TextView tvPrice, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus1 = btnStatus1;
    this.btnStatus2 = btnStatus2;
    this.btnStatus3 = btnStatus3;
    this.ivImage = ivImage;
    this.ivMerchantIcon = ivMerchantIcon;
    this.tvAmountPrice = tvAmountPrice;
    this.tvMerchantName = tvMerchantName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * This is abstract, so the subclass decides how the bean reaches the views.
   */
  public abstract void setBean(@Nullable OfflineOrderBean bean);

  @Nullable
  public OfflineOrderBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<AdapterOfflineOrderListBinding>inflateInternal(inflater, R.layout.adapter_offline_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no parent layout params and is not attached.
    return ViewDataBinding.<AdapterOfflineOrderListBinding>inflateInternal(inflater, R.layout.adapter_offline_order_list, null, false, component);
  }

  @NonNull
  public static AdapterOfflineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_offline_order_list layout for the cast to hold.
    return (AdapterOfflineOrderListBinding) bind(component, view, R.layout.adapter_offline_order_list);
  }
}
