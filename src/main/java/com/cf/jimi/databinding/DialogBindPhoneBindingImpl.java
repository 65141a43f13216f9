/*
 * Attaches dialog_bind_phone's six views to the binding without binding any data. Each view is
 * found by id in a fixed slot, with the root in slot 0. The constructor passes the views to the
 * base class in its parameter order and then calls invalidateAll. Later passes in executeBindings
 * only clear the single dirty bit, and setVariable stores nothing.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.R;

/**
 * No variables: LoginActivity reads the phone and code fields and wires the buttons.
 */
public class DialogBindPhoneBindingImpl extends DialogBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6; with the root at 0, that gives the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back_dbp, 1);
        sViewsWithIds.put(R.id.iv_help_dbp, 2);
        sViewsWithIds.put(R.id.et_phone_dbp, 3);
        sViewsWithIds.put(R.id.et_code_dbp, 4);
        sViewsWithIds.put(R.id.tv_code_dbp, 5);
        sViewsWithIds.put(R.id.btn_dbp, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from the slots: btn_dbp 6, et_code_dbp 4, et_phone_dbp 3,
        // iv_back_dbp 1, iv_help_dbp 2 and tv_code_dbp 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the tags of the id-mapped views are not touched here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks a pass as pending, and that pass does no writes.
            mDirtyFlags = 0x1L;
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
        // Reports true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bit and nothing more, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
