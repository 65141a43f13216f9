/*
 * Declares the binding type for the map list row layout: two public TextViews for a place's name
 * and address, and a bindable PoiItem that subclasses write through setBean. Static inflate and
 * bind methods create or attach a binding for R.layout.adapter_map_list, and the overloads without
 * a component fill in DataBindingUtil's default component.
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

import com.amap.api.services.core.PoiItem;
import com.cf.jimi.R;

public abstract class AdapterMapListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressAml;

  @NonNull
  public final TextView tvNameAml;

  /**
   * Held here and read by getBean, but written only by the subclass setter, which also schedules
   * the rebind.
   */
  @Bindable
  protected PoiItem mBean;

  /**
   * The views come in from the subclass, which takes them out of its mapped array.
   */
  protected AdapterMapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressAml, TextView tvNameAml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressAml = tvAddressAml;
    this.tvNameAml = tvNameAml;
  }

  public abstract void setBean(@Nullable PoiItem Bean);

  @Nullable
  public PoiItem getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterMapListBinding>inflateInternal(inflater, R.layout.adapter_map_list, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static AdapterMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMapListBinding>inflateInternal(inflater, R.layout.adapter_map_list, null, false, component);
  }

  /**
   * Casts whatever the library returns for this view, so the view must have been inflated from
   * adapter_map_list.
   */
  public static AdapterMapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMapListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMapListBinding)bind(component, view, R.layout.adapter_map_list);
  }
}
