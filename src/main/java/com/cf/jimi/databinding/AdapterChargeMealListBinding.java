/*
 * Declares the binding type for a charging package row: it exposes no views as fields, only the
 * bindable ChargeMealBean, plus static inflate and bind entry points. Every inflate variant
 * reaches ViewDataBinding.inflateInternal with R.layout.adapter_charge_meal_list, and every bind
 * variant reaches the base bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.cf.jimi.module.device.bean.ChargeMealBean;

/**
 * Binding for adapter_charge_meal_list: one charging package row shown from its ChargeMealBean.
 */
public abstract class AdapterChargeMealListBinding extends ViewDataBinding {
  /**
   * Null until setBean is called; the subclass still binds with a null bean, using default values.
   */
  @Bindable
  protected ChargeMealBean mBean;

  /**
   * Takes no views, so callers reach the row's text views only through the bean, never directly.
   */
  protected AdapterChargeMealListBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, sets dirty bit 0x1 and schedules a rebind for the next pass.
   */
  public abstract void setBean(@Nullable ChargeMealBean bean);

  @Nullable
  public ChargeMealBean getBean() {
    return mBean;
  }

  /**
   * Inflates a new row; root gives layout parameters and receives the view only when attachToRoot
   * is true.
   */
  @NonNull
  public static AdapterChargeMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChargeMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChargeMealListBinding>inflateInternal(inflater, R.layout.adapter_charge_meal_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChargeMealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChargeMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterChargeMealListBinding>inflateInternal(inflater, R.layout.adapter_charge_meal_list, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, for example one being reused.
   */
  public static AdapterChargeMealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChargeMealListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChargeMealListBinding)bind(component, view, R.layout.adapter_charge_meal_list);
  }
}
