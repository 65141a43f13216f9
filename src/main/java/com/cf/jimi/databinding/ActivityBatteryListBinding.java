/*
 * Abstract binding for the layout activity_battery_list, exposing a back image and viewAasl, the
 * binding of an included view_swipe_list layout. The fields are set once through the protected
 * constructor by the concrete subclass. The inflate overloads end in inflateInternal with this
 * layout id, and the bind overloads end in ViewDataBinding.bind. Forms without a component use the
 * default component.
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

public abstract class ActivityBatteryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackAasl;

  /**
   * A child binding rather than a view, so the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewSwipeListBinding viewAasl;

  protected ActivityBatteryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackAasl, ViewSwipeListBinding viewAasl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackAasl = ivBackAasl;
    // The parent stores the child binding only; wiring it up so that its changes reach this
    // binding is left to the subclass constructor.
    this.viewAasl = viewAasl;
  }

  @NonNull
  public static ActivityBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<ActivityBatteryListBinding>inflateInternal(inflater, R.layout.activity_battery_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root for the caller to attach.
    return ViewDataBinding.<ActivityBatteryListBinding>inflateInternal(inflater, R.layout.activity_battery_list, null, false, component);
  }

  public static ActivityBatteryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Building a binding for this layout also builds the included child's binding.
    return (ActivityBatteryListBinding)bind(component, view, R.layout.activity_battery_list);
  }
}
