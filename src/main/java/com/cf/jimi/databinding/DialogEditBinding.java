/*
 * Exposes dialog_edit's number EditText and its two text buttons as final fields set once by the
 * constructor. Static factories inflate the layout or bind a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default one on to the deprecated overloads,
 * which give the layout id to ViewDataBinding.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for dialog_edit: a number field with cancel and confirm buttons.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNoDe;

  @NonNull
  public final TextView btnYesDe;

  @NonNull
  public final EditText etNumDe;

  /**
   * Stores the views in parameter order btnNoDe, btnYesDe, etNumDe; the subclass passes 0 observed
   * fields.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      btnNoDe, TextView btnYesDe, EditText etNumDe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoDe = btnNoDe;
    this.btnYesDe = btnYesDe;
    this.etNumDe = etNumDe;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, component);
  }

  public static DialogEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_edit without inflating again.
    return (DialogEditBinding)bind(component, view, R.layout.dialog_edit);
  }
}
