/*
 * Binds one offline order to a list row. setBean stores the order and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. A later executeBindings pass reads quantity, creation time, amount
 * payable, product name, cover image and merchant from the order, then writes formatted text and
 * image URLs into the row's views. The constructor receives the view array from mapBindings and
 * ends with invalidateAll, so the first pass fills every view even before an order is set. All
 * reads and writes of mDirtyFlags synchronize on this.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.StringUtils;

public class AdapterOfflineOrderListBindingImpl extends AdapterOfflineOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by resource id, in slots 9 to 12 of the bindings array; they are exposed
     * through the superclass fields but receive no data here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.btn_status1, 10);
        sViewsWithIds.put(R.id.btn_status2, 11);
        sViewsWithIds.put(R.id.btn_status3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterOfflineOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 8 are the views written in executeBindings, and 9 to
        // 12 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterOfflineOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root and the eight data views have their tags cleared; the id-only views in
        // slots 9 to 12 are left as found.
        this.ivImage.setTag(null);
        this.ivMerchantIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAmountPrice.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already satisfies the 0x3 mask
                // used in executeBindings, which makes a pending 0x1 bit redundant.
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
        // Only the bean variable belongs to this layout; any other id changes nothing and returns
        // false, so the caller can tell the value was not applied.
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.offline.bean.OfflineOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineOrderBean Bean) {
        this.mBean = Bean;
        // The lock keeps this OR from racing the read-and-clear in executeBindings; requestRebind
        // then schedules the pass that consumes the bit.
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
        // Snapshot and clear under the lock: a setBean that arrives while this pass runs sets its
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView6AndroidStringQuantityStrQuantityInt = null;
        java.lang.String beanMerchantName = null;
        java.lang.String beanMerchantIcon = null;
        java.lang.String beanCoverImgUrl = null;
        double beanGetAmountPayable = 0.0;
        OfflineMerchantBean beanGetMerchant = null;
        java.lang.String beanGetProductName = null;
        long beanGetCreatedDate = 0L;
        int beanGetQuantity = 0;
        ImagesBean beanGetCoverImg = null;
        com.cf.jimi.module.offline.bean.OfflineOrderBean Bean = mBean;
        java.lang.String beanGetCreatedDateFormat = null;
        java.lang.String tvAmountPriceBeanGetAmountPayable = null;
        java.lang.String tvTimeAndroidStringOrderTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order the primitive reads keep their defaults, so quantity 0, time 0
                // and amount 0.0 are still formatted and shown, while name, merchant and cover
                // stay null.
                if (Bean != null) {
                    // read bean.quantity
                    beanGetQuantity = Bean.getQuantity();
                    // read bean.createdDate
                    beanGetCreatedDate = Bean.getCreatedDate();
                    // read bean.merchant
                    beanGetMerchant = Bean.getMerchant();
                    // read bean.amountPayable
                    beanGetAmountPayable = Bean.getAmountPayable();
                    // read bean.productName
                    beanGetProductName = Bean.getProductName();
                    // read bean.coverImg
                    beanGetCoverImg = Bean.getCoverImg();
                }

                mboundView6AndroidStringQuantityStrQuantityInt = mboundView6.getResources().getString(R.string.quantityStr, beanGetQuantity);
                beanGetCreatedDateFormat = StringUtils.dataFormat(beanGetCreatedDate);
                // Formatted once and reused: tvAmountPrice and tvPrice both receive this same
                // string below.
                tvAmountPriceBeanGetAmountPayable = Utils.doubleMoney(beanGetAmountPayable);
                // Merchant and cover are nested values that may be null; in that case name, icon
                // and URL stay null and are still passed to the views.
                if (beanGetMerchant != null) {
                    // read bean.merchant.name
                    beanMerchantName = beanGetMerchant.getName();
                    // read bean.merchant.icon
                    beanMerchantIcon = beanGetMerchant.getIcon();
                }
                if (beanGetCoverImg != null) {
                    // read bean.coverImg.url
                    beanCoverImgUrl = beanGetCoverImg.getUrl();
                }
                // The creation time is formatted by StringUtils.dataFormat first and then inserted
                // into the orderTimeStr resource.
                tvTimeAndroidStringOrderTimeStr = tvTime.getResources().getString(R.string.orderTimeStr, beanGetCreatedDateFormat);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover goes through roundImage and the merchant icon through drawableImage; each
            // receives a URL that may be null.
            com.cf.jimi.utils.DataBindingHelper.roundImage(this.ivImage, beanCoverImgUrl);
            com.cf.jimi.utils.DataBindingHelper.drawableImage(this.ivMerchantIcon, beanMerchantIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringQuantityStrQuantityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountPrice, tvAmountPriceBeanGetAmountPayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, beanMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvAmountPriceBeanGetAmountPayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringOrderTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
