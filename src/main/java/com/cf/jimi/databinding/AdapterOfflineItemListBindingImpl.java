/*
 * Binds one row to a DetailsItemBean. mapBindings fills 3 tagged slots, the LinearLayout root at
 * 0, name at 1 and price at 2, and all three tags are cleared. setBean sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then
 * writes the name and a price text built by Utils.doublePrice and the R.string.cnMoneyStr format
 * resource.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class AdapterOfflineItemListBindingImpl extends AdapterOfflineItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdapterOfflineItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots, the root plus the two text views, and no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterOfflineItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first bind pass writes both texts even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A value other than a DetailsItemBean passed for BR.bean throws ClassCastException.
            setBean((com.cf.jimi.base.bean.DetailsItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cf.jimi.base.bean.DetailsItemBean Bean) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cf.jimi.base.bean.DetailsItemBean Bean = mBean;
        java.lang.String utilsDoublePriceBeanPrice = null;
        java.lang.String name = null;
        // Price defaults to 0.0, so a null bean still produces a price string rather than null.
        double beanPrice = 0.0;
        java.lang.String tvPriceAndroidStringCnMoneyStrUtilsDoublePriceBeanPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read Bean.name
                    name = Bean.getName();
                    // read Bean.price
                    beanPrice = Bean.getPrice();
                }
                // read Utils.doublePrice(Bean.price)
                utilsDoublePriceBeanPrice = com.cf.jimi.utils.Utils.doublePrice(beanPrice);


                // read tvPrice.getResources().getString(R.string.cnMoneyStr, Utils.doublePrice(Bean.price))
                tvPriceAndroidStringCnMoneyStrUtilsDoublePriceBeanPrice = tvPrice.getResources().getString(R.string.cnMoneyStr, utilsDoublePriceBeanPrice);
        }
        // Both texts are written whenever either bit is set, so a recycled row is overwritten with
        // the new name and price.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringCnMoneyStrUtilsDoublePriceBeanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
