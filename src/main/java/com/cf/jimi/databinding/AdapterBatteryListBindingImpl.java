/*
 * Fills one row of a charging order list from a bindable OrderBean. setBean stores the bean, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then takes and clears the dirty bits under
 * the lock, reads sn, price, amountPayable and createdDate, and formats them into four texts. Bit
 * 0x2 means a full refresh and is set by invalidateAll, which the constructor calls, so the first
 * pass runs even before any bean is set. Views listed in sViewsWithIds are only looked up by id
 * and are never written by this class.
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
 * Shows a charging order: its number, price (tvPrice), amount payable (tvPrice1) and time. The
 * free badge and the status text are set by BatteryAdapter.
 */
public class AdapterBatteryListBindingImpl extends AdapterBatteryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are views found by id rather than by binding tag; slots 0 to 4 are the
        // tagged, bound views.
        sViewsWithIds.put(R.id.free_iv, 5);
        sViewsWithIds.put(R.id.status_tv, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.liner, 8);
        sViewsWithIds.put(R.id.liner1, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterBatteryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array: five bound views plus the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterBatteryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.cf.jimi.widget.LineView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for binding, so the view no longer carries the
        // layout tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice1.setTag(null);
        // Links the root view to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so the row shows default texts before any bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x2; executeBindings tests the mask 0x3, so this
            // alone rebuilds all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.app.bean.OrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Binding is deferred: this call only records the bean and bit 0x1, and the views change when
     * the scheduled pass runs.
     */
    public void setBean(@Nullable com.cf.jimi.module.app.bean.OrderBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside an OrderBean never triggers a
        // rebind; setBean must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setBean during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what a null bean produces: sn null, both amounts 0 and
        // createdDate 0.
        com.cf.jimi.module.app.bean.OrderBean bean = mBean;
        java.lang.String beanSn = null;
        double beanPrice = 0;
        double beanAmountPayable = 0;
        long beanCreatedDate = 0;
        java.lang.String mboundView1AndroidStringOrderSnStrBeanSn = null;
        java.lang.String utilsDoubleMoneyBeanPrice = null;
        java.lang.String utilsDoubleMoneyBeanAmountPayable = null;
        java.lang.String mboundView4AndroidStringOrderTimeStrStringUtilsDataFormatBeanCreatedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The strings after this block are still built with a null bean, so a null bean
                // gives formatted defaults rather than blank views.
                if (bean != null) {
                    // read bean.sn
                    beanSn = bean.getSn();
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.amountPayable
                    beanAmountPayable = bean.getAmountPayable();
                    // read bean.createdDate
                    beanCreatedDate = bean.getCreatedDate();
                }
                // read @android:string/orderSnStr
                mboundView1AndroidStringOrderSnStrBeanSn = mboundView1.getResources().getString(R.string.orderSnStr, beanSn);
                // read Utils.doubleMoney(bean.price)
                utilsDoubleMoneyBeanPrice = com.cf.jimi.utils.Utils.doubleMoney(beanPrice);
                // read Utils.doubleMoney(bean.amountPayable)
                utilsDoubleMoneyBeanAmountPayable = com.cf.jimi.utils.Utils.doubleMoney(beanAmountPayable);
                // read @android:string/orderTimeStr
                mboundView4AndroidStringOrderTimeStrStringUtilsDataFormatBeanCreatedDate = mboundView4.getResources().getString(R.string.orderTimeStr, com.vcwork.library.util.StringUtils.dataFormat(beanCreatedDate));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the order number string and mboundView4 the formatted creation
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderSnStrBeanSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringOrderTimeStrStringUtilsDataFormatBeanCreatedDate);
            // tvPrice shows price and tvPrice1 shows amountPayable, each passed through
            // Utils.doubleMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, utilsDoubleMoneyBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice1, utilsDoubleMoneyBeanAmountPayable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
