/*
 * Fills in the image-viewer binding by locating the root, the PhotoView and the
 * SubsamplingScaleImageView, and keeps one dirty-flag word guarded by the instance lock. setIsHuge
 * and invalidateAll set bits and call requestRebind. A later executeBindings pass copies and
 * clears those bits, turns the possibly null isHuge into a boolean, and sets the visibility of
 * both viewers from it. The constructor ends with invalidateAll, so the first pass applies
 * visibility even if isHuge is never set.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import uk.co.senab.photoview.PhotoView;

/**
 * isHuge picks the viewer: the SubsamplingScaleImageView for huge pictures, the PhotoView for the
 * others. Exactly one of the two is visible after each pass.
 */
public class ActivityLookImageBindingImpl extends ActivityLookImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings looks for no included layouts.
        sIncludes = null;
        // Both viewers are bound views (tags binding_1 and binding_2), so no view is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLookImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 for the ConstraintLayout root, 1 for the PhotoView and
        // 2 for the SubsamplingScaleImageView. These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLookImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            , (SubsamplingScaleImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags the layout placed on these views once they have been mapped.
        this.mboundView0.setTag(null);
        this.pvAli.setTag(null);
        this.ssiAli.setTag(null);
        // Stores this binding on the root, so later lookups such as DataBindingUtil.getBinding
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the catch-all bit, and executeBindings treats it
                // like an isHuge change because it tests the mask 0x3 (0x1 | 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than isHuge. A value for isHuge that is not a Boolean
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // 5 is the id of isHuge.
        if (BR.isHuge == variableId) {
            setIsHuge((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHuge(@Nullable java.lang.Boolean IsHuge) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mIsHuge = IsHuge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable isHuge property, then requests a pass that applies the
        // new visibility.
        notifyPropertyChanged(BR.isHuge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isHugeViewGONEViewVISIBLE = 0;
        java.lang.Boolean isHuge = mIsHuge;
        int isHugeViewVISIBLEViewGONE = 0;
        // safeUnbox maps null to false, so an unset isHuge shows the PhotoView and hides the other
        // viewer.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHuge = false;

        // Runs only when isHuge changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isHuge)
                androidxDatabindingViewDataBindingSafeUnboxIsHuge = androidx.databinding.ViewDataBinding.safeUnbox(isHuge);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHuge) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isHuge) ? View.GONE : View.VISIBLE
                isHugeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsHuge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isHuge) ? View.VISIBLE : View.GONE
                isHugeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHuge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.pvAli.setVisibility(isHugeViewGONEViewVISIBLE);
            // Example: isHuge true gives pvAli GONE and ssiAli VISIBLE. False or null gives the
            // reverse, so exactly one viewer is visible.
            this.ssiAli.setVisibility(isHugeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHuge
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isHuge) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isHuge) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isHuge) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isHuge) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
