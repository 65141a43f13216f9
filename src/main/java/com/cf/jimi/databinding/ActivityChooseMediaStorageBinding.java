/*
 * Abstract binding for the layout activity_choose_media_storage, exposing seven id-bearing views
 * as final fields: a text button, a back image, three RecyclerViews and two text views. It also
 * declares one bindable variable, isShowMenu. The setter is abstract, so the generated subclass
 * decides how storing the value marks the binding dirty, while the getter only returns the stored
 * field. The inflate and bind overloads work as in the other bindings, ending in inflateInternal
 * or ViewDataBinding.bind for this layout id.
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

public abstract class ActivityChooseMediaStorageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAcms;

  @NonNull
  public final ImageView ivBackAcms;

  @NonNull
  public final RecyclerView rvImgsAcms;

  @NonNull
  public final RecyclerView rvMenuAcms;

  @NonNull
  public final RecyclerView rvPartAcms;

  @NonNull
  public final TextView tvCameraAcms;

  @NonNull
  public final TextView tvTitleAcms;

  @Bindable
  protected Boolean mIsShowMenu;

  /**
   * Views must be passed in field order; the three RecyclerView arguments share a type, so a wrong
   * order still compiles but gives each list field the wrong view.
   */
  protected ActivityChooseMediaStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAcms, ImageView ivBackAcms, RecyclerView rvImgsAcms,
      RecyclerView rvMenuAcms, RecyclerView rvPartAcms, TextView tvCameraAcms,
      TextView tvTitleAcms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcms = btnAcms;
    this.ivBackAcms = ivBackAcms;
    this.rvImgsAcms = rvImgsAcms;
    this.rvMenuAcms = rvMenuAcms;
    this.rvPartAcms = rvPartAcms;
    this.tvCameraAcms = tvCameraAcms;
    this.tvTitleAcms = tvTitleAcms;
  }

  /**
   * Left abstract so the concrete binding stores the value and schedules a rebind; callers set the
   * variable here rather than by writing the protected field.
   */
  public abstract void setIsShowMenu(@Nullable Boolean isShowMenu);

  @Nullable
  public Boolean getIsShowMenu() {
    return mIsShowMenu;
  }

  @NonNull
  public static ActivityChooseMediaStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMediaStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMediaStorageBinding>inflateInternal(inflater, R.layout.activity_choose_media_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMediaStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMediaStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller attaches the root view.
    return ViewDataBinding.<ActivityChooseMediaStorageBinding>inflateInternal(inflater, R.layout.activity_choose_media_storage, null, false, component);
  }

  public static ActivityChooseMediaStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMediaStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the mapper build the matching binding class for the view, which is then
    // cast to this type.
    return (ActivityChooseMediaStorageBinding)bind(component, view, R.layout.activity_choose_media_storage);
  }
}
