/*
 * Binds one merchant row to an OfflineMerchantBean. mapBindings fills 6 slots: root, image and
 * name come through binding tags (0–2), and county, rating bar and score through their ids (3–5).
 * setBean sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes the flags under the lock and, if either bit is set, shows the bean's icon
 * through DataBindingHelper.roundImage and its name in tvName. County, rating and score are handed
 * to the base class but not written here.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class AdapterOfflineHomeListBindingImpl extends AdapterOfflineHomeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids, and values are slots in the bindings array placed after the tagged
        // slots 0–2.
        sViewsWithIds.put(R.id.tv_county, 3);
        sViewsWithIds.put(R.id.rb, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterOfflineHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterOfflineHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 1 image, 4 rating, 3 county, 2 name, 5 score.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because any nonzero bit under mask 0x3 rebinds
                // every bound view.
                mDirtyFlags = 0x2L;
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
        // 1 is the variable id of bean
        if (BR.bean == variableId) {
            // A value of another type passed for BR.bean throws ClassCastException.
            setBean((com.cf.jimi.module.offline.bean.OfflineMerchantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineMerchantBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together, so a bean set during this pass raises a new bit
        // and is bound the next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icon = null;
        java.lang.String name = null;
        com.cf.jimi.module.offline.bean.OfflineMerchantBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves icon and name null, and both are still pushed out, so tvName
                // gets null text and roundImage gets a null icon.
                if (Bean != null) {
                    // read Bean.name
                    name = Bean.getName();
                    // read Bean.icon
                    icon = Bean.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cf.jimi.utils.DataBindingHelper.roundImage(this.ivImage, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
