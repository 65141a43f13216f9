/*
 * Concrete binding for the offline product details layout. It locates the views, records pending
 * changes in a dirty bit mask, and copies fields of the product bean and its merchant into text
 * and image views. setBean stores the bean, sets a dirty bit and requests a rebind; the library
 * later calls executeBindings, which takes and clears the mask under a lock, reads the bean once
 * and writes every bean-driven view. The constructor ends with invalidateAll, which forces the
 * first full pass. The isCollection value is kept for the getter and is not read when binding
 * views.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import com.cf.jimi.module.offline.bean.OfflineProductBean;
import com.cf.jimi.utils.DataBindingHelper;
import com.cf.jimi.utils.Utils;
import com.cf.jimi.widget.tag.TagLayout;
import com.vcwork.library.util.StringUtils;
import com.vcwork.library.widget.BarView;

public class ActivityOfflineProductDetailsBindingImpl extends ActivityOfflineProductDetailsBinding  {

    /**
     * This layout has no included layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that no binding expression touches to its slot in the bindings
        // array, slots 10 to 35. mapBindings fills slots 0 to 9 from the views' binding tags,
        // which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bv, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_collection, 12);
        sViewsWithIds.put(R.id.ns_view, 13);
        sViewsWithIds.put(R.id.rv_image, 14);
        sViewsWithIds.put(R.id.rb, 15);
        sViewsWithIds.put(R.id.tv_score, 16);
        sViewsWithIds.put(R.id.tag, 17);
        sViewsWithIds.put(R.id.iv_location, 18);
        sViewsWithIds.put(R.id.tv_location, 19);
        sViewsWithIds.put(R.id.iv_callStore, 20);
        sViewsWithIds.put(R.id.tv_callStore, 21);
        sViewsWithIds.put(R.id.txt10_aoapd, 22);
        sViewsWithIds.put(R.id.rv_image_aoapd, 23);
        sViewsWithIds.put(R.id.txt4, 24);
        sViewsWithIds.put(R.id.img1, 25);
        sViewsWithIds.put(R.id.txt5, 26);
        sViewsWithIds.put(R.id.img2, 27);
        sViewsWithIds.put(R.id.txt6, 28);
        sViewsWithIds.put(R.id.img3, 29);
        sViewsWithIds.put(R.id.txt8, 30);
        sViewsWithIds.put(R.id.txt9, 31);
        sViewsWithIds.put(R.id.tv_eval_title, 32);
        sViewsWithIds.put(R.id.ll_no_evaluate, 33);
        sViewsWithIds.put(R.id.rv_eval, 34);
        sViewsWithIds.put(R.id.ll_bottom, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The price text view; the base class has no public field for it, so only this class writes to
     * it.
     */
    @NonNull
    private final TextView mboundView9;

    // bit 0: isCollection, bit 1: bean, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Allocates 36 slots, one for each index from 0 to 35 used below, and fills them by walking
     * the view tree under root.
     */
    public ActivityOfflineProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that matches the base constructor's parameter order; for example
     * ivImg comes from slot 3 and tvName from slot 1. Passing 0 observable fields matches
     * onFieldChange, which always returns false.
     */
    private ActivityOfflineProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarView) bindings[10]
            , (ImageView) bindings[25]
            , (ImageView) bindings[27]
            , (ImageView) bindings[29]
            , (ImageView) bindings[11]
            , (ImageView) bindings[20]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[33]
            , (NestedScrollView) bindings[13]
            , (RatingBar) bindings[15]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[23]
            , (TagLayout) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[32]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            );
        // Clears the binding tag on each expression-bound view once it has been mapped, so the
        // views no longer carry that marker.
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContentAoapd.setTag(null);
        this.tvGoodPro2.setTag(null);
        this.tvName.setTag(null);
        this.tvSales.setTag(null);
        this.tvStore.setTag(null);
        this.tvUseTime.setTag(null);
        this.txt7.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding through that root
        // finds this instance.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even if no bean
        // has been set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 instead of OR-ing it in. Because executeBindings tests 0x6, bit
     * 0x4 alone is enough to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true for any set bit, including the initial -1 that exists before the constructor
     * runs invalidateAll.
     */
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
     * Dispatches on the BR id and returns false for an id this layout does not declare. The cast
     * throws ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCollection == variableId) {
            setIsCollection((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((OfflineProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads isCollection, so this call changes no view.
     */
    public void setIsCollection(@Nullable Boolean IsCollection) {
        this.mIsCollection = IsCollection;
    }
    /**
     * The bean is assigned before bit 0x2 is set, so whenever executeBindings runs it reads the
     * new bean. notifyPropertyChanged informs listeners registered for BR.bean, and requestRebind
     * schedules a pass instead of binding at once.
     */
    public void setBean(@Nullable OfflineProductBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the same lock that setBean uses. A bean set while
        // binding is in progress therefore sets a fresh bit and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the bean is null. Price 0.0, expire time 0 and sales 0 are
        // still run through the formatters below, so those views show formatted zeros while the
        // name, introduce, usable time and merchant texts become null.
        double beanPrice = 0.0;
        OfflineProductBean bean = mBean;
        String beanUsableTime = null;
        long beanExpireTime = 0;
        int beanSales = 0;
        String beanName = null;
        String beanIntroduce = null;
        OfflineMerchantBean beanOfflineMerchant = null;
        String beanOfflineMerchantName = null;
        String beanOfflineMerchantIcon = null;
        String beanOfflineMerchantDetailedAddress = null;
        String utilsDoublePriceBeanPrice = null;
        String stringUtilsDataFormatBeanExpireTime = null;
        String tvSalesSalesStr = null;
        String mboundView9CnMoneyStr = null;

        // True for bit 0x2 (bean) or 0x4 (full rebind). For example, after setBean alone the mask
        // is 0x2, and 0x2 & 0x6 = 0x2, so the bean is reread; a mask holding only 0x1 gives 0 and
        // skips all work.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.usableTime
                beanUsableTime = bean.getUsableTime();
                // read bean.expireTime
                beanExpireTime = bean.getExpireTime();
                // read bean.sales
                beanSales = bean.getSales();
                // read bean.name
                beanName = bean.getName();
                // read bean.offlineMerchant
                beanOfflineMerchant = bean.getOfflineMerchant();
                // read bean.introduce
                beanIntroduce = bean.getIntroduce();
            }

            // read Utils.doublePrice(bean.price)
            utilsDoublePriceBeanPrice = Utils.doublePrice(beanPrice);
            // read StringUtils.dataFormat(bean.expireTime)
            stringUtilsDataFormatBeanExpireTime = StringUtils.dataFormat(beanExpireTime);
            // read tvSales.getResources().getString(R.string.salesStr, bean.sales)
            tvSalesSalesStr = tvSales.getResources().getString(R.string.salesStr, beanSales);

            // The merchant fields stay null when the bean or its merchant is null, which clears
            // the store name and address and passes a null icon.
            if (beanOfflineMerchant != null) {
                // read bean.offlineMerchant.name
                beanOfflineMerchantName = beanOfflineMerchant.getName();
                // read bean.offlineMerchant.icon
                beanOfflineMerchantIcon = beanOfflineMerchant.getIcon();
                // read bean.offlineMerchant.detailedAddress
                beanOfflineMerchantDetailedAddress = beanOfflineMerchant.getDetailedAddress();
            }

            // read mboundView9.getResources().getString(R.string.cnMoneyStr, Utils.doublePrice(bean.price))
            mboundView9CnMoneyStr = mboundView9.getResources().getString(R.string.cnMoneyStr, utilsDoublePriceBeanPrice);
        }

        // Same test as above, so views are written only in a pass where their values were just
        // recomputed. All nine views are written whether or not their value changed.
        if ((dirtyFlags & 0x6L) != 0) {
            // The merchant icon, possibly null, is passed as it is to
            // DataBindingHelper.drawableImage for ivImg.
            DataBindingHelper.drawableImage(this.ivImg, beanOfflineMerchantIcon);
            // The price text is R.string.cnMoneyStr filled with the string that Utils.doublePrice
            // returns for the price.
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9CnMoneyStr);
            TextViewBindingAdapter.setText(this.tvContentAoapd, beanIntroduce);
            TextViewBindingAdapter.setText(this.tvGoodPro2, beanOfflineMerchantDetailedAddress);
            TextViewBindingAdapter.setText(this.tvName, beanName);
            TextViewBindingAdapter.setText(this.tvSales, tvSalesSalesStr);
            TextViewBindingAdapter.setText(this.tvStore, beanOfflineMerchantName);
            // tvUseTime shows the formatted expireTime, while txt7 shows usableTime as it is.
            TextViewBindingAdapter.setText(this.tvUseTime, stringUtilsDataFormatBeanExpireTime);
            TextViewBindingAdapter.setText(this.txt7, beanUsableTime);
        }
    }

    /**
     * Always returns false, because the binding was built with zero observable fields and so never
     * registers any.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
