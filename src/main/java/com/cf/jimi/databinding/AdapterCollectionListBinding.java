/*
 * Declares the typed view holder for the adapter_collection_list layout. A subclass hands six
 * views to the constructor, which keeps them as final fields, and the bound product is held in
 * mBean. Callers get an instance from the static inflate or bind methods, and each of them ends in
 * ViewDataBinding with R.layout.adapter_collection_list. setBean is left abstract, so the subclass
 * decides how a new product reaches the views.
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
import com.cf.jimi.module.offline.bean.OfflineProductBean;

/**
 * Binding for adapter_collection_list: a favourite product with its merchant's rating.
 */
public abstract class AdapterCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  /**
   * Starts as null; getBean returns whatever was last stored here, and the subclass's setBean is
   * what assigns it.
   */
  @Bindable
  protected OfflineProductBean mBean;

  /**
   * The two image-like views come first and the four text views follow; since four parameters
   * share the TextView type, a swapped argument still compiles, so the order must match the
   * subclass's casts.
   */
  protected AdapterCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RatingBar rb, TextView tvMerchantName, TextView tvName, TextView tvPrice,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rb = rb;
    this.tvMerchantName = tvMerchantName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
  }

  public abstract void setBean(@Nullable OfflineProductBean bean);

  @Nullable
  public OfflineProductBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component; with attachToRoot true the inflated row is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCollectionListBinding>inflateInternal(inflater, R.layout.adapter_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout parameters apply and the caller
    // must add the root view itself.
    return ViewDataBinding.<AdapterCollectionListBinding>inflateInternal(inflater, R.layout.adapter_collection_list, null, false, component);
  }

  public static AdapterCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if that view came from
    // adapter_collection_list.
    return (AdapterCollectionListBinding)bind(component, view, R.layout.adapter_collection_list);
  }
}
