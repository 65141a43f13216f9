/*
 * Abstract binding for the fragment_offline_home_list layout, exposing the included swipe-list
 * binding as viewList. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * do. The subclass FragmentOfflineHomeListBindingImpl holds the dirty flags and the rebind steps.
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
 * Binding for fragment_offline_home_list: the included swipe list (viewList) holding the merchant
 * list.
 */
public abstract class FragmentOfflineHomeListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included view_swipe_list; the subclass takes it from slot 1 of the
   * mapped bindings array.
   */
  @NonNull
  public final ViewSwipeListBinding viewList;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 1, the slot it
   * uses to watch viewList.
   */
  protected FragmentOfflineHomeListBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ViewSwipeListBinding viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewList = viewList;
  }

  @NonNull
  public static FragmentOfflineHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<FragmentOfflineHomeListBinding>inflateInternal(inflater, R.layout.fragment_offline_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentOfflineHomeListBinding>inflateInternal(inflater, R.layout.fragment_offline_home_list, null, false, component);
  }

  public static FragmentOfflineHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts it to this type.
    return (FragmentOfflineHomeListBinding)bind(component, view, R.layout.fragment_offline_home_list);
  }
}
