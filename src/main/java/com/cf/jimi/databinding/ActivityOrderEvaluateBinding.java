/*
 * Holds typed references to the views with ids in the order evaluation layout and one bindable
 * variable, an offline order bean. It also offers static inflate and bind entry points. Both go
 * through the data binding library, which returns the concrete subclass. That subclass implements
 * setBean and writes the order's product name and merchant name into the views, while getBean here
 * only returns the stored value.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.cf.jimi.module.offline.bean.OfflineOrderBean;

public abstract class ActivityOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final EditText et1;

  @NonNull
  public final ImageView ivBackAmv;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Last order passed to setBean, and null until one is set.
   */
  @Bindable
  protected OfflineOrderBean mBean;

  /**
   * Stores the views that the subclass has already located; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityOrderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et1, ImageView ivBackAmv, RatingBar rb, RecyclerView rvImage,
      TextView tvMerchantName, TextView tvName, TextView tvNum, TextView tvScore, TextView txt1,
      TextView txt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.ivBackAmv = ivBackAmv;
    this.rb = rb;
    this.rvImage = rvImage;
    this.tvMerchantName = tvMerchantName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * The subclass stores the order, marks it dirty and schedules a rebind instead of updating the
   * views at once.
   */
  public abstract void setBean(@Nullable OfflineOrderBean bean);

  @Nullable
  public OfflineOrderBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_order_evaluate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added to a container.
   */
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_order_evaluate, null, false, component);
  }

  /**
   * The view must be inflated from activity_order_evaluate, because the lookup below is keyed by
   * that layout id.
   */
  public static ActivityOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderEvaluateBinding)bind(component, view, R.layout.activity_order_evaluate);
  }
}
