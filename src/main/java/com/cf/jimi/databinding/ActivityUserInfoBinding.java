/*
 * Declares the binding type for the user info screen: the nickname EditText and avatar ImageView
 * are final fields set once by the constructor, and bean is the only bindable variable. Every
 * inflate variant ends in ViewDataBinding.inflateInternal with R.layout.activity_user_info, and
 * every bind variant ends in the base bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.base.bean.user.MemberBean;

/**
 * Binding for R.layout.activity_user_info. The nickname field is bound both ways to
 * bean.nickname, so save() reads the edited name from the bean.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * The subclass writes each edit back into bean.nickname through an inverse binding listener, but
   * only while a bean is set.
   */
  @NonNull
  public final EditText etNickname;

  /**
   * Receives bean.headImgUrl through DataBindingHelper.circleImage whenever the bean is rebound.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Set through setBean. It stays null until then, so getBean may return null.
   */
  @Bindable
  protected MemberBean mBean;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields of the bean.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivImage = ivImage;
  }

  /**
   * The subclass sets dirty bit 0x1 and requests a rebind, so the views update on the next pass.
   */
  public abstract void setBean(@Nullable MemberBean bean);

  @Nullable
  public MemberBean getBean() {
    return mBean;
  }

  /**
   * Inflates a new activity_user_info layout and returns its binding; the view joins root only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Binds an existing activity_user_info view instead of inflating one.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
