/*
 * Exposes the close image and the package RecyclerView of dialog_charge_meal as final fields. It
 * also offers static factories that inflate that layout or attach to one already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call into ViewDataBinding with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;

/**
 * Binding for dialog_charge_meal: the charging package list and a close button.
 */
public abstract class DialogChargeMealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv1;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  protected DialogChargeMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv1 = rv1;
  }

  @NonNull
  public static DialogChargeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated view is added to it.
    return ViewDataBinding.<DialogChargeMealBinding>inflateInternal(inflater, R.layout.dialog_charge_meal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChargeMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogChargeMealBinding>inflateInternal(inflater, R.layout.dialog_charge_meal, null, false, component);
  }

  public static DialogChargeMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChargeMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from dialog_charge_meal instead of inflating
    // a new one.
    return (DialogChargeMealBinding)bind(component, view, R.layout.dialog_charge_meal);
  }
}
