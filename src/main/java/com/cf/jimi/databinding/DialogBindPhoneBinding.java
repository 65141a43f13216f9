/*
 * Declares the binding for dialog_bind_phone as six final view references: two EditText fields,
 * two ImageViews and two TextViews, all given by the subclass constructor. No variable is
 * declared, so callers read the fields and attach listeners to the views themselves. The static
 * inflate and bind methods each end in ViewDataBinding with R.layout.dialog_bind_phone, using the
 * default component unless one is given.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for dialog_bind_phone: phone and code fields, the send-code and bind buttons, back and
 * help.
 */
public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDbp;

  /**
   * This field and etPhoneDbp share one type, so only the order of the constructor's arguments
   * keeps code and phone apart.
   */
  @NonNull
  public final EditText etCodeDbp;

  @NonNull
  public final EditText etPhoneDbp;

  @NonNull
  public final ImageView ivBackDbp;

  @NonNull
  public final ImageView ivHelpDbp;

  @NonNull
  public final TextView tvCodeDbp;

  /**
   * Parameters follow field-name order; the subclass supplies them from slots 6, 4, 3, 1, 2 and 5
   * in turn.
   */
  protected DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDbp, EditText etCodeDbp, EditText etPhoneDbp, ImageView ivBackDbp, ImageView
      ivHelpDbp, TextView tvCodeDbp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDbp = btnDbp;
    this.etCodeDbp = etCodeDbp;
    this.etPhoneDbp = etPhoneDbp;
    this.ivBackDbp = ivBackDbp;
    this.ivHelpDbp = ivHelpDbp;
    this.tvCodeDbp = tvCodeDbp;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; the caller owns where the root view goes.
    return ViewDataBinding.<DialogBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_bind_phone, null, false, component);
  }

  public static DialogBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_bind_phone.
    return (DialogBindPhoneBinding)bind(component, view, R.layout.dialog_bind_phone);
  }
}
