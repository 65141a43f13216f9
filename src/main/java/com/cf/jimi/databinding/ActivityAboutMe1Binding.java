/*
 * Abstract binding for the layout activity_about_me1, exposing its one id-bearing view, ivBackAmv,
 * as a final field set through the protected constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent.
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

public abstract class ActivityAboutMe1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackAmv;

  protected ActivityAboutMe1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackAmv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackAmv = ivBackAmv;
  }

  @NonNull
  public static ActivityAboutMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form so both paths share the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_me1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMe1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root view is unattached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_me1, null, false, component);
  }

  public static ActivityAboutMe1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMe1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view; the
    // result is then cast to this type.
    return (ActivityAboutMe1Binding)bind(component, view, R.layout.activity_about_me1);
  }
}
