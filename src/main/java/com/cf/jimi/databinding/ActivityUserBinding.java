/*
 * Declares the binding type for the user screen: it exposes the menu RecyclerView and avatar
 * ImageView as final fields, holds two bindable variables (bean and isLogin), and offers static
 * inflate and bind entry points. Every inflate variant ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_user, and every bind variant ends in the base bind with that same layout
 * id. The variants that take no component pass DataBindingUtil.getDefaultComponent(). The setters
 * are abstract, so the concrete subclass decides when and how a new value reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.cf.jimi.base.bean.user.MemberBean;

/**
 * Binding for R.layout.activity_user: the member header and the menu grid. isLogin switches the
 * header between the member's name and the login prompt.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  /**
   * Final, so it holds the same grid for the binding's lifetime; no variable of this binding feeds
   * it.
   */
  @NonNull
  public final RecyclerView rvMenu;

  /**
   * The subclass loads bean.headImgUrl into this view through DataBindingHelper.circleImage each
   * time bean is marked dirty.
   */
  @NonNull
  public final ImageView userIv;

  /**
   * The member shown in the header, null when logged out.
   */
  @Bindable
  protected MemberBean mBean;

  /**
   * A boxed Boolean, so it may be null; null counts as logged out.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu, ImageView userIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
    this.userIv = userIv;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind, so the views change
   * on the next binding pass and not inside this call.
   */
  public abstract void setBean(@Nullable MemberBean bean);

  @Nullable
  public MemberBean getBean() {
    return mBean;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Inflates a new layout; root supplies layout parameters, and the view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
