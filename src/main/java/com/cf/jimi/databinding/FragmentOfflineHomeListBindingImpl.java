/*
 * Concrete binding for fragment_offline_home_list with no layout variables; its only work is to
 * keep the included swipe-list binding in step with it. A long of dirty flags records pending
 * work: bit 0 is set when viewList reports a change to all its fields, and bit 1 is set by
 * invalidateAll. invalidateAll, setLifecycleOwner and executeBindings each pass on to viewList.
 * hasPendingBindings is true if this binding or viewList has work waiting.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cf.jimi.BR;
import com.cf.jimi.R;

/**
 * No variables: rebinds are passed on to the included swipe-list binding.
 */
public class FragmentOfflineHomeListBindingImpl extends FragmentOfflineHomeListBinding {

    /**
     * Include table built in the static block; mapBindings uses it to put the included layout's
     * binding into the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is bound by id alone; only the root and the include are
     * mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 2 matches the two binding slots: 0 is the root ConstraintLayout, 1 is the included
        // swipe-list binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Include on the view at index 0 (the root): tag view_swipe_list goes to slot 1 and is
        // inflated from R.layout.view_swipe_list.
        sIncludes.setIncludes(0,
            new String[] {"view_swipe_list"},
            new int[] {1},
            new int[] {R.layout.view_swipe_list});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOfflineHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 2-entry array laid out as
        // sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentOfflineHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single observed field, id 0, is viewList, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.cf.jimi.databinding.ViewSwipeListBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find the root during mapping is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        // Makes this the containing binding of viewList, so viewList's rebinds run through this
        // binding's pass.
        setContainedBinding(this.viewList);
        // Stores this binding on the root view so a later bind(view) can find it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 (0x2); bit 0 is set only by onChangeViewList. Plain assignment drops
            // earlier bits, since a full pass is coming anyway.
            mDirtyFlags = 0x2L;
        }
        // The included binding is marked dirty too, so the coming pass also refreshes it.
        viewList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; viewList is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and ignores variable, as the layout declares no
        // variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes LiveData under the same
        // lifecycle.
        viewList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 (viewList) is observed; any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewList((com.cf.jimi.databinding.ViewSwipeListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewList(com.cf.jimi.databinding.ViewSwipeListBinding ViewList, int fieldId) {
        // Only a change reported as BR._all sets bit 0 and returns true, asking for a rebind; any
        // other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag; this binding has no expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        // Runs viewList's pending bindings now, inside this pass, instead of waiting for its own
        // schedule.
        executeBindingsOn(viewList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewList
        flag 1 (0x2L): null
    flag mapping end*/
}
