/*
 * Declares the binding for dialog_change_url as fourteen final view references: three TextView
 * buttons, ten EditText fields in two sets of five (etB1Dcu to etB5Dcu and etBw1Dcu to etBw5Dcu)
 * and one more TextView, txt2Dcu. Each is assigned once in the constructor from a view the
 * subclass supplies. No variable is bound, so the code using the dialog reads and writes the
 * fields directly. The static inflate and bind methods each end in ViewDataBinding with
 * R.layout.dialog_change_url.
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
 * Binding for dialog_change_url: the API and web address fields, the current addresses and three
 * buttons.
 */
public abstract class DialogChangeUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1Dcu;

  @NonNull
  public final TextView btn2Dcu;

  @NonNull
  public final TextView btn3Dcu;

  /**
   * The five etB fields and the five etBw fields are all EditText, so only their position in the
   * constructor call tells them apart.
   */
  @NonNull
  public final EditText etB1Dcu;

  @NonNull
  public final EditText etB2Dcu;

  @NonNull
  public final EditText etB3Dcu;

  @NonNull
  public final EditText etB4Dcu;

  @NonNull
  public final EditText etB5Dcu;

  @NonNull
  public final EditText etBw1Dcu;

  @NonNull
  public final EditText etBw2Dcu;

  @NonNull
  public final EditText etBw3Dcu;

  @NonNull
  public final EditText etBw4Dcu;

  @NonNull
  public final EditText etBw5Dcu;

  @NonNull
  public final TextView txt2Dcu;

  /**
   * Fourteen views arrive in field-name order; with ten same-typed EditTexts, a swapped argument
   * compiles and puts text into the wrong field.
   */
  protected DialogChangeUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1Dcu, TextView btn2Dcu, TextView btn3Dcu, EditText etB1Dcu, EditText etB2Dcu,
      EditText etB3Dcu, EditText etB4Dcu, EditText etB5Dcu, EditText etBw1Dcu, EditText etBw2Dcu,
      EditText etBw3Dcu, EditText etBw4Dcu, EditText etBw5Dcu, TextView txt2Dcu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1Dcu = btn1Dcu;
    this.btn2Dcu = btn2Dcu;
    this.btn3Dcu = btn3Dcu;
    this.etB1Dcu = etB1Dcu;
    this.etB2Dcu = etB2Dcu;
    this.etB3Dcu = etB3Dcu;
    this.etB4Dcu = etB4Dcu;
    this.etB5Dcu = etB5Dcu;
    this.etBw1Dcu = etBw1Dcu;
    this.etBw2Dcu = etBw2Dcu;
    this.etBw3Dcu = etBw3Dcu;
    this.etBw4Dcu = etBw4Dcu;
    this.etBw5Dcu = etBw5Dcu;
    this.txt2Dcu = txt2Dcu;
  }

  @NonNull
  public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the dialog view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeUrlBinding>inflateInternal(inflater, R.layout.dialog_change_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<DialogChangeUrlBinding>inflateInternal(inflater, R.layout.dialog_change_url, null, false, component);
  }

  public static DialogChangeUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_change_url.
    return (DialogChangeUrlBinding)bind(component, view, R.layout.dialog_change_url);
  }
}
