/*
 * Exposes four views of dialog_device_video_end as final fields set once in the constructor: the
 * ConstraintLayout cl, the banner FrameLayout, the close image and tv2. Static factories inflate
 * the layout or bind a view already inflated from it. Convenience overloads add DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for dialog_device_video_end: the card, its button, the banner container and a close
 * button.
 */
public abstract class DialogDeviceVideoEndBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv2;

  /**
   * Parameter order is cl, container, ivClose, tv2, and the subclass's casts must follow it.
   */
  protected DialogDeviceVideoEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, FrameLayout container, ImageView ivClose, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.container = container;
    this.ivClose = ivClose;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogDeviceVideoEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceVideoEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false only uses root for layout
    // params.
    return ViewDataBinding.<DialogDeviceVideoEndBinding>inflateInternal(inflater, R.layout.dialog_device_video_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceVideoEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceVideoEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<DialogDeviceVideoEndBinding>inflateInternal(inflater, R.layout.dialog_device_video_end, null, false, component);
  }

  public static DialogDeviceVideoEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceVideoEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from dialog_device_video_end instead of
    // inflating again.
    return (DialogDeviceVideoEndBinding)bind(component, view, R.layout.dialog_device_video_end);
  }
}
