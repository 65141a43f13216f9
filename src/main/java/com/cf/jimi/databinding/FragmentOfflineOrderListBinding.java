/*
 * Abstract binding for the fragment_offline_order_list layout, exposing the included swipe-list
 * binding as viewList. Its static inflate overloads inflate that layout via
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated. Overloads with no
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * The subclass FragmentOfflineOrderListBindingImpl carries the dirty flags and the rebind steps.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for fragment_offline_order_list: the included swipe list (viewList) holding the order
 * list.
 */
public abstract class FragmentOfflineOrderListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included view_swipe_list; the subclass fills it from slot 1 of the
   * mapped bindings array.
   */
  @NonNull
  public final ViewSwipeListBinding viewList;

  /**
   * _localFieldCount counts observed local fields; the subclass passes 1, the slot for watching
   * viewList.
   */
  protected FragmentOfflineOrderListBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ViewSwipeListBinding viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewList = viewList;
  }

  @NonNull
  public static FragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params,
    // and root may be null.
    return ViewDataBinding.<FragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.fragment_offline_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the inflated root carries no layout params from a parent.
    return ViewDataBinding.<FragmentOfflineOrderListBinding>inflateInternal(inflater, R.layout.fragment_offline_order_list, null, false, component);
  }

  public static FragmentOfflineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against this layout id and casts it to this type.
    return (FragmentOfflineOrderListBinding)bind(component, view, R.layout.fragment_offline_order_list);
  }
}
