/*
 * Holds typed references to the views of the dialog_map_select layout and offers static factories
 * that either inflate that layout or attach to a tree that is already inflated. Each overload
 * without a component argument fetches the default component from DataBindingUtil and forwards to
 * its twin that takes one, and only that twin names the layout id. The concrete subclass fills the
 * five final view fields through the protected constructor, so the fields are set by the time
 * inflate or bind returns.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for dialog_map_select: two map app entries and a cancel button.
 */
public abstract class DialogMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDcct;

  @NonNull
  public final LinearLayout llType1Dcct;

  @NonNull
  public final LinearLayout llType2Dcct;

  @NonNull
  public final TextView tvType1Dcct;

  @NonNull
  public final TextView tvType2Dcct;

  /**
   * Each view is assigned once; the subclass passes them in this parameter order, so reordering
   * the parameters means reordering its casts too.
   */
  protected DialogMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDcct, LinearLayout llType1Dcct, LinearLayout llType2Dcct, TextView tvType1Dcct,
      TextView tvType2Dcct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDcct = btnDcct;
    this.llType1Dcct = llType1Dcct;
    this.llType2Dcct = llType2Dcct;
    this.tvType1Dcct = tvType1Dcct;
    this.tvType2Dcct = tvType2Dcct;
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only lends its
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapSelectBinding>inflateInternal(inflater, R.layout.dialog_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMapSelectBinding>inflateInternal(inflater, R.layout.dialog_map_select, null, false, component);
  }

  public static DialogMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from dialog_map_select.
   */
  @Deprecated
  public static DialogMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMapSelectBinding)bind(component, view, R.layout.dialog_map_select);
  }
}
