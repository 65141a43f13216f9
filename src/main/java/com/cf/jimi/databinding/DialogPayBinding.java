/*
 * Exposes the price TextView, the RecyclerView and the confirm button of dialog_pay, together with
 * static factories that inflate the layout or bind to a tree that is already inflated. The
 * factories without a component argument fetch the default component and forward to the variants
 * that name the layout id. The protected constructor receives the three views from the subclass
 * and stores them once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;

/**
 * Binding for dialog_pay: the amount, the payment method list and the pay button.
 */
public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  /**
   * The RecyclerView comes without an adapter; whoever shows the dialog must set one.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPrice;

  /**
   * The subclass passes btnOk, rv and tvPrice in this order.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      btnOk, RecyclerView rv, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.rv = rv;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tree is inflated without a parent, so it has no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Succeeds only for views inflated from dialog_pay; other trees fail the cast.
   */
  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
