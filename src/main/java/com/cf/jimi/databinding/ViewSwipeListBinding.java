/*
 * Abstract binding for view_swipe_list, exposing its SwipeRefreshLayout as srlVsl, its
 * RecyclerView as rvVsl and its FrameLayout as flNoDataVsl. The inflate overloads load
 * R.layout.view_swipe_list through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated. Overloads with no component pass DataBindingUtil.getDefaultComponent(). The two
 * fragment list bindings hold one of these as their viewList.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cf.jimi.R;

/**
 * Binding for view_swipe_list: a pull-to-refresh list with an empty-state view, included by the
 * list screens.
 */
public abstract class ViewSwipeListBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 3, the view with id fl_no_data_vsl.
   */
  @NonNull
  public final FrameLayout flNoDataVsl;

  /**
   * Filled from bindings slot 2, the view with id rv_vsl.
   */
  @NonNull
  public final RecyclerView rvVsl;

  /**
   * Filled from bindings slot 1, the view with id srl_vsl.
   */
  @NonNull
  public final SwipeRefreshLayout srlVsl;

  /**
   * The subclass passes 0 for _localFieldCount; the three final fields are set once here.
   */
  protected ViewSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNoDataVsl, RecyclerView rvVsl, SwipeRefreshLayout srlVsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNoDataVsl = flNoDataVsl;
    this.rvVsl = rvVsl;
    this.srlVsl = srlVsl;
  }

  @NonNull
  public static ViewSwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return ViewDataBinding.<ViewSwipeListBinding>inflateInternal(inflater, R.layout.view_swipe_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSwipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no layout params from a parent.
    return ViewDataBinding.<ViewSwipeListBinding>inflateInternal(inflater, R.layout.view_swipe_list, null, false, component);
  }

  public static ViewSwipeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSwipeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against R.layout.view_swipe_list and casts it.
    return (ViewSwipeListBinding)bind(component, view, R.layout.view_swipe_list);
  }
}
