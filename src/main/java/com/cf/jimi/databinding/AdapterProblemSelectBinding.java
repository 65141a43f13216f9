/*
 * Declares the binding for a selectable problem row with two bindable values, a checked flag and a
 * name, and no public view fields. A subclass implements both setters, and each getter returns the
 * last value set, which may be null. The static inflate and bind methods resolve the
 * adapter_problem_select layout with an explicit or the default component.
 */
package com.cf.jimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterProblemSelectBinding extends ViewDataBinding {
    /**
     * Boxed so it can be null; the subclass unboxes null as unchecked.
     */
    @Bindable
    protected Boolean mIsCheck;
    @Bindable
    protected String mName;

    protected AdapterProblemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed up, because the subclass keeps its two views private.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIsCheck(@Nullable Boolean IsCheck);

    @Nullable
    public Boolean getIsCheck() {
        return mIsCheck;
    }
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static AdapterProblemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProblemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterProblemSelectBinding>inflateInternal(inflater, com.cf.jimi.R.layout.adapter_problem_select, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterProblemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProblemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller attaches getRoot() itself.
        return ViewDataBinding.<AdapterProblemSelectBinding>inflateInternal(inflater, com.cf.jimi.R.layout.adapter_problem_select, null, false, component);
    }
    public static AdapterProblemSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterProblemSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from adapter_problem_select.
        return (AdapterProblemSelectBinding)bind(component, view, com.cf.jimi.R.layout.adapter_problem_select);
    }
}
