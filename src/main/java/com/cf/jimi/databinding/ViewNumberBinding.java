/*
 * Abstract binding for the view_number layout, exposing its three TextViews as lessVn, numVn and
 * addVn. The static inflate overloads inflate R.layout.view_number via
 * ViewDataBinding.inflateInternal, with or without a parent, and bind wraps an already inflated
 * view. Overloads with no component argument forward DataBindingUtil.getDefaultComponent().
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
 * Binding for view_number: minus and plus buttons around the number.
 */
public abstract class ViewNumberBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 3, the view with id add_vn.
   */
  @NonNull
  public final TextView addVn;

  /**
   * Filled from bindings slot 1, the view with id less_vn.
   */
  @NonNull
  public final TextView lessVn;

  /**
   * Filled from bindings slot 2, the view with id num_vn.
   */
  @NonNull
  public final TextView numVn;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ViewNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      addVn, TextView lessVn, TextView numVn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVn = addVn;
    this.lessVn = lessVn;
    this.numVn = numVn;
  }

  @NonNull
  public static ViewNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ViewNumberBinding>inflateInternal(inflater, R.layout.view_number, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<ViewNumberBinding>inflateInternal(inflater, R.layout.view_number, null, false, component);
  }

  public static ViewNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against R.layout.view_number and casts it.
    return (ViewNumberBinding)bind(component, view, R.layout.view_number);
  }
}
