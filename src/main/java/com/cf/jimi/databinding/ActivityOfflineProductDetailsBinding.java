/*
 * Holds typed references to every view with an id in the offline product details layout, plus two
 * bindable variables: a product bean and a collection flag. It also offers the static entry points
 * that create an instance. A caller either inflates the layout with one of the inflate overloads
 * or wraps an already inflated view with bind. Both go through the data binding library, which
 * returns the concrete subclass for this layout. That subclass implements setBean and
 * setIsCollection and pushes the bean's values into the views; the getters here only read back the
 * stored variables.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineProductBean;
import com.cf.jimi.widget.tag.TagLayout;
import com.vcwork.library.widget.BarView;

/**
 * Leaves setBean and setIsCollection abstract for the concrete subclass. Every view field is final
 * and assigned once in the constructor, so it stays fixed for the life of the binding.
 */
public abstract class ActivityOfflineProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BarView bv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallStore;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoEvaluate;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView rvEval;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvImageAoapd;

  @NonNull
  public final TagLayout tag;

  @NonNull
  public final TextView tvCallStore;

  @NonNull
  public final TextView tvContentAoapd;

  @NonNull
  public final TextView tvEvalTitle;

  @NonNull
  public final TextView tvGoodPro2;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView txt10Aoapd;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  /**
   * Last value passed to setBean, written by the subclass; getBean returns it as it is, including
   * null.
   */
  @Bindable
  protected OfflineProductBean mBean;

  /**
   * A boxed Boolean, so it is null until setIsCollection stores a value.
   */
  @Bindable
  protected Boolean mIsCollection;

  /**
   * Receives the views already located by the subclass and only stores them. _localFieldCount is
   * handed to ViewDataBinding as the number of observable objects the binding tracks.
   */
  protected ActivityOfflineProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarView bv, ImageView img1, ImageView img2, ImageView img3,
      ImageView ivBack, ImageView ivCallStore, ImageView ivCollection, ImageView ivImg,
      ImageView ivLocation, LinearLayout llBottom, LinearLayout llNoEvaluate,
      NestedScrollView nsView, RatingBar rb, RecyclerView rvEval, RecyclerView rvImage,
      RecyclerView rvImageAoapd, TagLayout tag, TextView tvCallStore, TextView tvContentAoapd,
      TextView tvEvalTitle, TextView tvGoodPro2, TextView tvLocation, TextView tvName,
      TextView tvSales, TextView tvScore, TextView tvStore, TextView tvUseTime,
      TextView txt10Aoapd, TextView txt4, TextView txt5, TextView txt6, TextView txt7,
      TextView txt8, TextView txt9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bv = bv;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivBack = ivBack;
    this.ivCallStore = ivCallStore;
    this.ivCollection = ivCollection;
    this.ivImg = ivImg;
    this.ivLocation = ivLocation;
    this.llBottom = llBottom;
    this.llNoEvaluate = llNoEvaluate;
    this.nsView = nsView;
    this.rb = rb;
    this.rvEval = rvEval;
    this.rvImage = rvImage;
    this.rvImageAoapd = rvImageAoapd;
    this.tag = tag;
    this.tvCallStore = tvCallStore;
    this.tvContentAoapd = tvContentAoapd;
    this.tvEvalTitle = tvEvalTitle;
    this.tvGoodPro2 = tvGoodPro2;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSales = tvSales;
    this.tvScore = tvScore;
    this.tvStore = tvStore;
    this.tvUseTime = tvUseTime;
    this.txt10Aoapd = txt10Aoapd;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind, so the views update on a
   * later pass rather than during this call.
   */
  public abstract void setBean(@Nullable OfflineProductBean bean);

  @Nullable
  public OfflineProductBean getBean() {
    return mBean;
  }

  public abstract void setIsCollection(@Nullable Boolean isCollection);

  @Nullable
  public Boolean getIsCollection() {
    return mIsCollection;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is false, a non-null root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityOfflineProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_offline_product_details and returns the binding
    // created for its root view.
    return ViewDataBinding.<ActivityOfflineProductDetailsBinding>inflateInternal(inflater, R.layout.activity_offline_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ActivityOfflineProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineProductDetailsBinding>inflateInternal(inflater, R.layout.activity_offline_product_details, null, false, component);
  }

  /**
   * Expects a view inflated from activity_offline_product_details, because the lookup below is
   * keyed by that layout id.
   */
  public static ActivityOfflineProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfflineProductDetailsBinding)bind(component, view, R.layout.activity_offline_product_details);
  }
}
