/*
 * Abstract binding for the adapter_user_menu_item layout: it exposes the menu icon and label as
 * public fields and holds a MenuBean variable. The static inflate and bind methods delegate to the
 * ViewDataBinding machinery, which returns the concrete subclass for this layout, and callers then
 * supply the item through setBean.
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
import com.cf.jimi.base.bean.user.MenuBean;

public abstract class AdapterUserMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAumi;

  @NonNull
  public final TextView tvAumi;

  /**
   * Holds the last bean given to setBean; getBean returns it, or null before any call.
   */
  @Bindable
  protected MenuBean mBean;

  /**
   * The child views arrive already located and cast; the count says how many observable fields the
   * binding watches.
   */
  protected AdapterUserMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAumi, TextView tvAumi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAumi = ivAumi;
    this.tvAumi = tvAumi;
  }

  /**
   * Implemented by the subclass, which decides how the bean reaches the views.
   */
  public abstract void setBean(@Nullable MenuBean Bean);

  @Nullable
  public MenuBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterUserMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent; otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<AdapterUserMenuItemBinding>inflateInternal(inflater, R.layout.adapter_user_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUserMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from one.
    return ViewDataBinding.<AdapterUserMenuItemBinding>inflateInternal(inflater, R.layout.adapter_user_menu_item, null, false, component);
  }

  @NonNull
  public static AdapterUserMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view of adapter_user_menu_item.
    return (AdapterUserMenuItemBinding)bind(component, view, R.layout.adapter_user_menu_item);
  }
}
