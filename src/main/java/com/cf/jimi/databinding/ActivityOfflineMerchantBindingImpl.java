/*
 * Binds a merchant bean to a layout. Views are located once by slot index, and changes are tracked
 * as bits in mDirtyFlags. setBean or invalidateAll sets a bit and calls requestRebind.
 * executeBindings later takes and clears the bits under the object lock, reads the bean's fields
 * and writes them into two image views and five text views. Either bit leads to the same full
 * rebind, so any pending change refreshes every bound view. With no local fields observed and
 * onFieldChange returning false, edits made inside the bean show only after another setBean or
 * invalidateAll.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class ActivityOfflineMerchantBindingImpl extends ActivityOfflineMerchantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expression binding to their slot in the bindings
        // array. Slots 8 to 23 come from this table. The root and the seven views whose image or
        // text is written below sit in slots 0 to 7 and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bv, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.ns_view, 10);
        sViewsWithIds.put(R.id.cv1, 11);
        sViewsWithIds.put(R.id.vp_imgs, 12);
        sViewsWithIds.put(R.id.bs_current, 13);
        sViewsWithIds.put(R.id.rb, 14);
        sViewsWithIds.put(R.id.tv_score, 15);
        sViewsWithIds.put(R.id.tag, 16);
        sViewsWithIds.put(R.id.cv2, 17);
        sViewsWithIds.put(R.id.txt1, 18);
        sViewsWithIds.put(R.id.txt2, 19);
        sViewsWithIds.put(R.id.ll1, 20);
        sViewsWithIds.put(R.id.txt3, 21);
        sViewsWithIds.put(R.id.ll_no, 22);
        sViewsWithIds.put(R.id.rv, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityOfflineMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the slot array: the highest slot used is 23 (R.id.rv), so the array
        // must hold indices 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing inside the bean is observed. Each cast must match
        // the type of the view at that slot in the layout, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.cf.jimi.widget.BannerShowView) bindings[13]
            , (com.vcwork.library.widget.BarView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RatingBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.cf.jimi.widget.tag.TagLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find the root and the seven
        // expression-bound views. setRootTag then puts this binding on the root instead.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvHors.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views get values, all null until setBean is called, without
        // an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. During construction this overwrites the all-ones start
                // value of mDirtyFlags, leaving only bit 0x2, which executeBindings treats like a
                // bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, such as 0x1 from setBean or 0x2 from invalidateAll, that
     * executeBindings has not yet cleared.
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
     * Accepts only BR.bean; any other id returns false and changes nothing. A value of the wrong
     * type for BR.bean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.offline.bean.OfflineMerchantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the pass that requestRebind schedules reads the
     * new value. Null is allowed and binds null to every view. notifyPropertyChanged tells
     * listeners of the bindable bean property.
     */
    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineMerchantBean Bean) {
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
        java.lang.String businessEndHours = null;
        java.lang.String businessBeginHours = null;
        java.lang.String detailedAddress = null;
        java.lang.String iconUrl = null;
        java.lang.String businessHours = null;
        java.lang.String name = null;
        java.lang.String phone = null;
        com.cf.jimi.module.offline.bean.OfflineMerchantBean bean = mBean;

        // Snapshot and clear happen in one locked step, so a setBean arriving during this pass
        // sets a fresh bit and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. After setBean the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either path reads the whole bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all six fields read here keep their null start values.
                if (bean != null) {
                    // read bean.businessEndHours
                    businessEndHours = bean.getBusinessEndHours();
                    // read bean.phone
                    phone = bean.getPhone();
                    // read bean.businessBeginHours
                    businessBeginHours = bean.getBusinessBeginHours();
                    // read bean.detailedAddress
                    detailedAddress = bean.getDetailedAddress();
                    // read bean.name
                    name = bean.getName();
                    // read bean.icon
                    iconUrl = bean.getIcon();
                }


                // read tvHors.getResources().getString(R.string.businessHoursStr, businessBeginHours, businessEndHours)
                businessHours = tvHors.getResources().getString(R.string.businessHoursStr, businessBeginHours, businessEndHours);
        }
        // The hours text is formatted outside the null check, so with a null bean the format
        // resource receives two nulls. The same icon goes to both image views and the same name to
        // two text views, so changing how a shared value is shown means changing both lines.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cf.jimi.utils.DataBindingHelper.roundImage(this.image1, iconUrl);
            com.cf.jimi.utils.DataBindingHelper.roundImage(this.image2, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHors, businessHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
