/*
 * Implements the pay result binding, where only txt1 depends on data. It shows the paymentSuccess
 * string when success unboxes to true and the paymentFail string otherwise. mDirtyFlags uses bit
 * 0x1 for success and bit 0x4 for a full invalidation. setSuccess and invalidateAll set a bit and
 * request a rebind, and executeBindings snapshots and clears the bits, then rewrites txt1 when
 * either is set. setBean stores the bean, but no expression reads it, so bit 0x2 is never set.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class ActivityOfflinePayResultBindingImpl extends ActivityOfflinePayResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to bindings indexes 2 to 7. Index 1 (txt1) and index 0 (the root) are not
        // listed and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_aopr, 2);
        sViewsWithIds.put(R.id.cl1, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.btn1, 5);
        sViewsWithIds.put(R.id.btn2, 6);
        sViewsWithIds.put(R.id.btn3, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfflinePayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txt1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so txt1 is written on the first pass, showing the fail text while success
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with 0x4, which matches the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // success is checked before bean. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.success == variableId) {
            setSuccess((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.offline.bean.OfflineOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, then notifies BR.success observers and requests a
     * rebind.
     */
    public void setSuccess(@Nullable java.lang.Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.success);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no change is notified and no rebind is
     * requested, since no binding expression reads the bean. getBean still returns it.
     */
    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineOrderBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setSuccess during binding leaves a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txt1AndroidStringPaymentSuccessTxt1AndroidStringPaymentFail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSuccess = false;
        java.lang.Boolean success = mSuccess;

        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox is reached only for a non-null value; null keeps the default false.
                // Example: setSuccess(null) sets 0x1, 0x1 & 0x5 is nonzero, and txt1 gets
                // paymentFail.
                if (success != null) {
                    // read safeUnbox(success)
                    androidxDatabindingViewDataBindingSafeUnboxSuccess = ViewDataBinding.safeUnbox(success);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(success) ? @string/paymentSuccess : @string/paymentFail
                txt1AndroidStringPaymentSuccessTxt1AndroidStringPaymentFail = ((androidxDatabindingViewDataBindingSafeUnboxSuccess) ? (txt1.getResources().getString(R.string.paymentSuccess)) : (txt1.getResources().getString(R.string.paymentFail)));
        }
        // Example: right after construction the flags are 0x4, so txt1 is set even though neither
        // variable has been given.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt1, txt1AndroidStringPaymentSuccessTxt1AndroidStringPaymentFail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): success
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(success) ? @string/paymentSuccess : @string/paymentFail
        flag 4 (0x10L): safeUnbox(success) ? @string/paymentSuccess : @string/paymentFail
    flag mapping end*/
}
