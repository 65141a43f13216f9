/*
 * Declares the typed view holder for the activity_offline_home layout: a bar, search box, back
 * button, tab strip, background view and pager, each held in a public final field set once by the
 * constructor. The inflate overloads inflate that layout and return its binding, and bind wraps a
 * view that is already inflated. Overloads without a component argument pass the default
 * data-binding component to the deprecated forms.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cf.jimi.R;
import com.google.android.material.tabs.TabLayout;
import com.vcwork.library.widget.BarView;

public abstract class ActivityOfflineHomeBinding extends ViewDataBinding {

    @NonNull
    public final BarView bv;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tl;

    @NonNull
    public final View vBg;

    @NonNull
    public final ViewPager vp;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete class passes 0 because this
     * layout observes nothing.
     */
    protected ActivityOfflineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarView bv, EditText etSearch, ImageView ivBack, TabLayout tl, View vBg,
        ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bv = bv;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.tl = tl;
        this.vBg = vBg;
        this.vp = vp;
    }

    @NonNull
    public static ActivityOfflineHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new layout is added to root.
        // inflateInternal picks the concrete binding class for this layout id.
        return ViewDataBinding.<ActivityOfflineHomeBinding>inflateInternal(inflater, R.layout.activity_offline_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOfflineHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityOfflineHomeBinding>inflateInternal(inflater, R.layout.activity_offline_home, null, false, component);
    }

    public static ActivityOfflineHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfflineHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_offline_home, using the given
        // component.
        return (ActivityOfflineHomeBinding)bind(component, view, R.layout.activity_offline_home);
    }
}
