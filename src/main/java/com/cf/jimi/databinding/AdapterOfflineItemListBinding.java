/*
 * Holds the two text views, name and price, and the DetailsItemBean for one row of
 * R.layout.adapter_offline_item_list. A subclass passes in the found views and implements setBean.
 * The inflate and bind overloads all resolve to inflateInternal or the base bind with this layout
 * id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.base.bean.DetailsItemBean;

public abstract class AdapterOfflineItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected DetailsItemBean mBean;

  protected AdapterOfflineItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations mark the bean dirty and request a rebind, so the texts change on the next bind
   * pass.
   */
  public abstract void setBean(@Nullable DetailsItemBean bean);

  @Nullable
  public DetailsItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterOfflineItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<AdapterOfflineItemListBinding>inflateInternal(inflater, R.layout.adapter_offline_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOfflineItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOfflineItemListBinding>inflateInternal(inflater, R.layout.adapter_offline_item_list, null, false, component);
  }

  @NonNull
  public static AdapterOfflineItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_offline_item_list layout.
    return (AdapterOfflineItemListBinding) bind(component, view, R.layout.adapter_offline_item_list);
  }
}
