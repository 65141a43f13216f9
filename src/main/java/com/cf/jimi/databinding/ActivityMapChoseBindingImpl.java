/*
 * Wraps the place-picking screen's layout in typed references to its root, search field, map view
 * and place list. The constructors first resolve the views into a four-slot array and cast each
 * slot to its view type for the superclass. They then clear the root's tag, attach the binding to
 * the root and mark everything dirty. The later executeBindings call merely resets the dirty flag.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.cf.jimi.R;

/**
 * Maps the search field, map and place list of activity_map_chose. Nothing is bound.
 */
public class ActivityMapChoseBindingImpl extends ActivityMapChoseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own binding here.
        sIncludes = null;
        // Slot 0 is the root; the id'd views take slots 1 to 3 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_key_am, 1);
        sViewsWithIds.put(R.id.map_am, 2);
        sViewsWithIds.put(R.id.rv_am, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMapChoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array needs four entries: index 0 for the root and 1 to 3 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMapChoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (MapView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit, which leaves
                // hasPendingBindings reporting true until the scheduled pass clears it.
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
        // True for any variable id although no field is written, since the layout has none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
