/*
 * Fills one charging package row from a bindable ChargeMealBean. setBean records the bean and
 * dirty bit 0x1 and schedules a rebind. executeBindings takes and clears the bits under the lock,
 * reads name, duration and price, and writes three texts. Bit 0x2 is the full refresh set by
 * invalidateAll from the constructor, so the row is filled once even before a bean arrives.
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
 * Shows a charging package's name, its duration in minutes and its price (cnMoneyStr).
 */
public class AdapterChargeMealListBindingImpl extends AdapterChargeMealListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in the row is a bound view, so mapBindings finds them by tag alone and no id
        // lookup is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterChargeMealListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterChargeMealListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each binding tag after mapping leaves the views without the layout tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root to this binding so a later bind on the same view returns it.
        setRootTag(root);
        // Sets 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the mask 0x3 tested in executeBindings, so a full refresh rebuilds
            // all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than bean returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.device.bean.ChargeMealBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views are not touched here; they change when the scheduled pass runs.
     */
    public void setBean(@Nullable com.cf.jimi.module.device.bean.ChargeMealBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a ChargeMealBean show only after setBean
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step lets a setBean that arrives mid-pass
        // set a new bit and trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cf.jimi.module.device.bean.ChargeMealBean bean = mBean;
        java.lang.String beanName = null;
        // With a null bean these stay at their defaults: name null, duration 0 and price 0.
        int beanDuration = 0;
        double beanPrice = 0;
        java.lang.String mboundView2AndroidStringDurationMinuteStrBeanDuration = null;
        java.lang.String mboundView3AndroidStringCnMoneyStrUtilsDoublePriceBeanPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The formatted strings below are built even when bean is null, so the duration
                // and price texts show formatted zeros rather than blanks.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.duration
                    beanDuration = bean.getDuration();
                    // read bean.price
                    beanPrice = bean.getPrice();
                }
                // read @android:string/durationMinuteStr
                mboundView2AndroidStringDurationMinuteStrBeanDuration = mboundView2.getResources().getString(R.string.durationMinuteStr, beanDuration);
                // read @android:string/cnMoneyStr
                mboundView3AndroidStringCnMoneyStrUtilsDoublePriceBeanPrice = mboundView3.getResources().getString(R.string.cnMoneyStr, com.cf.jimi.utils.Utils.doublePrice(beanPrice));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes in as is, so a null name yields an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            // duration is passed as an int argument to durationMinuteStr, and price goes through
            // Utils.doublePrice before cnMoneyStr formats it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringDurationMinuteStrBeanDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringCnMoneyStrUtilsDoublePriceBeanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
