/*
 * Declares typed handles for the views of the activity_device_no layout and a bean variable for
 * that layout. It also offers static entry points that inflate the layout or attach to an already
 * inflated view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the layout id, and the data binding library returns the concrete subclass, which stores the
 * located views through the protected constructor. The bean reaches the views only through the
 * abstract setBean, so callers set it after the binding exists.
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
import com.cf.jimi.module.device.bean.DeviceImeiBean;

/**
 * Binding for R.layout.activity_device_no, the page of a desk that is free or out of order. The
 * activity switches the four buttons and the status texts; the bean fills the desk line.
 */
public abstract class ActivityDeviceNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusFault;

  @NonNull
  public final TextView tvTips;

  /**
   * Set through setBean. It stays null until then, so getBean may return null.
   */
  @Bindable
  protected DeviceImeiBean mBean;

  /**
   * Receives the views the subclass has already located and keeps them in the final fields.
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivityDeviceNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, TextView btn2, TextView btn3, TextView btn4, ImageView iv1, TextView tvStatus,
      TextView tvStatusFault, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.iv1 = iv1;
    this.tvStatus = tvStatus;
    this.tvStatusFault = tvStatusFault;
    this.tvTips = tvTips;
  }

  /**
   * Implemented by the subclass, which stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable DeviceImeiBean bean);

  @Nullable
  public DeviceImeiBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityDeviceNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceNoBinding>inflateInternal(inflater, R.layout.activity_device_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityDeviceNoBinding>inflateInternal(inflater, R.layout.activity_device_no, null, false, component);
  }

  public static ActivityDeviceNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityDeviceNoBinding)bind(component, view, R.layout.activity_device_no);
  }
}
