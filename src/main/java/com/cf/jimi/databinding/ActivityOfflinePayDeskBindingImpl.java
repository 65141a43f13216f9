/*
 * Implements the pay desk binding, where only tvPriceAopd depends on data: it shows the bean's
 * amountPayable formatted by Utils.doubleMoney. mDirtyFlags holds bit 0x1 for a new bean and bit
 * 0x2 for a full invalidation. setBean or invalidateAll sets a bit and requests a rebind, and
 * executeBindings snapshots and clears the bits, then rewrites the text when either is set. The
 * constructor ends with invalidateAll, so the text is written once even without a bean.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class ActivityOfflinePayDeskBindingImpl extends ActivityOfflinePayDeskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array indexes 2 to 7. Index 1 (tvPriceAopd) and index 0 (the
        // root) are not listed and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_aopd, 2);
        sViewsWithIds.put(R.id.bg_aopd, 3);
        sViewsWithIds.put(R.id.txt1_aopd, 4);
        sViewsWithIds.put(R.id.tv_time_aopd, 5);
        sViewsWithIds.put(R.id.rv_aopd, 6);
        sViewsWithIds.put(R.id.btn_aopd, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfflinePayDeskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePayDeskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPriceAopd.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the price text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with 0x2, which still matches the 0x3 mask.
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
        // Accepts only BR.bean; other ids return false with no side effect.
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.offline.bean.OfflineOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineOrderBean Bean) {
        // Assigns the field before setting bit 0x1 so the later executeBindings reads the new
        // bean. A null bean is accepted.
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
        // Taking and zeroing the flags under the lock means a setBean during binding leaves a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringDoubleMoneyBeanAmountPayable = null;
        double beanAmountPayable = 0;
        com.cf.jimi.module.offline.bean.OfflineOrderBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves amountPayable at 0, so the text becomes
                // Utils.doubleMoney(0.0).
                if (bean != null) {
                    // read bean.amountPayable
                    beanAmountPayable = bean.getAmountPayable();
                }


                // read Utils.doubleMoney(bean.amountPayable)
                stringDoubleMoneyBeanAmountPayable = com.cf.jimi.utils.Utils.doubleMoney(beanAmountPayable);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAopd, stringDoubleMoneyBeanAmountPayable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
