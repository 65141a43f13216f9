/*
 * Abstract data-binding class for the collection-list screen, holding the back button and the
 * included list binding as public final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_collection_list, which yields the
 * concrete ActivityCollectionListBindingImpl. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for R.layout.activity_collection_list. viewList is the binding of the included
 * view_swipe_list layout, so its list, refresh layout and empty view are reached through it.
 */
public abstract class ActivityCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackAcl;

  @NonNull
  public final ViewSwipeListBinding viewList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1 for
   * the included binding.
   */
  protected ActivityCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackAcl, ViewSwipeListBinding viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackAcl = ivBackAcl;
    this.viewList = viewList;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(inflater, R.layout.activity_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(inflater, R.layout.activity_collection_list, null, false, component);
  }

  public static ActivityCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityCollectionListBinding)bind(component, view, R.layout.activity_collection_list);
  }
}
