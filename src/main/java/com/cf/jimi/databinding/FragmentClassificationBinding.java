/*
 * Abstract binding for fragment_classification that exposes two RecyclerViews and a search
 * TextView as final fields set once by the constructor; it declares no layout variables. The
 * inflate overloads build the view tree from the layout resource and return its binding. The bind
 * overloads wrap a tree that is already inflated. Each overload without a component delegates to
 * its sibling, passing DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;

public abstract class FragmentClassificationBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvListFc;

  @NonNull
  public final RecyclerView rvTabFc;

  @NonNull
  public final TextView tvSearchFc;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the generated
   * implementation passes 0.
   */
  protected FragmentClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvListFc, RecyclerView rvTabFc, TextView tvSearchFc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListFc = rvListFc;
    this.rvTabFc = rvTabFc;
    this.tvSearchFc = tvSearchFc;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_classification and creates its binding; with
    // attachToRoot false the tree only takes layout parameters from root.
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, null, false, component);
  }

  public static FragmentClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_classification, because the lookup is keyed by that
    // layout id.
    return (FragmentClassificationBinding)bind(component, view, R.layout.fragment_classification);
  }
}
