/*
 * Binds a MenuBean to a menu row. The constructor maps three slots, with no id-only views, clears
 * their tags and calls invalidateAll, so the first pass runs with bean still null. setBean sets
 * dirty bit 0x1 and schedules a rebind. executeBindings swaps the bits out under the lock, reads
 * icon and title when a bean is present, and writes both views whenever bit 0x1 or 0x2 is set.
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
 * Shows a user menu entry: its icon resource in ivAumi and its title in tvAumi.
 */
public class AdapterUserMenuItemBindingImpl extends AdapterUserMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id alone; every slot comes from a bound view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterUserMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterUserMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAumi.setTag(null);
        this.tvAumi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone stands for a full rebind; the 0x3 test in executeBindings makes every
            // view get written.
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
        // Any id other than BR.bean is reported as not set, by returning false.
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.base.bean.user.MenuBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.cf.jimi.base.bean.user.MenuBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORing keeps a 0x2 bit from invalidateAll that is still waiting for the next pass.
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
        synchronized (this) {
            // Reading and clearing in one locked step means a setBean during the writes schedules
            // a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cf.jimi.base.bean.user.MenuBean bean = mBean;
        // Stays 0 when bean is null, and that 0 is then passed to setImageResource.
        int beanIcon = 0;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten together on each dirty pass, even when only one of the
            // values changed.
            this.ivAumi.setImageResource(beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAumi, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
