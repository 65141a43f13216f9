/*
 * Holds the thirteen id'd views of the merchant application layout, together with the viewBean
 * variable. The subclass passes the views to the protected constructor in alphabetical order of
 * field name. It also implements setViewBean, which feeds mViewBean to the bound inputs, and
 * getViewBean returns whatever was set last. Instances are created through the static inflate and
 * bind methods, all tied to the activity_merchant_apply layout id.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.cf.jimi.module.user.activity.MerchantApplyActivity.MerchantsViewBean;
import com.vcwork.library.widget.BarView;

/**
 * Binding for R.layout.activity_merchant_apply, the merchant application form. Five inputs are
 * bound both ways to the fields of the viewBean variable; fl_aal hosts the picker fragments.
 */
public abstract class ActivityMerchantApplyBinding extends ViewDataBinding {
  @NonNull
  public final BarView bv;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flAal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  /**
   * Set through setViewBean. It stays null until then, so getViewBean may return null.
   */
  @Bindable
  protected MerchantsViewBean mViewBean;

  /**
   * The parameters follow field-name order, not layout order, so the subclass must pass each cast
   * view in exactly this sequence. Swapping two EditTexts would still compile but would attach the
   * wrong input to each field.
   */
  protected ActivityMerchantApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarView bv, EditText etAddress, EditText etName, EditText etNumber, EditText etPhone,
      FrameLayout flAal, ImageView ivBack, ImageView ivLicense, LinearLayout llBottom,
      NestedScrollView nsView, RecyclerView rvCertificates, TextView tvAddress,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bv = bv;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.flAal = flAal;
    this.ivBack = ivBack;
    this.ivLicense = ivLicense;
    this.llBottom = llBottom;
    this.nsView = nsView;
    this.rvCertificates = rvCertificates;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
  }

  /**
   * The subclass decides how a new bean reaches the views; null is accepted, as the annotation
   * allows.
   */
  public abstract void setViewBean(@Nullable MerchantsViewBean viewBean);

  @Nullable
  public MerchantsViewBean getViewBean() {
    // Returns the stored reference, not a copy, so edits made through it change the same object
    // the binding holds.
    return mViewBean;
  }

  @NonNull
  public static ActivityMerchantApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent, and the binding for
    // the inflated layout is still what is returned.
    return ViewDataBinding.<ActivityMerchantApplyBinding>inflateInternal(inflater, R.layout.activity_merchant_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached, and the activity must set it as its content
    // itself.
    return ViewDataBinding.<ActivityMerchantApplyBinding>inflateInternal(inflater, R.layout.activity_merchant_apply, null, false, component);
  }

  public static ActivityMerchantApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_merchant_apply, because the cast assumes the
    // mapper returned that layout's binding.
    return (ActivityMerchantApplyBinding)bind(component, view, R.layout.activity_merchant_apply);
  }
}
