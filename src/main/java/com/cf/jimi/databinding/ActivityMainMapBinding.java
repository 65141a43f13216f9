/*
 * Declares the typed handle for activity_main_map: the map view and the branch card, both fixed in
 * the constructor, plus the deviceBean variable. The subclass implements setDeviceBean so that
 * assigning a branch refreshes the card's text. Callers first inflate or bind through the static
 * methods and then call setDeviceBean. getDeviceBean returns the last value set.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.cf.jimi.R;
import com.cf.jimi.module.device.bean.DeviceBranchBean;

/**
 * Binding for R.layout.activity_main_map: the map and the card of the tapped branch, which shows
 * the deviceBean variable.
 */
public abstract class ActivityMainMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final MapView map;

  /**
   * The branch shown in the card. It stays null until a marker is tapped.
   */
  @Bindable
  protected DeviceBranchBean mDeviceBean;

  /**
   * Only the two id'd views are stored here; the text lines that show deviceBean are held
   * privately by the subclass.
   */
  protected ActivityMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl3, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl3 = cl3;
    this.map = map;
  }

  /**
   * The subclass stores the value in mDeviceBean and schedules a rebind. Null is accepted, and it
   * clears both bound texts on the next pass.
   */
  public abstract void setDeviceBean(@Nullable DeviceBranchBean deviceBean);

  @Nullable
  public DeviceBranchBean getDeviceBean() {
    // Returns the field itself, so it reflects setDeviceBean at once, even before the views have
    // been rebound.
    return mDeviceBean;
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so each instance for this layout is created by
    // ViewDataBinding.inflateInternal with this layout id.
    return ViewDataBinding.<ActivityMainMapBinding>inflateInternal(inflater, R.layout.activity_main_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainMapBinding>inflateInternal(inflater, R.layout.activity_main_map, null, false, component);
  }

  public static ActivityMainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper creates the binding from the layout id, and the cast relies on the view being the
    // root of activity_main_map.
    return (ActivityMainMapBinding)bind(component, view, R.layout.activity_main_map);
  }
}
