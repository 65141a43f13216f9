/*
 * Exposes the two text buttons of dialog_device_pause as final fields and offers static factories
 * to inflate the layout or bind an inflated one. The plain overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for dialog_device_pause: the cancel and confirm buttons.
 */
public abstract class DialogDevicePauseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Stores the views in parameter order, tvNo then tvYes, after the parent takes the root and
   * field count.
   */
  protected DialogDevicePauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogDevicePauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevicePauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params to the inflated view.
    return ViewDataBinding.<DialogDevicePauseBinding>inflateInternal(inflater, R.layout.dialog_device_pause, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDevicePauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevicePauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DialogDevicePauseBinding>inflateInternal(inflater, R.layout.dialog_device_pause, null, false, component);
  }

  public static DialogDevicePauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDevicePauseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_device_pause.
    return (DialogDevicePauseBinding)bind(component, view, R.layout.dialog_device_pause);
  }
}
