/*
 * Declares the abstract binding for the activity_web layout. It holds final references to the back
 * and close icons, three text views and the X5WebView, plus the bindable WebViewBean that a
 * subclass applies when it rebinds. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web, and the shorter forms fill
 * in DataBindingUtil's default component.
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
import com.cf.jimi.module.app.activity.WebActivity;
import com.cf.jimi.widget.X5WebView;

@SuppressWarnings("unchecked")
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackAw;

    @NonNull
    public final ImageView ivCloseAw;

    @NonNull
    public final TextView tvIdAw;

    @NonNull
    public final TextView tvNameAw;

    @NonNull
    public final TextView tvTitleAw;

    @NonNull
    public final X5WebView webViewAw;

    /**
     * Backing field for the bound bean; the subclass's setViewBean writes it and getViewBean
     * returns it unchanged, null before any bean is set.
     */
    @Bindable
    protected WebActivity.WebViewBean mViewBean;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackAw, ImageView ivCloseAw, TextView tvIdAw, TextView tvNameAw,
        TextView tvTitleAw, X5WebView webViewAw) {
        // The local field count tells the base class how many observables this binding may
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackAw = ivBackAw;
        this.ivCloseAw = ivCloseAw;
        this.tvIdAw = tvIdAw;
        this.tvNameAw = tvNameAw;
        this.tvTitleAw = tvTitleAw;
        this.webViewAw = webViewAw;
    }

    public abstract void setViewBean(@Nullable WebActivity.WebViewBean viewBean);

    @Nullable
    public WebActivity.WebViewBean getViewBean() {
        return mViewBean;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is inflated against root for its layout params but is
        // not added to it.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view whose layout params are set
        // by whoever adds it.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from activity_web.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
