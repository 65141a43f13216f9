/*
 * Declares the typed view handle for the activity_look_image layout: two image viewers and a
 * nullable isHuge value. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The data binding
 * library then builds the concrete subclass, which calls the protected constructor with the views
 * it located. setIsHuge is left to that subclass, which stores the value in mIsHuge for getIsHuge
 * to read back.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import uk.co.senab.photoview.PhotoView;

/**
 * Binding for R.layout.activity_look_image: a PhotoView for normal pictures and a
 * SubsamplingScaleImageView for huge ones; isHuge shows one of them.
 */
public abstract class ActivityLookImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView pvAli;

  @NonNull
  public final SubsamplingScaleImageView ssiAli;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsHuge;

  /**
   * Receives views the subclass has already found and cast. The local field count is passed
   * through to ViewDataBinding for observable field tracking.
   */
  protected ActivityLookImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView pvAli, SubsamplingScaleImageView ssiAli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvAli = pvAli;
    this.ssiAli = ssiAli;
  }

  /**
   * Implementations store the value in mIsHuge and schedule a rebind so the viewers follow it.
   */
  public abstract void setIsHuge(@Nullable Boolean isHuge);

  @Nullable
  public Boolean getIsHuge() {
    // Returns null until setIsHuge has been called, because the field starts unset.
    return mIsHuge;
  }

  @NonNull
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root nothing is
    // attached.
    return ViewDataBinding.<ActivityLookImageBinding>inflateInternal(inflater, R.layout.activity_look_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and takes no layout params from a
    // container.
    return ViewDataBinding.<ActivityLookImageBinding>inflateInternal(inflater, R.layout.activity_look_image, null, false, component);
  }

  public static ActivityLookImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_look_image layout. The cast narrows the
    // library result to this type.
    return (ActivityLookImageBinding)bind(component, view, R.layout.activity_look_image);
  }
}
