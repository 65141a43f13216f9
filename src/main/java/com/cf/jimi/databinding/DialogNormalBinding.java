/*
 * Gives typed access to the title and the two buttons of dialog_normal and builds the binding
 * either by inflating that layout or by attaching to a tree that already exists. The overloads
 * without a component argument take DataBindingUtil's default component and delegate to the
 * variants that carry the layout id. The subclass supplies all three TextViews through the
 * protected constructor, which fixes them for the life of the binding.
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

import com.cf.jimi.R;

/**
 * Binding for dialog_normal: a title with no and yes buttons.
 */
public abstract class DialogNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * The subclass calls this with tvNo, tvTitle and tvYes in exactly this order.
   */
  protected DialogNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      tvNo, TextView tvTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNormalBinding>inflateInternal(inflater, R.layout.dialog_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNormalBinding>inflateInternal(inflater, R.layout.dialog_normal, null, false, component);
  }

  public static DialogNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds for a view that was inflated from dialog_normal.
   */
  @Deprecated
  public static DialogNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNormalBinding)bind(component, view, R.layout.dialog_normal);
  }
}
