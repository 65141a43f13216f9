/*
 * Abstract binding for the adapter_upload_image layout, exposing the image view, the delete icon
 * and the tip text as public fields and holding an UploadImageBean variable. The concrete subclass
 * draws the bean into iv and sets ivDelete's visibility from it, while tvTip is left to the
 * caller; the static inflate and bind methods create or attach the binding.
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
import com.cf.jimi.base.bean.UploadImageBean;

public abstract class AdapterUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTip;

  /**
   * Read by the subclass on each pass; null is allowed and leaves the delete icon visible.
   */
  @Bindable
  protected UploadImageBean mBean;

  /**
   * The watched-field count passed by the subclass is 0, so changes inside the bean are not
   * observed; a fresh setBean is needed to redraw.
   */
  protected AdapterUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivDelete, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.tvTip = tvTip;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable UploadImageBean Bean);

  @Nullable
  public UploadImageBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUploadImageBinding>inflateInternal(inflater, R.layout.adapter_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterUploadImageBinding>inflateInternal(inflater, R.layout.adapter_upload_image, null, false, component);
  }

  @NonNull
  public static AdapterUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view of adapter_upload_image.
    return (AdapterUploadImageBinding)bind(component, view, R.layout.adapter_upload_image);
  }
}
