/*
 * Exposes the views of dialog_update_app and one bindable bean that carries the version-check
 * data. Callers inflate or bind through the static factories, then call setBean; the subclass
 * turns that bean into the version text on a view that this class does not expose. The button,
 * close icon, progress bar and summary TextView are exposed as fields so other code can wire and
 * update them directly. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the variants that name the layout id.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.net.response.AppVersionCheckResponse;

/**
 * Binding for dialog_update_app: the new version's number, its summary, a download progress bar
 * and the update and close buttons.
 */
public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateDua;

  @NonNull
  public final ImageView ivCloseDua;

  @NonNull
  public final ProgressBar pbDua;

  @NonNull
  public final TextView tvContentDua;

  @Bindable
  protected AppVersionCheckResponse.DataBean mBean;

  /**
   * The subclass passes the four views in exactly this parameter order.
   */
  protected DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdateDua, ImageView ivCloseDua, ProgressBar pbDua, TextView tvContentDua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateDua = btnUpdateDua;
    this.ivCloseDua = ivCloseDua;
    this.pbDua = pbDua;
    this.tvContentDua = tvContentDua;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind; null is accepted and
   * clears the value.
   */
  public abstract void setBean(@Nullable AppVersionCheckResponse.DataBean bean);

  /**
   * Returns whatever setBean stored last, or null if it was never called.
   */
  @Nullable
  public AppVersionCheckResponse.DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false means root only lends layout parameters and does not receive the tree.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root carries no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app, null, false, component);
  }

  public static DialogUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds for a view that was inflated from dialog_update_app.
   */
  @Deprecated
  public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateAppBinding)bind(component, view, R.layout.dialog_update_app);
  }
}
