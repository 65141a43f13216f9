/*
 * Concrete binding for fragment_choose_area that keeps the province, city and county TextViews in
 * two-way sync with the ObservableField<String> members of a DistrictViewBean. setViewBean, or a
 * change reported by one of those fields, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears the flags, re-registers observers for the dirty
 * fields, reads their values and pushes them into the TextViews. On the first pass it also
 * installs text watchers whose InverseBindingListeners write edited text back into the same
 * fields. Bits used: 0x1 county, 0x2 province, 0x4 city, 0x8 viewBean, 0x10 full binding.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class FragmentChooseAreaBindingImpl extends FragmentChooseAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no nested bindings are created.
        sIncludes = null;
        // Id-bearing views take slots 4 to 10; the three bound TextViews take slots 1 to 3
        // (province, city, county) and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_fca, 4);
        sViewsWithIds.put(R.id.tv_title_fca, 5);
        sViewsWithIds.put(R.id.img_fca, 6);
        sViewsWithIds.put(R.id.tv_choose_fca, 7);
        sViewsWithIds.put(R.id.rv_province_fca, 8);
        sViewsWithIds.put(R.id.rv_city_fca, 9);
        sViewsWithIds.put(R.id.rv_county_fca, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChooseAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, with the same ids that executeBindings passes to
        // updateRegistration: county 0, province 1, city 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound TextViews also carried mapping tags, which are cleared once they are stored in
        // fields.
        this.tvCityFca.setTag(null);
        this.tvCountyFca.setTag(null);
        this.tvProvinceFca.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
                // 0x10), so a full refresh sets all three texts and installs the watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No contained bindings, so only this binding's flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewBean is handled; any other id returns false and changes nothing.
        if (BR.viewBean == variableId) {
            setViewBean((com.cf.jimi.module.app.bean.DistrictViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewBean(@Nullable com.cf.jimi.module.app.bean.DistrictViewBean ViewBean) {
        // 0x8 is in the county, province and city masks, so a new bean, or null, re-reads all
        // three texts and moves the observer registrations to the new bean's fields.
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewBean property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each registered ObservableField to the handler that sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanCounty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBeanCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanCounty(androidx.databinding.ObservableField<java.lang.String> ViewBeanCounty, int fieldId) {
        // BR._all arrives when the field's value changes; setting 0x1 refreshes only the county
        // text, and returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanProvince(androidx.databinding.ObservableField<java.lang.String> ViewBeanProvince, int fieldId) {
        // Sets the province bit 0x2, which matches only the 0x1a mask and its province branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanCity(androidx.databinding.ObservableField<java.lang.String> ViewBeanCity, int fieldId) {
        // Sets the city bit 0x4, which matches only the 0x1c mask and its city branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewBeanCounty = null;
        java.lang.String viewBeanCountyGet = null;
        java.lang.String viewBeanProvinceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanProvince = null;
        java.lang.String viewBeanCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanCity = null;
        // Read once, so the whole pass uses a single bean; when it is null every field and value
        // stays null.
        com.cf.jimi.module.app.bean.DistrictViewBean viewBean = mViewBean;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the city field changed, so dirtyFlags is 0x4; 0x4&0x19 and 0x4&0x1a
            // are 0 while 0x4&0x1c is 4, so only the city branch runs and only tvCityFca is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.county
                        viewBeanCounty = viewBean.county;
                    }
                    // Re-registering on each pass moves observation to the current bean's field;
                    // passing null stops observing the previous field under id 0.
                    updateRegistration(0, viewBeanCounty);


                    // A null field leaves the value null, so the TextView is bound to null.
                    if (viewBeanCounty != null) {
                        // read viewBean.county.get()
                        viewBeanCountyGet = viewBeanCounty.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewBean != null) {
                        // read viewBean.province
                        viewBeanProvince = viewBean.province;
                    }
                    updateRegistration(1, viewBeanProvince);


                    if (viewBeanProvince != null) {
                        // read viewBean.province.get()
                        viewBeanProvinceGet = viewBeanProvince.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewBean != null) {
                        // read viewBean.city
                        viewBeanCity = viewBean.city;
                    }
                    updateRegistration(2, viewBeanCity);


                    if (viewBeanCity != null) {
                        // read viewBean.city.get()
                        viewBeanCityGet = viewBeanCity.get();
                    }
            }
        }
        // The text adapter leaves the view unchanged when the new text equals what it shows, which
        // keeps the write-back from the watcher from looping.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityFca, viewBeanCityGet);
        }
        // Only the full-binding pass installs the watchers, so they are added once; only the
        // attribute-changed listener is given and the three callbacks stay null.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCityFca, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCityFcaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountyFca, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountyFcaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProvinceFca, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProvinceFcaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on a county, viewBean or full-refresh bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountyFca, viewBeanCountyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on a province, viewBean or full-refresh bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvinceFca, viewBeanProvinceGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener tvCityFcaandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edited city text into viewBean.city; setting the field reports BR._all, sets
        // bit 0x4 and rebinds, and the adapter then finds the text already equal.
        @Override
        public void onChange() {
            // Inverse of viewBean.city.get()
            //         is viewBean.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCityFca);
            // mViewBean is read when the callback fires, so after setViewBean the edits go to the
            // new bean; with no bean or no city field the edit is dropped.
            com.cf.jimi.module.app.bean.DistrictViewBean viewBean = mViewBean;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean.city
            androidx.databinding.ObservableField<java.lang.String> viewBeanCity = null;
            // viewBean.city.set((java.lang.String) callbackArg_0)
            boolean viewBeanCityJavaLangObjectNull = false;



            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBeanCity = viewBean.city;

                viewBeanCityJavaLangObjectNull = (viewBeanCity) != (null);
                if (viewBeanCityJavaLangObjectNull) {




                    viewBeanCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the county text into viewBean.county, which then marks bit 0x1.
     */
    private InverseBindingListener tvCountyFcaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewBean.county.get()
            //         is viewBean.county.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountyFca);
            com.cf.jimi.module.app.bean.DistrictViewBean viewBean = mViewBean;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean.county
            androidx.databinding.ObservableField<java.lang.String> viewBeanCounty = null;
            // viewBean.county.set((java.lang.String) callbackArg_0)
            boolean viewBeanCountyJavaLangObjectNull = false;



            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBeanCounty = viewBean.county;

                viewBeanCountyJavaLangObjectNull = (viewBeanCounty) != (null);
                if (viewBeanCountyJavaLangObjectNull) {




                    viewBeanCounty.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the province text into viewBean.province, which then marks bit 0x2.
     */
    private InverseBindingListener tvProvinceFcaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewBean.province.get()
            //         is viewBean.province.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProvinceFca);
            com.cf.jimi.module.app.bean.DistrictViewBean viewBean = mViewBean;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean.province
            androidx.databinding.ObservableField<java.lang.String> viewBeanProvince = null;
            // viewBean.province.set((java.lang.String) callbackArg_0)
            boolean viewBeanProvinceJavaLangObjectNull = false;



            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBeanProvince = viewBean.province;

                viewBeanProvinceJavaLangObjectNull = (viewBeanProvince) != (null);
                if (viewBeanProvinceJavaLangObjectNull) {




                    viewBeanProvince.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
