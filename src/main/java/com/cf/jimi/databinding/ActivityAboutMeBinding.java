/*
 * Abstract binding for the layout activity_about_me, exposing three id-bearing views, two images
 * and a text view, as final fields. The fields are set only through the protected constructor,
 * which the concrete subclass calls. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads end in ViewDataBinding.bind. The forms without a
 * component use DataBindingUtil.getDefaultComponent.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackAmv;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final TextView tvVersions;

  /**
   * The subclass must pass views in the order ivBackAmv, ivImage, tvVersions; the two ImageView
   * arguments share a type, so swapping them still compiles but stores each view under the other's
   * name.
   */
  protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackAmv, ImageView ivImage, TextView tvVersions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackAmv = ivBackAmv;
    this.ivImage = ivImage;
    this.tvVersions = tvVersions;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_me, null, false, component);
  }

  public static ActivityAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the view before the cast.
    return (ActivityAboutMeBinding)bind(component, view, R.layout.activity_about_me);
  }
}
