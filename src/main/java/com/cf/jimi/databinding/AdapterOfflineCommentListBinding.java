/*
 * Holds the view handles and the bean for one comment row of
 * R.layout.adapter_offline_comment_list: an avatar image, a rating bar, a nested image list and
 * three text views. The constructor only stores views a subclass has already found, and getBean
 * returns what was stored. Each inflate or bind overload ends in inflateInternal or the base bind
 * with that layout id, and the shorter forms supply DataBindingUtil's default component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineCommentBean;

public abstract class AdapterOfflineCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContenet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OfflineCommentBean mBean;

  protected AdapterOfflineCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RatingBar rb, RecyclerView rvImage, TextView tvContenet, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rb = rb;
    this.rvImage = rvImage;
    this.tvContenet = tvContenet;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the views update on the
   * next bind pass rather than at once.
   */
  public abstract void setBean(@Nullable OfflineCommentBean bean);

  @Nullable
  public OfflineCommentBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterOfflineCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the row is not added
    // to it.
    return ViewDataBinding.<AdapterOfflineCommentListBinding>inflateInternal(inflater, R.layout.adapter_offline_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOfflineCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOfflineCommentListBinding>inflateInternal(inflater, R.layout.adapter_offline_comment_list, null, false, component);
  }

  @NonNull
  public static AdapterOfflineCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_offline_comment_list layout for the cast to hold.
    return (AdapterOfflineCommentListBinding) bind(component, view, R.layout.adapter_offline_comment_list);
  }
}
