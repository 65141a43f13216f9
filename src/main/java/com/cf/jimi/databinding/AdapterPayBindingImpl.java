/*
 * Binds a PayBean to a payment option row. setBean records the bean and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings, run after requestRebind, copies the bean's icon and
 * name into the image and the label. The constructor maps four view slots, clears the tags on the
 * bound ones and calls invalidateAll, so the first pass runs even with no bean.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class AdapterPayBindingImpl extends AdapterPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The selection marker sits in slot 3 and is reached by id only; no data is bound to it.
        sViewsWithIds.put(R.id.iv_select_ap, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, icon at 1, label at 2 and the id-only marker at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImgAp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so overwriting any pending bean bit loses
                // nothing.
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
        // Only bean is accepted; any other id returns false with no effect.
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.base.bean.PayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cf.jimi.base.bean.PayBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setBean from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.cf.jimi.base.bean.PayBean Bean = mBean;
        java.lang.String beanIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves icon and name null, and both nulls are still passed to the
                // views.
                if (Bean != null) {
                    // read bean.name
                    beanName = Bean.getName();
                    // read bean.icon
                    beanIcon = Bean.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cf.jimi.utils.DataBindingHelper.drawableImage(this.ivImgAp, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAp, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
