/*
 * Exposes the problem-report screen's back icon, five section containers, their five titles, two
 * lists and three input fields as typed fields, without any expressions. The public constructor
 * fills a seventeen-slot array from the view tree. The private constructor casts the slots into
 * the superclass fields, whose parameter order differs from the slot order. Construction ends by
 * tagging the root with this binding and scheduling one pass. That pass only resets the dirty
 * flag, so no view is ever written here.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;

/**
 * Maps the sixteen id'd views of activity_problem. There are no variables and no expressions;
 * etNum and etPhone are EditTexts in the layout but typed TextView here, as the binding declares.
 */
public class ActivityProblemBindingImpl extends ActivityProblemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved for this screen.
        sIncludes = null;
        // Slot 0 is the root; the sixteen id'd views take slots 1 to 16 in layout order, section by
        // section (cl1..cl5 each followed by its title and input).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_aasl, 1);
        sViewsWithIds.put(R.id.cl1, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.rv_problem, 4);
        sViewsWithIds.put(R.id.cl2, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.et_num, 7);
        sViewsWithIds.put(R.id.cl3, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.cl4, 11);
        sViewsWithIds.put(R.id.tv4, 12);
        sViewsWithIds.put(R.id.rv_image, 13);
        sViewsWithIds.put(R.id.cl5, 14);
        sViewsWithIds.put(R.id.tv5, 15);
        sViewsWithIds.put(R.id.et_phone, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 17 is the root slot plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each cast must name its slot by
        // index. For example, the back icon sits in slot 1 but is passed ninth, and rv_problem in
        // slot 4 is passed after rv_image in slot 13. A wrong index here gives a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (EditText) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            );
        // Slot 0 holds the root, which is kept only as a private field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty flag and requests a rebind, so hasPendingBindings stays true until
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // With no variables declared, any id reports success and changes nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch matches the field count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this pass does, since nothing in the layout is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
