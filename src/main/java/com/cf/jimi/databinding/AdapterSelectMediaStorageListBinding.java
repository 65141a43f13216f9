/*
 * Abstract binding for the adapter_select_media_storage_list layout: it holds the two ImageView
 * children and the MediaInfo variable, and its static inflate and bind methods hand creation to
 * the ViewDataBinding machinery, which returns the concrete subclass for this layout. Callers
 * inflate or bind, then call setBean, and the subclass pushes the bean into the views on the next
 * binding pass.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.base.bean.MediaInfo;

public abstract class AdapterSelectMediaStorageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteAsmsl;

  @NonNull
  public final ImageView ivImgAsmsl;

  @Bindable
  protected MediaInfo mBean;

  /**
   * _localFieldCount is the number of observable fields the binding will watch; the subclass
   * passes 0, so changes inside the bean are not observed.
   */
  protected AdapterSelectMediaStorageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteAsmsl, ImageView ivImgAsmsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAsmsl = ivDeleteAsmsl;
    this.ivImgAsmsl = ivImgAsmsl;
  }

  /**
   * The subclass stores the bean and schedules a rebind; null is accepted and leaves the image
   * path null.
   */
  public abstract void setBean(@Nullable MediaInfo Bean);

  @Nullable
  public MediaInfo getBean() {
    // Returns the last value given to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static AdapterSelectMediaStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectMediaStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectMediaStorageListBinding>inflateInternal(inflater, R.layout.adapter_select_media_storage_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectMediaStorageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectMediaStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent and no layout
    // params from one.
    return ViewDataBinding.<AdapterSelectMediaStorageListBinding>inflateInternal(inflater, R.layout.adapter_select_media_storage_list, null, false, component);
  }

  @NonNull
  public static AdapterSelectMediaStorageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectMediaStorageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast assumes the view came from this
    // layout.
    return (AdapterSelectMediaStorageListBinding)bind(component, view, R.layout.adapter_select_media_storage_list);
  }
}
