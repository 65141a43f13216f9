/*
 * Declares the binding type for adapter_district_list; it exposes no view fields and carries one
 * DistrictBean in mBean. Instances come from the static inflate and bind methods, and each of them
 * ends in ViewDataBinding with R.layout.adapter_district_list and, unless one is given, the
 * default binding component. The abstract setBean leaves it to the subclass to decide how a bean
 * reaches the views.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.module.app.bean.DistrictBean;

/**
 * Binding for adapter_district_list: one district row shown from its DistrictBean.
 */
public abstract class AdapterDistrictListBinding extends ViewDataBinding {
  @Bindable
  protected DistrictBean mBean;

  /**
   * Takes no views, so any view access goes through the root view or through the subclass.
   */
  protected AdapterDistrictListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getBean only returns mBean, so an implementation that does not assign mBean leaves getBean
   * returning null.
   */
  public abstract void setBean(@Nullable DistrictBean bean);

  @Nullable
  public DistrictBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterDistrictListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDistrictListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDistrictListBinding>inflateInternal(inflater, R.layout.adapter_district_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDistrictListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDistrictListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no parent layout parameters are applied to the row.
    return ViewDataBinding.<AdapterDistrictListBinding>inflateInternal(inflater, R.layout.adapter_district_list, null, false, component);
  }

  public static AdapterDistrictListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDistrictListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from adapter_district_list.
    return (AdapterDistrictListBinding)bind(component, view, R.layout.adapter_district_list);
  }
}
