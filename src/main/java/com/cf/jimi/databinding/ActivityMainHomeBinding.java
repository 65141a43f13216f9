/*
 * Gives typed access to the three card views of activity_main_home and offers static inflate and
 * bind methods, all of which end in ViewDataBinding for that one layout id. The subclass passes
 * the located views to the protected constructor, and the fields never change after that. No
 * variables are declared, so this binding only hands out view references.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for R.layout.activity_main_home. It exposes the three entry cards (charging map,
 * offline shops, user centre), whose clicks the activity sets.
 */
public abstract class ActivityMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1Item;

  @NonNull
  public final ConstraintLayout cl2Item;

  @NonNull
  public final ConstraintLayout cl3Item;

  /**
   * Called by the subclass with the views it found; _localFieldCount is the number of observed
   * fields and is passed on unchanged to ViewDataBinding.
   */
  protected ActivityMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1Item, ConstraintLayout cl2Item, ConstraintLayout cl3Item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1Item = cl1Item;
    this.cl2Item = cl2Item;
    this.cl3Item = cl3Item;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // place it, for example through setContentView.
    return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, null, false, component);
  }

  public static ActivityMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding mapper builds the binding for this layout id from the view, and the cast assumes
    // the view is the root of activity_main_home.
    return (ActivityMainHomeBinding)bind(component, view, R.layout.activity_main_home);
  }
}
