/*
 * Declares the typed view handle for activity_look_image_list: a title TextView, a TabLayout and a
 * ViewPager2, with no data variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The library then creates the concrete
 * subclass, which passes the views it found to the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cf.jimi.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_look_image_list: a ViewPager2 of pictures with its tab strip and
 * the position title.
 */
public abstract class ActivityLookImageListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlApa;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpApa;

  /**
   * Arguments come in the order tabs, title, pager, which differs from their id slots (title 1,
   * tabs 2, pager 3). Callers pass them in this order.
   */
  protected ActivityLookImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlApa, TextView tvTitle, ViewPager2 vpApa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlApa = tlApa;
    this.tvTitle = tvTitle;
    this.vpApa = vpApa;
  }

  @NonNull
  public static ActivityLookImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root it stays
    // detached.
    return ViewDataBinding.<ActivityLookImageListBinding>inflateInternal(inflater, R.layout.activity_look_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityLookImageListBinding>inflateInternal(inflater, R.layout.activity_look_image_list, null, false, component);
  }

  public static ActivityLookImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_look_image_list layout and narrows the library
    // result by cast.
    return (ActivityLookImageListBinding)bind(component, view, R.layout.activity_look_image_list);
  }
}
