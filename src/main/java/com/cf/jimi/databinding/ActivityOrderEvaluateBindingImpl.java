/*
 * Concrete binding for the order evaluation layout. It locates the views, tracks a two-bit dirty
 * mask, and writes the order's product name and its merchant's name into two text views. setBean
 * stores the order, sets bit 0x1 and requests a rebind; executeBindings then takes and clears the
 * mask under a lock and rewrites both texts when either bit is set. The constructor ends with
 * invalidateAll, so the first pass runs with bit 0x2 even before any order is set.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;

public class ActivityOrderEvaluateBindingImpl extends ActivityOrderEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 hold views found by id. Slots 1 and 2, the two name views, and slot 0, the
        // root, are filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_amv, 3);
        sViewsWithIds.put(R.id.txt1, 4);
        sViewsWithIds.put(R.id.rb, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.et1, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.txt2, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: bean, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Allocates 11 slots, matching the highest index, 10, that is used below.
     */
    public ActivityOrderEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (ImageView) bindings[3]
            , (RatingBar) bindings[5]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // The root and the two expression-bound views have their binding tags cleared once they
        // have been mapped.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x2, which the 0x3 test in executeBindings accepts, so both texts are
     * rewritten.
     */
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

    /**
     * Returns false for any id other than BR.bean. A value that is not an OfflineOrderBean throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((OfflineOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is assigned before bit 0x1 is set, so the scheduled pass reads the new order.
     */
    public void setBean(@Nullable OfflineOrderBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the mask under the lock means an order set during binding still
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflineOrderBean bean = mBean;
        OfflineMerchantBean beanMerchant = null;
        String beanMerchantName = null;
        String beanProductName = null;

        // Bit 0x1 (bean) or 0x2 (full rebind). For example, the first pass has mask 0x2, and 0x2 &
        // 0x3 = 0x2, so it binds.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.productName
                beanProductName = bean.getProductName();
                // read bean.merchant
                beanMerchant = bean.getMerchant();
            }

                // Without an order or merchant, the name stays null, and the setText calls below
                // clear the merchant name view.
                if (beanMerchant != null) {
                    // read bean.merchant.name
                    beanMerchantName = beanMerchant.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMerchantName, beanMerchantName);
            TextViewBindingAdapter.setText(this.tvName, beanProductName);
        }
    }

    /**
     * Always returns false, because no observable fields are tracked; the count passed to the base
     * constructor is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
