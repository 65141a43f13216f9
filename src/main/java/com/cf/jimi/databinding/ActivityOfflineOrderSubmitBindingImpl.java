/*
 * Implements the order submit binding. It maps view ids to array slots, caches the located views
 * and pushes OfflineProductBean data into four of them. mDirtyFlags uses bit 0x1 for a new bean
 * and bit 0x2 for a full invalidation. setBean and invalidateAll set a bit and request a rebind,
 * and executeBindings later snapshots and clears the bits, then writes the image, name, price and
 * market price whenever either bit is set. The constructor ends with invalidateAll, so the first
 * pass runs even if no bean is ever supplied.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class ActivityOfflineOrderSubmitBindingImpl extends ActivityOfflineOrderSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array filled by mapBindings. Indexes 0 to
        // 4 are not listed; those slots hold the root and the four views with bound expressions,
        // and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bv, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ns_view, 7);
        sViewsWithIds.put(R.id.cv1, 8);
        sViewsWithIds.put(R.id.nv, 9);
        sViewsWithIds.put(R.id.txt1, 10);
        sViewsWithIds.put(R.id.tv_price_title, 11);
        sViewsWithIds.put(R.id.tag, 12);
        sViewsWithIds.put(R.id.tv_price_total, 13);
        sViewsWithIds.put(R.id.tv_price_title1, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.tv_price_total1, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfflineOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one more than the highest index, 16, used in the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the id table or the unlisted slots. For example, bindings[1]
        // becomes ivImage and bindings[4] becomes tvPriceMaker.
        super(bindingComponent, root, 0
            , (com.vcwork.library.widget.BarView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.cf.jimi.widget.NumberView) bindings[9]
            , (com.cf.jimi.widget.tag.TagLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the root and the bound views. setRootTag then associates the root
        // with this binding.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceMaker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing, which drops a pending bean bit.
                // The 0x3 mask in executeBindings still matches 0x2, so all four views are
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between any setBean or invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.offline.bean.OfflineProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1, because executeBindings reads mBean only after
     * taking the flags. The rebind is requested, not run here, and a null bean is allowed.
     */
    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineProductBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setBean that arrives while views
        // are being written sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringDoublePriceBeanMarketPrice = null;
        double beanMarketPrice = 0;
        java.lang.String stringDoublePriceBeanPrice = null;
        com.cf.jimi.module.offline.bean.OfflineProductBean bean = mBean;
        java.lang.String beanNameString = null;
        double beanPrice = 0;
        com.cf.jimi.base.bean.ImagesBean beanCoverImg = null;
        java.lang.String stringCnMoneyStrStringDoublePriceBeanMarketPrice = null;
        java.lang.String imagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both prices stay 0 and the name and cover image stay null. In
                // that case tvPrice shows Utils.doublePrice(0.0), tvName is cleared and roundImage
                // gets a null path. The market price string is then inserted into the cnMoneyStr
                // resource using tvPriceMaker's resources.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.name
                    beanNameString = bean.getName();
                    // read bean.marketPrice
                    beanMarketPrice = bean.getMarketPrice();
                    // read bean.coverImg
                    beanCoverImg = bean.getCoverImg();
                }


                // read Utils.doublePrice(bean.price)
                stringDoublePriceBeanPrice = com.cf.jimi.utils.Utils.doublePrice(beanPrice);
                // read Utils.doublePrice(bean.marketPrice)
                stringDoublePriceBeanMarketPrice = com.cf.jimi.utils.Utils.doublePrice(beanMarketPrice);
                // read @{bean.coverImg.url}
                imagePath = beanCoverImg != null ? beanCoverImg.getUrl() : null;


                // read @string/cnMoneyStr, Utils.doublePrice(bean.marketPrice)
                stringCnMoneyStrStringDoublePriceBeanMarketPrice = tvPriceMaker.getResources().getString(R.string.cnMoneyStr, stringDoublePriceBeanMarketPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives a null path whenever the bean or its cover image is null.
            com.cf.jimi.utils.DataBindingHelper.roundImage(this.ivImage, imagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringDoublePriceBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceMaker, stringCnMoneyStrStringDoublePriceBeanMarketPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
