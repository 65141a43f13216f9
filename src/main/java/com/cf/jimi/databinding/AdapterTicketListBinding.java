/*
 * Abstract binding for the adapter_ticket_list layout: it exposes four child views as public final
 * fields and holds a TicketBean variable. Because the concrete subclass binds nothing from the
 * bean, callers fill clAtl, ivCodeAtl, tvCodeAtl and tvStatusAtl themselves through these fields,
 * while the static inflate and bind methods create or attach the binding.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.TicketBean;

public abstract class AdapterTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAtl;

  @NonNull
  public final ImageView ivCodeAtl;

  @NonNull
  public final TextView tvCodeAtl;

  @NonNull
  public final TextView tvStatusAtl;

  /**
   * Stored by setBean and returned by getBean; no view reads it during binding.
   */
  @Bindable
  protected TicketBean mBean;

  /**
   * The views arrive already cast by the subclass from its slot array; the watched-field count is
   * 0.
   */
  protected AdapterTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAtl, ImageView ivCodeAtl, TextView tvCodeAtl, TextView tvStatusAtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAtl = clAtl;
    this.ivCodeAtl = ivCodeAtl;
    this.tvCodeAtl = tvCodeAtl;
    this.tvStatusAtl = tvStatusAtl;
  }

  /**
   * Only stores the bean; no rebind is scheduled.
   */
  public abstract void setBean(@Nullable TicketBean Bean);

  @Nullable
  public TicketBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTicketListBinding>inflateInternal(inflater, R.layout.adapter_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates an unparented root that the caller must attach itself.
    return ViewDataBinding.<AdapterTicketListBinding>inflateInternal(inflater, R.layout.adapter_ticket_list, null, false, component);
  }

  @NonNull
  public static AdapterTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view of adapter_ticket_list.
    return (AdapterTicketListBinding)bind(component, view, R.layout.adapter_ticket_list);
  }
}
