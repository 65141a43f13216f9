/*
 * Binds one district row: a DistrictBean's full name goes into a single TextView, whose text color
 * depends on the bean's chosen flag. setBean and invalidateAll set bits in mDirtyFlags and request
 * a rebind, and executeBindings later takes and clears those bits and pushes values into the
 * views. Bit 0x1 marks a new bean and bit 0x2 a full refresh, and both lead down the same path.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class AdapterDistrictListBindingImpl extends AdapterDistrictListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterDistrictListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 2 views, with the root at
        // index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterDistrictListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the binding tags do not stay on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock because setters and the binding pass may
        // run on different threads.
        synchronized (this) {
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
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.app.bean.DistrictBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view does not change inside this call; it changes only in the rebind that is scheduled
     * here.
     */
    public void setBean(@Nullable com.cf.jimi.module.app.bean.DistrictBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFullName = null;
        boolean beanHasChoose = false;
        int beanHasChooseMboundView1AndroidColorC929292MboundView1AndroidColorC333 = 0;
        com.cf.jimi.module.app.bean.DistrictBean bean = mBean;

        // Mask 0x3 covers both the bean bit and the full-refresh bit. Example: after setBean
        // alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the name and color are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the name stays null and hasChoose stays false, so the row
                // shows no text in the c_333 color.
                if (bean != null) {
                    // read bean.fullName
                    beanFullName = bean.getFullName();
                    // read bean.hasChoose
                    beanHasChoose = bean.isHasChoose();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // True picks color resource c_929292 and false picks c_333, both looked up through
                // mboundView1.
                if(beanHasChoose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.hasChoose ? @android:color/c_929292 : @android:color/c_333
            beanHasChooseMboundView1AndroidColorC929292MboundView1AndroidColorC333 = ((beanHasChoose) ? (getColorFromResource(mboundView1, R.color.c_929292)) : (getColorFromResource(mboundView1, R.color.c_333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color is set before the text, and both run for any bean change or full refresh.
            this.mboundView1.setTextColor(beanHasChooseMboundView1AndroidColorC929292MboundView1AndroidColorC333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.hasChoose ? @android:color/c_929292 : @android:color/c_333
        flag 3 (0x8L): bean.hasChoose ? @android:color/c_929292 : @android:color/c_333
    flag mapping end*/
}
