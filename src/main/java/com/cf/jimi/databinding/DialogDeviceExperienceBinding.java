/*
 * Exposes four views of dialog_device_experience as final fields set once by the constructor: the
 * banner FrameLayout, its card, the close image and tv2. Static factories inflate the layout or
 * attach to a view already inflated from it. Each convenience overload supplies DataBindingUtil's
 * default component and delegates to the deprecated overload, which does the work.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for dialog_device_experience: the countdown text, the banner container in its card and a
 * close button.
 */
public abstract class DialogDeviceExperienceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv2;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views as container, cv,
   * ivClose, tv2.
   */
  protected DialogDeviceExperienceBinding(Object _bindingComponent, View _root, int
      _localFieldCount, FrameLayout container, CardView cv, ImageView ivClose, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cv = cv;
    this.ivClose = ivClose;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogDeviceExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil, or null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_device_experience through ViewDataBinding, and attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<DialogDeviceExperienceBinding>inflateInternal(inflater, R.layout.dialog_device_experience, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceExperienceBinding>inflateInternal(inflater, R.layout.dialog_device_experience, null, false, component);
  }

  public static DialogDeviceExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_device_experience rather than inflating a new one.
    return (DialogDeviceExperienceBinding)bind(component, view, R.layout.dialog_device_experience);
  }
}
