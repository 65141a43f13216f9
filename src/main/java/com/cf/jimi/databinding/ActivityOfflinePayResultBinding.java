/*
 * Binds R.layout.activity_offline_pay_result to seven typed view references and two variables: an
 * OfflineOrderBean and a Boolean success flag. Instances come from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding. The constructor fills the view fields
 * once, and the abstract setters, overridden in the concrete class, decide which changes refresh
 * the views.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;

public abstract class ActivityOfflinePayResultBinding extends ViewDataBinding {

  public final TextView btn1;
  public final TextView btn2;
  public final TextView btn3;
  public final ConstraintLayout cl1;
  public final ImageView ivBackAopr;
  public final ImageView ivImage;
  public final TextView txt1;
  @Bindable
  protected OfflineOrderBean mBean;
  /**
   * Held as a Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mSuccess;

  protected ActivityOfflinePayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn1, TextView btn2, TextView btn3, ConstraintLayout cl1,
      ImageView ivBackAopr, ImageView ivImage, TextView txt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.cl1 = cl1;
    this.ivBackAopr = ivBackAopr;
    this.ivImage = ivImage;
    this.txt1 = txt1;
  }

  public abstract void setBean(OfflineOrderBean bean);

  public abstract void setSuccess(Boolean success);

  public OfflineOrderBean getBean() {
    return mBean;
  }

  public Boolean getSuccess() {
    return mSuccess;
  }

  /**
   * With attachToRoot true the view is added to root. Otherwise root, which may be null, only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityOfflinePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflinePayResultBinding>inflateInternal(inflater, R.layout.activity_offline_pay_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static ActivityOfflinePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflinePayResultBinding>inflateInternal(inflater, R.layout.activity_offline_pay_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityOfflinePayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflinePayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfflinePayResultBinding)bind(component, view, R.layout.activity_offline_pay_result);
  }
}
