/*
 * Holds the views of the change-url dialog and runs the binding lifecycle with nothing to write
 * into them. The public constructor walks the inflated tree once through mapBindings, placing each
 * id'd view in the slot sViewsWithIds gives it. The private constructor hands those slots to the
 * parent, tags the root and marks itself dirty. The one dirty flag is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings.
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
 * No variables: ChangeUrlDialog reads the address fields (hints are the defaults) and wires the
 * buttons.
 */
public class DialogChangeUrlBindingImpl extends DialogChangeUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is the root, so the 14 ids take
        // slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_b1_dcu, 1);
        sViewsWithIds.put(R.id.et_b2_dcu, 2);
        sViewsWithIds.put(R.id.et_b3_dcu, 3);
        sViewsWithIds.put(R.id.et_b4_dcu, 4);
        sViewsWithIds.put(R.id.et_b5_dcu, 5);
        sViewsWithIds.put(R.id.et_bw1_dcu, 6);
        sViewsWithIds.put(R.id.et_bw2_dcu, 7);
        sViewsWithIds.put(R.id.et_bw3_dcu, 8);
        sViewsWithIds.put(R.id.et_bw4_dcu, 9);
        sViewsWithIds.put(R.id.et_bw5_dcu, 10);
        sViewsWithIds.put(R.id.txt2_dcu, 11);
        sViewsWithIds.put(R.id.btn1_dcu, 12);
        sViewsWithIds.put(R.id.btn2_dcu, 13);
        sViewsWithIds.put(R.id.btn3_dcu, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChangeUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 ids mapped above, so a new id needs both a put and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogChangeUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the parent's parameter order, not slot order: the
        // buttons come from slots 12 to 14, the ten fields from 1 to 10 and txt2 from 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing slot 0's tag removes the layout tag the root carried, and setRootTag then
        // stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so clearing the flag is the whole pass and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
