/*
 * Declares the binding type for the ad video screen: it exposes the close and volume icons, the
 * countdown text and the VideoView as final fields, and holds a single bindable Boolean, isMute.
 * The inflate variants all reach ViewDataBinding.inflateInternal with R.layout.activity_video, and
 * the bind variants reach the base bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setIsMute is abstract, so how the flag reaches the views
 * is up to the concrete subclass.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * Binding for R.layout.activity_video: the ad video, the volume and close buttons and the
 * countdown text.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; listeners are attached by the caller, since the binding sets
   * none here.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final TextView tvTime;

  /**
   * Exposed so the caller can drive playback directly; this binding holds no playback state of its
   * own.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * A boxed Boolean, so it may be null as well as true or false. Check for null before
   * unboxing.
   */
  @Bindable
  protected Boolean mIsMute;

  /**
   * The four views arrive already looked up by the subclass; _localFieldCount counts the
   * observable fields it watches.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivVolume, TextView tvTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivVolume = ivVolume;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  /**
   * Abstract, so storing the flag and scheduling a rebind are left to the subclass.
   */
  public abstract void setIsMute(@Nullable Boolean isMute);

  /**
   * Returns whatever was last stored, which is null until setIsMute runs.
   */
  @Nullable
  public Boolean getIsMute() {
    return mIsMute;
  }

  /**
   * Inflates a new activity_video layout; root gives layout parameters and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  /**
   * Wraps an already inflated activity_video view.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
