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
import com.cf.jimi.module.app.bean.DistrictViewBean;

/**
 * Typed view handles for fragment_choose_area plus its viewBean variable. The province, city and
 * county text views are bound to the bean in both directions.
 */
public abstract class FragmentChooseAreaBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgFca;

  @NonNull
  public final RecyclerView rvCityFca;

  @NonNull
  public final RecyclerView rvCountyFca;

  @NonNull
  public final RecyclerView rvProvinceFca;

  @NonNull
  public final TextView tvChooseFca;

  @NonNull
  public final TextView tvCityFca;

  @NonNull
  public final TextView tvCountyFca;

  @NonNull
  public final TextView tvProvinceFca;

  @NonNull
  public final TextView tvTitleFca;

  @NonNull
  public final TextView vBgFca;

  /**
   * Set it only through setViewBean so the change is flagged and a rebind queued. Writing the
   * field directly changes nothing on screen.
   */
  @Bindable
  protected DistrictViewBean mViewBean;

  protected FragmentChooseAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFca, RecyclerView rvCityFca, RecyclerView rvCountyFca,
      RecyclerView rvProvinceFca, TextView tvChooseFca, TextView tvCityFca, TextView tvCountyFca,
      TextView tvProvinceFca, TextView tvTitleFca, TextView vBgFca) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFca = imgFca;
    this.rvCityFca = rvCityFca;
    this.rvCountyFca = rvCountyFca;
    this.rvProvinceFca = rvProvinceFca;
    this.tvChooseFca = tvChooseFca;
    this.tvCityFca = tvCityFca;
    this.tvCountyFca = tvCountyFca;
    this.tvProvinceFca = tvProvinceFca;
    this.tvTitleFca = tvTitleFca;
    this.vBgFca = vBgFca;
  }

  /**
   * Null is accepted. The three text views then receive null text, and edits are not written back
   * anywhere.
   */
  public abstract void setViewBean(@Nullable DistrictViewBean viewBean);

  @Nullable
  public DistrictViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static FragmentChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentChooseAreaBinding>inflateInternal(inflater, R.layout.fragment_choose_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAreaBinding>inflateInternal(inflater, R.layout.fragment_choose_area, null, false, component);
  }

  public static FragmentChooseAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_choose_area layout for this cast to hold.
    return (FragmentChooseAreaBinding)bind(component, view, R.layout.fragment_choose_area);
  }
}
