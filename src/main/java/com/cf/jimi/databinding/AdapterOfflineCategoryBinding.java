/*
 * Declares the binding type for the offline category row layout, holding one bindable
 * ProductCategoryTreeBean and no public view fields. The subclass implements setBean to store the
 * bean and schedule a rebind, and getBean returns what was last stored. Static inflate and bind
 * methods create or attach a binding for R.layout.adapter_offline_category, and the short
 * overloads use DataBindingUtil's default component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.module.app.base.ProductCategoryTreeBean;

public abstract class AdapterOfflineCategoryBinding extends ViewDataBinding {
  @Bindable
  protected ProductCategoryTreeBean mBean;

  /**
   * Receives no views, so the subclass keeps its own references to the row's views.
   */
  protected AdapterOfflineCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ProductCategoryTreeBean Bean);

  @Nullable
  public ProductCategoryTreeBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterOfflineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterOfflineCategoryBinding>inflateInternal(inflater, R.layout.adapter_offline_category, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root.
   */
  @NonNull
  public static AdapterOfflineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOfflineCategoryBinding>inflateInternal(inflater, R.layout.adapter_offline_category, null, false, component);
  }

  public static AdapterOfflineCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result, so the view must be the root of adapter_offline_category.
   */
  @Deprecated
  public static AdapterOfflineCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOfflineCategoryBinding)bind(component, view, R.layout.adapter_offline_category);
  }
}
