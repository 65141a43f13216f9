/*
 * Declares the binding type for a media list item: a public image view and count text, plus two
 * bindable values, a MediaInfo for the file and an InfoOther for the item's selection state and
 * number. Each value has a getter here and an abstract setter that the subclass implements to mark
 * that value dirty. Static inflate and bind methods create or attach a binding for
 * R.layout.adapter_media_storage_list, and the short overloads supply DataBindingUtil's default
 * component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.base.bean.MediaInfo;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;

public abstract class AdapterMediaStorageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImgAmsl;

  @NonNull
  public final TextView tvNumAmsl;

  @Bindable
  protected MediaInfo mBean;

  /**
   * Kept apart from mBean so that a change in selection can be rebound without touching the media
   * item.
   */
  @Bindable
  protected ChooseMediaStorageActivity.InfoOther mOther;

  /**
   * The subclass passes ivImgAmsl and tvNumAmsl out of its mapped view array.
   */
  protected AdapterMediaStorageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImgAmsl, TextView tvNumAmsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgAmsl = ivImgAmsl;
    this.tvNumAmsl = tvNumAmsl;
  }

  public abstract void setBean(@Nullable MediaInfo Bean);

  @Nullable
  public MediaInfo getBean() {
    return mBean;
  }

  /**
   * The subclass gives this value its own dirty bit, so only the views tied to it are redone.
   */
  public abstract void setOther(@Nullable ChooseMediaStorageActivity.InfoOther Other);

  @Nullable
  public ChooseMediaStorageActivity.InfoOther getOther() {
    return mOther;
  }

  @NonNull
  public static AdapterMediaStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMediaStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterMediaStorageListBinding>inflateInternal(inflater, R.layout.adapter_media_storage_list, parent, attachToParent, component);
  }

  /**
   * Uses no parent and does not attach, leaving the caller to place the root view.
   */
  @NonNull
  public static AdapterMediaStorageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMediaStorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMediaStorageListBinding>inflateInternal(inflater, R.layout.adapter_media_storage_list, null, false, component);
  }

  public static AdapterMediaStorageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result, so the view must come from adapter_media_storage_list.
   */
  @Deprecated
  public static AdapterMediaStorageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMediaStorageListBinding)bind(component, view, R.layout.adapter_media_storage_list);
  }
}
