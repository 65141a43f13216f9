/*
 * Keeps the merchant-application screen's five text inputs in two-way sync with the string fields
 * of a MerchantsViewBean: address, store name, business licence number, phone and offline category
 * name. A new bean or a change to one of its ObservableFields sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then reads the flagged fields and pushes them into the matching
 * views. It also registers each field under a local slot, so later set() calls on that field come
 * back through onFieldChange. In the other direction, five InverseBindingListeners are attached as
 * text watchers on the first full bind and copy each edit back into the current bean.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.module.user.activity.MerchantApplyActivity;

/**
 * All access to mDirtyFlags happens under the instance lock, because field notifications and
 * rebinds may arrive on different threads from executeBindings.
 */
public class ActivityMerchantApplyBindingImpl extends ActivityMerchantApplyBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing to resolve
     * for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 6 to 13 of the bindings
     * array; slot 0 holds the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on every text change in etAddress. It reads mViewBean when it fires, not when it is
     * installed, so it follows a bean swapped in later by setViewBean. If the bean or its address
     * field is null, the edited text is not stored anywhere.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewBean.address
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // viewBean.address
            androidx.databinding.ObservableField<java.lang.String> viewBeanAddress = null;
            // viewBean
            MerchantApplyActivity.MerchantsViewBean viewBean = mViewBean;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;



            // The two null checks must come in this order: a null bean and a bean whose field is
            // null both end the write-back without an exception.
            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBeanAddress = viewBean.address;

                boolean viewBeanAddressJavaLangObjectNull = (viewBeanAddress) != (null);
                if (viewBeanAddressJavaLangObjectNull) {




                    viewBeanAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern as the address listener, copying etName into storeName; a null bean
     * or null storeName discards the edit.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewBean.storeName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewBean.storeName != null
            boolean viewBeanStoreNameJavaLangObjectNull = false;
            // viewBean.storeName
            androidx.databinding.ObservableField<java.lang.String> viewBeanStoreName = null;
            // viewBean
            MerchantApplyActivity.MerchantsViewBean viewBean = mViewBean;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;



            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBeanStoreName = viewBean.storeName;

                viewBeanStoreNameJavaLangObjectNull = (viewBeanStoreName) != (null);
                if (viewBeanStoreNameJavaLangObjectNull) {




                    viewBeanStoreName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etNumber into businessLicenseSn, with the same null handling as the other listeners.
     */
    private InverseBindingListener etNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewBean.businessLicenseSn
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // viewBean.businessLicenseSn != null
            boolean viewBeanBusinessLicenseSnJavaLangObjectNull = false;
            // viewBean
            MerchantApplyActivity.MerchantsViewBean viewBean = mViewBean;
            // viewBean.businessLicenseSn
            androidx.databinding.ObservableField<java.lang.String> viewBeanBusinessLicenseSn = null;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;



            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBeanBusinessLicenseSn = viewBean.businessLicenseSn;

                viewBeanBusinessLicenseSnJavaLangObjectNull = (viewBeanBusinessLicenseSn) != (null);
                if (viewBeanBusinessLicenseSnJavaLangObjectNull) {




                    viewBeanBusinessLicenseSn.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPhone into phone; the edit is dropped when the bean or its phone field is null.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewBean.phone
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewBean.phone != null
            boolean viewBeanPhoneJavaLangObjectNull = false;
            // viewBean
            MerchantApplyActivity.MerchantsViewBean viewBean = mViewBean;
            // viewBean.phone
            androidx.databinding.ObservableField<java.lang.String> viewBeanPhone = null;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;



            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBeanPhone = viewBean.phone;

                viewBeanPhoneJavaLangObjectNull = (viewBeanPhone) != (null);
                if (viewBeanPhoneJavaLangObjectNull) {




                    viewBeanPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvCategory is a TextView, not an EditText, so this listener fires on any change to its text,
     * including changes made by code such as executeBindings, and copies that text into
     * offlineCategoryName.
     */
    private InverseBindingListener tvCategoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewBean.offlineCategoryName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCategory);
            // viewBean.offlineCategoryName != null
            boolean viewBeanOfflineCategoryNameJavaLangObjectNull = false;
            // viewBean.offlineCategoryName
            androidx.databinding.ObservableField<java.lang.String> viewBeanOfflineCategoryName = null;
            // viewBean
            MerchantApplyActivity.MerchantsViewBean viewBean = mViewBean;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;



            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBeanOfflineCategoryName = viewBean.offlineCategoryName;

                viewBeanOfflineCategoryNameJavaLangObjectNull = (viewBeanOfflineCategoryName) != (null);
                if (viewBeanOfflineCategoryNameJavaLangObjectNull) {




                    viewBeanOfflineCategoryName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment of
     * construction. The constructor's invalidateAll then narrows the value to the single
     * full-refresh bit 0x40.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Each entry pairs a layout id with its array slot, which is the index the private
        // constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bv, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ns_view, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.iv_license, 10);
        sViewsWithIds.put(R.id.rv_certificates, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.fl_aal, 13);
    }

    public ActivityMerchantApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 14-slot array, one slot per indexed view: the
        // root, the five bound inputs and the eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange. The casts must follow the base constructor's parameter order, because
        // each array slot belongs to one view; reordering either side puts the wrong view in a
        // field.
        super(bindingComponent, root, 5
            , (com.vcwork.library.widget.BarView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views and the root once they have been mapped into fields.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etNumber.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until it runs, the views show the layout's own text and have
        // no write-back watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6, and every mask in executeBindings contains it (0x61, 0x62,
                // 0x64, 0x68, 0x70 and 0x40). The next pass therefore refreshes all five views and
                // attaches the text watchers. The assignment replaces the earlier bits rather than
                // OR-ing them, which loses nothing because bit 6 already covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is set; executeBindings clears all of them under the same
     * lock.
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
     * Only BR.viewBean is accepted. Any other id leaves all state unchanged and returns false, so
     * the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewBean variable
        if (BR.viewBean == variableId) {
            setViewBean((MerchantApplyActivity.MerchantsViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 5 (0x20), which every field mask contains, so each field is read again from the new
     * bean and each slot's registration moves to the new bean's ObservableFields. The watcher
     * block (0x40) does not run again; it does not need to, because the listeners read mViewBean
     * when they fire. A null bean gives every view null text on the next pass.
     */
    @Override
    public void setViewBean(@Nullable MerchantApplyActivity.MerchantsViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewBean);
        // notifyPropertyChanged tells observers of this binding that viewBean changed, and
        // requestRebind schedules the executeBindings pass that applies bit 5.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings: 0 address, 1
     * offlineCategoryName, 2 businessLicenseSn, 3 phone, 4 storeName. Returning true asks for a
     * rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanOfflineCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBeanBusinessLicenseSn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBeanPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewBeanStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification BR._all, which ObservableField.set raises, marks bit 0;
     * other property ids return false and cause no rebind. The four handlers below follow the same
     * rule for bits 1 to 4.
     */
    private boolean onChangeViewBeanAddress(androidx.databinding.ObservableField<java.lang.String> ViewBeanAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanOfflineCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewBeanOfflineCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanBusinessLicenseSn(androidx.databinding.ObservableField<java.lang.String> ViewBeanBusinessLicenseSn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanPhone(androidx.databinding.ObservableField<java.lang.String> ViewBeanPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanStoreName(androidx.databinding.ObservableField<java.lang.String> ViewBeanStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after viewBean.phone.set("123"), the phone handler sets 0x8, so dirtyFlags is 0x8
     * here. 0x68 & 0x8 is nonzero, so only the phone block reads its value and only etPhone is
     * updated. The other masks give zero (for example 0x61 & 0x8) and their blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // updated sets new bits for the next pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanOfflineCategoryNameJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanOfflineCategoryName = null;
        java.lang.String viewBeanPhoneJavaLangString = null;
        java.lang.String viewBeanBusinessLicenseSnJavaLangString = null;
        java.lang.String viewBeanStoreNameJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanPhone = null;
        MerchantApplyActivity.MerchantsViewBean viewBean = mViewBean;
        java.lang.String viewBeanAddressJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanBusinessLicenseSn = null;

        // Mask 0x61 combines bit 6 (full refresh), bit 5 (new bean) and bit 0 (address changed).
        // The other four blocks use the same pattern, each with its own field bit.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewBean != null ? viewBean.address : null
            viewBeanAddress = ((viewBean != null) ? viewBean.address : null);

            // Points slot 0 at the current address field, or at nothing when it is null, so that
            // later set() calls on that field reach onFieldChange case 0. Without this, set() on a
            // new bean's field would not refresh etAddress.
            updateRegistration(0, viewBeanAddress);
            if((dirtyFlags & 0x61L) != 0) {
                // A null bean or a null field leaves the string null, which setText then shows as
                // empty text.
                if(viewBeanAddress != null) {
                    // read viewBean.address.get()
                    viewBeanAddressJavaLangString = viewBeanAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read viewBean != null ? viewBean.offlineCategoryName : null
            viewBeanOfflineCategoryName = ((viewBean != null) ? viewBean.offlineCategoryName : null);

            updateRegistration(1, viewBeanOfflineCategoryName);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewBeanOfflineCategoryName != null) {
                    // read viewBean.offlineCategoryName.get()
                    viewBeanOfflineCategoryNameJavaLangString = viewBeanOfflineCategoryName.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read viewBean != null ? viewBean.businessLicenseSn : null
            viewBeanBusinessLicenseSn = ((viewBean != null) ? viewBean.businessLicenseSn : null);

            updateRegistration(2, viewBeanBusinessLicenseSn);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewBeanBusinessLicenseSn != null) {
                    // read viewBean.businessLicenseSn.get()
                    viewBeanBusinessLicenseSnJavaLangString = viewBeanBusinessLicenseSn.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewBean != null ? viewBean.phone : null
            viewBeanPhone = ((viewBean != null) ? viewBean.phone : null);

            updateRegistration(3, viewBeanPhone);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewBeanPhone != null) {
                    // read viewBean.phone.get()
                    viewBeanPhoneJavaLangString = viewBeanPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read viewBean != null ? viewBean.storeName : null
            viewBeanStoreName = ((viewBean != null) ? viewBean.storeName : null);

            updateRegistration(4, viewBeanStoreName);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewBeanStoreName != null) {
                    // read viewBean.storeName.get()
                    viewBeanStoreNameJavaLangString = viewBeanStoreName.get();
                }
            }
        }

        // Writes etAddress only when its own bit, the bean bit or the full-refresh bit was set, so
        // a change to one field leaves the other four views untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewBeanAddressJavaLangString);
        }
        // Bit 6 is set only by invalidateAll, so the five watchers are attached on a full refresh
        // and not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCategoryandroidTextAttrChanged);
        }
        // etName follows storeName under mask 0x70, which combines bits 6, 5 and 4.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewBeanStoreNameJavaLangString);
        }
        // etNumber follows businessLicenseSn under mask 0x64, which combines bits 6, 5 and 2.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewBeanBusinessLicenseSnJavaLangString);
        }
        // etPhone follows phone under mask 0x68, which combines bits 6, 5 and 3.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewBeanPhoneJavaLangString);
        }
        // tvCategory follows offlineCategoryName under mask 0x62, which combines bits 6, 5 and 1;
        // this write also fires the category listener attached above.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, viewBeanOfflineCategoryNameJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewBean.address
        flag 1 (0x2L): viewBean.offlineCategoryName
        flag 2 (0x4L): viewBean.businessLicenseSn
        flag 3 (0x8L): viewBean.phone
        flag 4 (0x10L): viewBean.storeName
        flag 5 (0x20L): viewBean
        flag 6 (0x40L): null
    flag mapping end*/
}
