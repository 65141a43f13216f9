/*
 * Declares the binding type for the offline comment image list layout, with one bindable value
 * typed as plain Object and no public view fields. A subclass implements setBean, and getBean
 * returns the stored value. Static inflate and bind methods create or attach a binding for
 * R.layout.adapter_offline_comment_image_list, and the short overloads pass DataBindingUtil's
 * default component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

public abstract class AdapterOfflineCommentImageListBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value can be set, and callers must cast what getBean returns.
   */
  @Bindable
  protected Object mBean;

  protected AdapterOfflineCommentImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass, which decides how the value reaches the views.
   */
  public abstract void setBean(@Nullable Object Bean);

  @Nullable
  public Object getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterOfflineCommentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineCommentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterOfflineCommentImageListBinding>inflateInternal(inflater, R.layout.adapter_offline_comment_image_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static AdapterOfflineCommentImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineCommentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOfflineCommentImageListBinding>inflateInternal(inflater, R.layout.adapter_offline_comment_image_list, null, false, component);
  }

  public static AdapterOfflineCommentImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result, so the view must come from adapter_offline_comment_image_list.
   */
  @Deprecated
  public static AdapterOfflineCommentImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterOfflineCommentImageListBinding)bind(component, view, R.layout.adapter_offline_comment_image_list);
  }
}
