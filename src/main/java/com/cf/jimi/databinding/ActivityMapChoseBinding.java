/*
 * Exposes the keyword EditText, the MapView and the RecyclerView of activity_map_chose as final
 * fields, set once by the subclass constructor. Each static inflate and bind method ends in
 * ViewDataBinding with the activity_map_chose layout id. The default component is used unless one
 * is passed in.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.cf.jimi.R;

/**
 * Binding for R.layout.activity_map_chose: the keyword field, the map and the list of places.
 */
public abstract class ActivityMapChoseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyAm;

  @NonNull
  public final MapView mapAm;

  @NonNull
  public final RecyclerView rvAm;

  /**
   * The three views arrive already cast by the subclass, and nothing here checks them for null.
   */
  protected ActivityMapChoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyAm, MapView mapAm, RecyclerView rvAm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyAm = etKeyAm;
    this.mapAm = mapAm;
    this.rvAm = rvAm;
  }

  @NonNull
  public static ActivityMapChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil; it is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapChoseBinding>inflateInternal(inflater, R.layout.activity_map_chose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityMapChoseBinding>inflateInternal(inflater, R.layout.activity_map_chose, null, false, component);
  }

  public static ActivityMapChoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapChoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding for activity_map_chose, so the view must
    // be that layout's root.
    return (ActivityMapChoseBinding)bind(component, view, R.layout.activity_map_chose);
  }
}
