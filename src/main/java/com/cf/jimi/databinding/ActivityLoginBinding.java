/*
 * Declares the view handles and the login variable for the activity_login layout, along with
 * static helpers that inflate the layout or bind an existing view. All overloads hand
 * R.layout.activity_login to the data binding library. The library returns the concrete subclass
 * after it has located the twelve views and passed them to the protected constructor. The login
 * variable is set through the abstract setLogin. Until then getLogin returns null, and edits in
 * the inputs are not written anywhere.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.module.login.bean.LoginViewBean;

/**
 * Binding for R.layout.activity_login. The phone, code and password fields are bound both ways
 * to the login variable, whose isCode picks code or password login and isSelect the agreement.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginAl;

  @NonNull
  public final CheckBox cbCodeAl;

  @NonNull
  public final EditText etCodeAl;

  @NonNull
  public final EditText etPhoneAl;

  @NonNull
  public final EditText etPwdAl;

  @NonNull
  public final ImageView ivAgreeAl;

  @NonNull
  public final ImageView ivClearAl;

  @NonNull
  public final ImageView ivHelpAl;

  @NonNull
  public final ImageView ivWechatAl;

  @NonNull
  public final TextView tvCodeAl;

  @NonNull
  public final TextView tvPrivacyAl;

  @NonNull
  public final TextView tvUserAl;

  /**
   * Set through setLogin. Its fields are written back by the inputs, so the activity reads
   * the typed values from it.
   */
  @Bindable
  protected LoginViewBean mLogin;

  /**
   * The subclass passes 5 as _localFieldCount, one slot for each observable field of the login
   * bean that it watches.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginAl, CheckBox cbCodeAl, EditText etCodeAl, EditText etPhoneAl,
      EditText etPwdAl, ImageView ivAgreeAl, ImageView ivClearAl, ImageView ivHelpAl,
      ImageView ivWechatAl, TextView tvCodeAl, TextView tvPrivacyAl, TextView tvUserAl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginAl = btnLoginAl;
    this.cbCodeAl = cbCodeAl;
    this.etCodeAl = etCodeAl;
    this.etPhoneAl = etPhoneAl;
    this.etPwdAl = etPwdAl;
    this.ivAgreeAl = ivAgreeAl;
    this.ivClearAl = ivClearAl;
    this.ivHelpAl = ivHelpAl;
    this.ivWechatAl = ivWechatAl;
    this.tvCodeAl = tvCodeAl;
    this.tvPrivacyAl = tvPrivacyAl;
    this.tvUserAl = tvUserAl;
  }

  /**
   * The implementation stores the bean and marks every field for rereading, so a new bean replaces
   * all shown values.
   */
  public abstract void setLogin(@Nullable LoginViewBean login);

  @Nullable
  public LoginViewBean getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login under root. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent exists yet. The caller attaches the returned root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
