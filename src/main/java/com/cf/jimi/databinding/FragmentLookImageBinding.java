/*
 * Abstract binding for fragment_look_image that holds two image views as final fields set once by
 * the constructor, plus a bindable Boolean isHuge variable. setIsHuge is abstract and is
 * implemented by the generated subclass, while getIsHuge returns the stored value. The inflate
 * overloads create the view tree for the layout and the bind overloads wrap an existing one. Each
 * overload without a component delegates to its sibling, passing
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentLookImageBinding extends ViewDataBinding {

  @NonNull
  public final PhotoView pvAli;

  @NonNull
  public final SubsamplingScaleImageView ssiAli;

  @Bindable
  protected Boolean mIsHuge;

  protected FragmentLookImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView pvAli, SubsamplingScaleImageView ssiAli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvAli = pvAli;
    this.ssiAli = ssiAli;
  }

  /**
   * Implementations are expected to store the value in mIsHuge and schedule a rebind, like other
   * generated setters.
   */
  public abstract void setIsHuge(@Nullable Boolean isHuge);

  @Nullable
  public Boolean getIsHuge() {
    // Returns null until setIsHuge has been called.
    return mIsHuge;
  }

  @NonNull
  public static FragmentLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_look_image and creates its binding; attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<FragmentLookImageBinding>inflateInternal(inflater, R.layout.fragment_look_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<FragmentLookImageBinding>inflateInternal(inflater, R.layout.fragment_look_image, null, false, component);
  }

  public static FragmentLookImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_look_image, because the lookup is
    // keyed by that layout id.
    return (FragmentLookImageBinding)bind(component, view, R.layout.fragment_look_image);
  }
}
