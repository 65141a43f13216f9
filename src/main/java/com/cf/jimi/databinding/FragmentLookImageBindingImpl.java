/*
 * Switches between two image views according to one Boolean variable. setIsHuge or setVariable
 * stores the value and sets dirty bit 0x1, invalidateAll sets 0x2, and either path schedules a
 * rebind. executeBindings unboxes the value, with null read as false, and gives each view the
 * opposite visibility, so exactly one of them is shown after every pass. Access to the dirty
 * flags, which the setters and the rebind pass share, always goes through synchronized(this).
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;

/**
 * Normal images show in the PhotoView, huge ones in the SubsamplingScaleImageView; isHuge picks
 * which is visible.
 */
public class FragmentLookImageBindingImpl extends FragmentLookImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map: both image views carry visibility expressions, so they are found
        // through their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLookImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the PhotoView and the SubsamplingScaleImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLookImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (uk.co.senab.photoview.PhotoView) bindings[1]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both image views drop the binding tags used to locate them during mapping.
        this.pvAli.setTag(null);
        this.ssiAli.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full rebind, because 0x1 is reserved for isHuge.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.isHuge is handled; any other id returns false and changes nothing.
        if (BR.isHuge == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsHuge((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and is later treated the same as false.
     */
    public void setIsHuge(@Nullable java.lang.Boolean IsHuge) {
        this.mIsHuge = IsHuge;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHuge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setIsHuge during the pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHuge = mIsHuge;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHuge = false;
        int isHugeViewVISIBLEViewGONE = 0;
        int isHugeViewGONEViewVISIBLE = 0;

        // Runs on an isHuge change (0x1) or a full rebind (0x2). safeUnbox turns null into false,
        // so before any value is set the PhotoView shows and the scale view is gone.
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

                // read isHuge ? View.VISIBLE : View.GONE
                isHugeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHuge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isHuge ? View.GONE : View.VISIBLE
                isHugeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsHuge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // isHuge true gives pvAli GONE and ssiAli VISIBLE, while false or null gives the
            // reverse, so the two views never show at the same time.
            this.pvAli.setVisibility(isHugeViewGONEViewVISIBLE);
            this.ssiAli.setVisibility(isHugeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHuge
        flag 1 (0x2L): null
        flag 2 (0x4L): isHuge ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isHuge ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isHuge ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isHuge ? View.GONE : View.VISIBLE
    flag mapping end*/
}
