/*
 * Holds the view handles and the OfflineMerchantBean for one merchant row of
 * R.layout.adapter_offline_home_list: an image, a rating bar, and text views for county, name and
 * score. A subclass finds the views, passes them to the constructor and implements setBean. The
 * static inflate and bind overloads all resolve to inflateInternal or the base bind with that
 * layout id, and the shorter forms use DataBindingUtil's default component.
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

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineMerchantBean;

public abstract class AdapterOfflineHomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @Bindable
  protected OfflineMerchantBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found.
   */
  protected AdapterOfflineHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, RatingBar rb, TextView tvCounty, TextView tvName,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rb = rb;
    this.tvCounty = tvCounty;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  /**
   * Implementations store the bean and schedule a rebind instead of writing the views at once.
   */
  public abstract void setBean(@Nullable OfflineMerchantBean bean);

  @Nullable
  public OfflineMerchantBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterOfflineHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOfflineHomeListBinding>inflateInternal(inflater, R.layout.adapter_offline_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOfflineHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned row has no parent layout params and is not attached.
    return ViewDataBinding.<AdapterOfflineHomeListBinding>inflateInternal(inflater, R.layout.adapter_offline_home_list, null, false, component);
  }

  @NonNull
  public static AdapterOfflineHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfflineHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_offline_home_list layout for the cast to hold.
    return (AdapterOfflineHomeListBinding) bind(component, view, R.layout.adapter_offline_home_list);
  }
}
