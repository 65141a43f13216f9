/*
 * Turns the bean's release value into the version text of the dialog_update_app layout and binds
 * the remaining views into the parent's fields. setBean or setVariable stores the bean and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and both schedule a rebind. executeBindings then takes
 * the flags, formats the version string from the bean and writes it to the TextView in slot 1. The
 * dirty flags are shared between those callers and the rebind pass, so every access to them goes
 * through synchronized(this).
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

/**
 * Shows the new release number (newVersionStr). AppUpdataUtils writes the summary lines into
 * tvContentDua and drives the progress bar.
 */
public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry, because the version TextView is found through its binding tag;
        // the id views therefore start at slot 2.
        sViewsWithIds.put(R.id.tv_content_dua, 2);
        sViewsWithIds.put(R.id.pb_dua, 3);
        sViewsWithIds.put(R.id.btn_update_dua, 4);
        sViewsWithIds.put(R.id.iv_close_dua, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogUpdateAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the version TextView and four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogUpdateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnUpdateDua in slot 4 is passed first, followed by slot 5, then slot 3 and slot 2, to
        // match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both mapped views drop the binding tags that were used to find them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 means a full rebind, because 0x1 is taken by the bean.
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
        // Only BR.bean is handled; any other id leaves the binding untouched and returns false.
        if (BR.bean == variableId) {
            // A value that is not a DataBean throws ClassCastException at this cast.
            setBean((com.cf.jimi.net.response.AppVersionCheckResponse.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the rebind that follows reads the new
     * bean.
     */
    public void setBean(@Nullable com.cf.jimi.net.response.AppVersionCheckResponse.DataBean Bean) {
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
        // Copies and clears the flags in one locked step; a setBean that arrives during the pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cf.jimi.net.response.AppVersionCheckResponse.DataBean bean = mBean;
        java.lang.String beanRelease = null;
        java.lang.String mboundView1AndroidStringNewVersionStrBeanRelease = null;

        // 0x3 matches a bean change (0x1) or a full rebind (0x2). For example, after construction
        // and one setBean the flags are 0x3, and 0x3 & 0x3 is nonzero, so the text is rebuilt
        // once.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, beanRelease stays null and null is still passed as the format
                // argument to newVersionStr.
                if (bean != null) {
                    // read bean.release
                    beanRelease = bean.getRelease();
                }
                // read @android:string/newVersionStr
                mboundView1AndroidStringNewVersionStrBeanRelease = mboundView1.getResources().getString(R.string.newVersionStr, beanRelease);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the formatted text to the TextView in slot 1; the summary and progress views
            // are not touched by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringNewVersionStrBeanRelease);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
