/*
 * Holds typed references to the views of the activity_device_yes layout, among them a
 * SwipeRefreshLayout and a StepHorizontalView, plus the bean variable for the desk line. The
 * static inflate and bind overloads all pass that layout id to the data binding library. The
 * library builds the concrete subclass, which hands the located views to the protected
 * constructor. Callers then push the bean through setBean, which the subclass implements.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cf.jimi.R;
import com.cf.jimi.module.device.bean.DeviceImeiBean;
import com.cf.jimi.widget.StepHorizontalView;

/**
 * Binding for R.layout.activity_device_yes, the page of a desk that is charging. The activity
 * fills the status, progress and tips; the bean fills the desk line.
 */
public abstract class ActivityDeviceYesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final StepHorizontalView shv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTips;

  /**
   * Set through setBean. It stays null until then, so getBean may return null.
   */
  @Bindable
  protected DeviceImeiBean mBean;

  /**
   * The argument order must match what the subclass passes. Several arguments share the
   * ConstraintLayout type, so a reordering would swap views silently without a compile error.
   */
  protected ActivityDeviceYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl2, ConstraintLayout clBtn, ConstraintLayout clLogo, StepHorizontalView shv,
      SwipeRefreshLayout srl, TextView tvStatus, TextView tvStatus1, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.clBtn = clBtn;
    this.clLogo = clLogo;
    this.shv = shv;
    this.srl = srl;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTips = tvTips;
  }

  /**
   * Abstract here. The implementing subclass stores the bean, marks it dirty and requests a
   * rebind, so the desk line is refreshed on the next scheduled binding pass.
   */
  public abstract void setBean(@Nullable DeviceImeiBean bean);

  @Nullable
  public DeviceImeiBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityDeviceYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<ActivityDeviceYesBinding>inflateInternal(inflater, R.layout.activity_device_yes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, root layout params from a container are not applied, and the caller
    // attaches the returned root view.
    return ViewDataBinding.<ActivityDeviceYesBinding>inflateInternal(inflater, R.layout.activity_device_yes, null, false, component);
  }

  public static ActivityDeviceYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceYesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_device_yes instead of inflating a new
    // one.
    return (ActivityDeviceYesBinding)bind(component, view, R.layout.activity_device_yes);
  }
}
