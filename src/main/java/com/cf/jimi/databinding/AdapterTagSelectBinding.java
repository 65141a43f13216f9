/*
 * Abstract binding for the adapter_tag_select layout, holding only the String name variable; it
 * exposes no view fields, so callers reach the text only through setName. Static inflate and bind
 * methods create or attach a binding, and the subclass writes the name into the layout's text view
 * on each binding pass.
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

public abstract class AdapterTagSelectBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * No child views are passed, only the count of watched observable fields, which the subclass
   * gives as 0.
   */
  protected AdapterTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the name and schedules a rebind; a null name is passed on to the text view
   * unchanged.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static AdapterTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTagSelectBinding>inflateInternal(inflater, R.layout.adapter_tag_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterTagSelectBinding>inflateInternal(inflater, R.layout.adapter_tag_select, null, false, component);
  }

  @NonNull
  public static AdapterTagSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_tag_select.
    return (AdapterTagSelectBinding)bind(component, view, R.layout.adapter_tag_select);
  }
}
