/*
 * Abstract data-binding holder for the fragment_category_list layout, exposing two TextViews and
 * the nested binding of an included swipe-list layout as final fields that the constructor sets
 * once. The static inflate overloads build the view tree from the layout resource and return its
 * binding. The bind overloads wrap a view tree that is already inflated. Each overload without a
 * component delegates to its sibling, passing DataBindingUtil.getDefaultComponent().
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vBg;

  /**
   * Binding of the included layout; its own views and pending bindings are reached through this
   * object, not through findViewById on the root.
   */
  @NonNull
  public final ViewSwipeListBinding view;

  protected FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView vBg, ViewSwipeListBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.view = view;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_category_list and creates the generated binding
    // for it; attachToRoot decides whether the new tree is added to root or only uses root for
    // layout parameters.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, null, false, component);
  }

  public static FragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_category_list, since the lookup is
    // keyed by that layout id.
    return (FragmentCategoryListBinding)bind(component, view, R.layout.fragment_category_list);
  }
}
