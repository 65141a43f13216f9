/*
 * Declares the abstract binding for the adapter_album_menu layout, holding the image view and text
 * view plus the bindable MediaInfo that a subclass turns into an image and a label. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_album_menu, and the short forms pass DataBindingUtil's default component.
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

import com.cf.jimi.R;
import com.cf.jimi.base.bean.MediaInfo;

@SuppressWarnings("unchecked")
public abstract class AdapterAlbumMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImgAam;

    @NonNull
    public final TextView tvAam;

    /**
     * Written by the subclass's setBean; getBean returns it as is, null until set.
     */
    @Bindable
    protected MediaInfo mBean;

    protected AdapterAlbumMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImgAam, TextView tvAam) {
        // _localFieldCount is how many observables the base class may track for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImgAam = ivImgAam;
        this.tvAam = tvAam;
    }

    public abstract void setBean(@Nullable MediaInfo bean);

    @Nullable
    public MediaInfo getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterAlbumMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAlbumMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; root also supplies its
        // layout params.
        return ViewDataBinding.<AdapterAlbumMenuBinding>inflateInternal(inflater, R.layout.adapter_album_menu, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAlbumMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAlbumMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is returned detached, to be given layout params by whatever adds it.
        return ViewDataBinding.<AdapterAlbumMenuBinding>inflateInternal(inflater, R.layout.adapter_album_menu, null, false, component);
    }

    public static AdapterAlbumMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAlbumMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from adapter_album_menu.
        return (AdapterAlbumMenuBinding)bind(component, view, R.layout.adapter_album_menu);
    }
}
