/*
 * Binds R.layout.activity_offline_pay_desk to seven typed view references and an OfflineOrderBean
 * variable. The static inflate and bind methods pass the layout id to ViewDataBinding and return
 * the binding it creates, whose constructor fills the view fields once. setBean is overridden in
 * the concrete class, which decides which views refresh, and getBean returns the last stored
 * value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;

public abstract class ActivityOfflinePayDeskBinding extends ViewDataBinding {

  public final View bgAopd;
  public final TextView btnAopd;
  public final ImageView ivBackAopd;
  public final RecyclerView rvAopd;
  public final TextView tvPriceAopd;
  public final TextView tvTimeAopd;
  public final TextView txt1Aopd;
  @Bindable
  protected OfflineOrderBean mBean;

  protected ActivityOfflinePayDeskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgAopd, TextView btnAopd, ImageView ivBackAopd,
      RecyclerView rvAopd, TextView tvPriceAopd, TextView tvTimeAopd, TextView txt1Aopd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAopd = bgAopd;
    this.btnAopd = btnAopd;
    this.ivBackAopd = ivBackAopd;
    this.rvAopd = rvAopd;
    this.tvPriceAopd = tvPriceAopd;
    this.tvTimeAopd = tvTimeAopd;
    this.txt1Aopd = txt1Aopd;
  }

  public abstract void setBean(OfflineOrderBean bean);

  /**
   * Reads the stored field only; nothing is taken back from the views.
   */
  public OfflineOrderBean getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. Otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityOfflinePayDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePayDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflinePayDeskBinding>inflateInternal(inflater, R.layout.activity_offline_pay_desk, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the result is neither attached nor given container layout parameters.
   */
  @NonNull
  public static ActivityOfflinePayDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePayDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflinePayDeskBinding>inflateInternal(inflater, R.layout.activity_offline_pay_desk, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityOfflinePayDeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflinePayDeskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfflinePayDeskBinding)bind(component, view, R.layout.activity_offline_pay_desk);
  }
}
