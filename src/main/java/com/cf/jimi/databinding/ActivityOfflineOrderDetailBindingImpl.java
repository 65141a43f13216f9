/*
 * Fills the offline order detail screen from an order bean and its nested merchant and cover
 * image. Views are found once through mapBindings into a 27-slot array. setBean and invalidateAll
 * set bits in mDirtyFlags and schedule a pass. executeBindings snapshots and clears those bits,
 * reads the bean, then its merchant and cover image, and writes two image views and ten text
 * views. Price, quantity and creation date become display text through helper calls, and the
 * business hours through a string resource. Nested objects are read only when non-null, so a
 * missing merchant or cover image leaves the views fed from it without data.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class ActivityOfflineOrderDetailBindingImpl extends ActivityOfflineOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no expression binding are looked up by id, filling slots 13 to 26. Slots
        // 0 to 12 hold the root and the twelve views whose text or image is written below, found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_aood, 13);
        sViewsWithIds.put(R.id.srl_aood, 14);
        sViewsWithIds.put(R.id.img1_aood, 15);
        sViewsWithIds.put(R.id.tv_status_aood, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.txt1, 20);
        sViewsWithIds.put(R.id.txt2, 21);
        sViewsWithIds.put(R.id.txt3, 22);
        sViewsWithIds.put(R.id.tv_order1, 23);
        sViewsWithIds.put(R.id.tv_order2, 24);
        sViewsWithIds.put(R.id.tv_order3, 25);
        sViewsWithIds.put(R.id.tv_order_value2, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityOfflineOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, because the highest index, R.id.tv_order_value2 at 26, needs indices 0 through
        // 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that slot has that type in the layout. tvOrderValue2 comes
        // from the id table and is never written here, unlike tvOrderValue1 and tvOrderValue3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[18]
            );
        // Removes the binding tags from the root and the twelve views that executeBindings writes,
        // once mapBindings has used them to fill the slots.
        this.image2.setTag(null);
        this.ivPicAood.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddress.setTag(null);
        this.tvHors.setTag(null);
        this.tvNumAood.setTag(null);
        this.tvOrderValue1.setTag(null);
        this.tvOrderValue3.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPriceAood.setTag(null);
        this.tvStoreNameAood.setTag(null);
        this.tvTitleAood.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no bean set yet, the views get null text and images, plus
        // formatter output for zero price, quantity and date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites the all-ones start value during construction.
                // executeBindings treats that bit the same as a new bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a pass has been requested but executeBindings has not yet
     * run.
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
     * Only BR.bean is accepted. Other ids return false without touching state, and a value that is
     * not an order fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.offline.bean.OfflineOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so the pass triggered by requestRebind sees this
     * bean. Null is allowed and yields null texts and images, with price, quantity and date
     * formatted from zero.
     */
    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineOrderBean Bean) {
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
        java.lang.String stringUtilsDataFormatBeanCreatedDate = null;
        // The primitive values start at zero. With a null bean, a price of 0.0, a quantity of 0
        // and a date of 0 are still passed to their formatters below.
        double beanGetPrice = 0.0;
        int beanGetQuantity = 0;
        java.lang.String utilsDoubleMoneyBeanPrice = null;
        java.lang.String beanMerchantIcon = null;
        java.lang.String tvOrderValue1GetBeanSn = null;
        java.lang.String beanMerchantBusinessBeginHours = null;
        java.lang.String beanMerchantBusinessEndHours = null;
        java.lang.String tvNumAoodAndroidStringQuantityStrBeanQuantity = null;
        long beanCreatedDate = 0;
        java.lang.String tvPhoneGetBeanMerchantPhone = null;
        java.lang.String tvTitleAoodGetBeanProductName = null;
        java.lang.String tvStoreNameAoodGetBeanMerchantName = null;
        com.cf.jimi.base.bean.ImagesBean beanCoverImg = null;
        com.cf.jimi.module.offline.bean.OfflineMerchantBean beanMerchant = null;
        java.lang.String tvHorsAndroidStringBusinessHoursStrBeanMerchantBusinessBeginHoursBeanMerchantBusinessEndHours = null;
        java.lang.String tvAddressGetBeanMerchantDetailedAddress = null;
        com.cf.jimi.module.offline.bean.OfflineOrderBean bean = mBean;
        java.lang.String beanCoverImgUrl = null;

        // Snapshot and clear happen together under the lock, so a setBean made during this pass
        // leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask matches either bit: setBean gives 0x1 & 0x3 = 1, and invalidateAll gives
        // 0x2 & 0x3 = 2, so both rebuild every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only the bean's direct fields are read here. Merchant and cover image are taken
                // out as objects and read inside their own null checks further down.
                if (bean != null) {
                    // read bean.price
                    beanGetPrice = bean.getPrice();
                    // read bean.quantity
                    beanGetQuantity = bean.getQuantity();
                    // read bean.createdDate
                    beanCreatedDate = bean.getCreatedDate();
                    // read bean.merchant
                    beanMerchant = bean.getMerchant();
                    // read bean.productName
                    tvTitleAoodGetBeanProductName = bean.getProductName();
                    // read bean.sn
                    tvOrderValue1GetBeanSn = bean.getSn();
                    // read bean.coverImg
                    beanCoverImg = bean.getCoverImg();
                }


                // read Utils.doubleMoney(beanGetPrice)
                utilsDoubleMoneyBeanPrice = com.cf.jimi.utils.Utils.doubleMoney(beanGetPrice);
                // read tvNumAood.getresources().getString(R.string.quantityStr, beanGetQuantity)
                tvNumAoodAndroidStringQuantityStrBeanQuantity = tvNumAood.getResources().getString(R.string.quantityStr, beanGetQuantity);
                // read StringUtils.dataFormat(beanCreatedDate)
                stringUtilsDataFormatBeanCreatedDate = com.vcwork.library.util.StringUtils.dataFormat(beanCreatedDate);

                // A null merchant, which also follows from a null bean, leaves address, phone,
                // name, icon and both hours null. The hours string is still formatted from those
                // nulls.
                if (beanMerchant != null) {
                    // read beanMerchant.detailedAddress
                    tvAddressGetBeanMerchantDetailedAddress = beanMerchant.getDetailedAddress();
                    // read beanMerchant.phone
                    tvPhoneGetBeanMerchantPhone = beanMerchant.getPhone();
                    // read beanMerchant.name
                    tvStoreNameAoodGetBeanMerchantName = beanMerchant.getName();
                    // read beanMerchant.icon
                    beanMerchantIcon = beanMerchant.getIcon();
                    // read beanMerchant.businessEndHours
                    beanMerchantBusinessEndHours = beanMerchant.getBusinessEndHours();
                    // read beanMerchant.businessBeginHours
                    beanMerchantBusinessBeginHours = beanMerchant.getBusinessBeginHours();
                }

                // The cover image URL stays null when either the bean or its cover image is null.
                if (beanCoverImg != null) {
                    // read bean.coverImg.url
                    beanCoverImgUrl = beanCoverImg.getUrl();
                }


                // read tvHors.getresources().getString(R.string.businessHoursStr, beanMerchantBusinessBeginHours, beanMerchantBusinessEndHours)
                tvHorsAndroidStringBusinessHoursStrBeanMerchantBusinessBeginHoursBeanMerchantBusinessEndHours = tvHors.getResources().getString(R.string.businessHoursStr, beanMerchantBusinessBeginHours, beanMerchantBusinessEndHours);
        }
        // Same mask as above, so whenever values were rebuilt every view is written. The merchant
        // name goes to both mboundView7 and tvStoreNameAood, so changing how the name is shown
        // needs both lines.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cf.jimi.utils.DataBindingHelper.roundImage(this.image2, beanMerchantIcon);
            // The cover image goes through drawableImage, while the merchant icon above uses
            // roundImage. Each receives null when its source object was missing.
            com.cf.jimi.utils.DataBindingHelper.drawableImage(this.ivPicAood, beanCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tvStoreNameAoodGetBeanMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressGetBeanMerchantDetailedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHors, tvHorsAndroidStringBusinessHoursStrBeanMerchantBusinessBeginHoursBeanMerchantBusinessEndHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumAood, tvNumAoodAndroidStringQuantityStrBeanQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderValue1, tvOrderValue1GetBeanSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderValue3, stringUtilsDataFormatBeanCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneGetBeanMerchantPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAood, utilsDoubleMoneyBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNameAood, tvStoreNameAoodGetBeanMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleAood, tvTitleAoodGetBeanProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
