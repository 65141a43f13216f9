/*
 * Keeps the web screen's views in step with a WebActivity.WebViewBean whose seven observable
 * fields (three visibility flags, url, id, name, title) each get a listener slot from 0 to 6. A
 * change to one field sets its own bit in mDirtyFlags, setViewBean sets bit 7 and invalidateAll
 * bit 8. executeBindings then takes and clears these bits under the lock, re-reads the affected
 * fields and re-applies only the view properties whose mask holds a set bit. The setters only mark
 * bits and request a rebind; views are written later in executeBindings.
 */
package com.cf.jimi.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

@SuppressLint("RestrictedApi")
public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back icon is found by ID, in slot 6; the bound views are found through their
        // binding tags and fill slots 1 to 5.
        sViewsWithIds.put(R.id.iv_back_aw, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, tagged views 1 to 5, back icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 reserves one listener slot per observable field of the bean,
        // matching the seven cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.cf.jimi.widget.X5WebView) bindings[5]
            );
        // Removes the binding tags used by mapBindings now that each view is held in a field.
        this.ivCloseAw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdAw.setTag(null);
        this.tvNameAw.setTag(null);
        this.tvTitleAw.setTag(null);
        this.webViewAw.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag with bit 8, which every mask in
        // executeBindings includes, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Any other ID returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewBean == variableId) {
            setViewBean((com.cf.jimi.module.app.activity.WebActivity.WebViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewBean(@Nullable com.cf.jimi.module.app.activity.WebActivity.WebViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 7 (0x80) is part of every field mask, so a new bean makes the next pass re-read
            // all seven fields and move their listeners to the new observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding itself, then schedules executeBindings.
        notifyPropertyChanged(BR.viewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the type
        // registered there and marks that field's bit. An unknown slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanIsShowName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewBeanUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBeanIsShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewBeanIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewBeanId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewBeanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewBeanTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanIsShowName(androidx.databinding.ObservableBoolean ViewBeanIsShowName, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableBoolean and
        // ObservableField report from set, marks the bit; returning true asks the base class to
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanUrl(androidx.databinding.ObservableField<java.lang.String> ViewBeanUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsShowTitle(androidx.databinding.ObservableBoolean ViewBeanIsShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanIsShow(androidx.databinding.ObservableBoolean ViewBeanIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanId(androidx.databinding.ObservableField<java.lang.String> ViewBeanId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanName(androidx.databinding.ObservableField<java.lang.String> ViewBeanName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTitle(androidx.databinding.ObservableField<java.lang.String> ViewBeanTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a field change arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanUrlGet = null;
        boolean viewBeanIsShowNameGet = false;
        boolean viewBeanIsShowGet = false;
        // The bean is read once; a null bean leaves every observable null, so texts become null,
        // booleans false, the id, name and title views INVISIBLE and the close icon GONE.
        com.cf.jimi.module.app.activity.WebActivity.WebViewBean viewBean = mViewBean;
        androidx.databinding.ObservableField<java.lang.String> viewBeanUrl = null;
        int viewBeanIsShowNameViewVISIBLEViewINVISIBLE = 0;
        boolean viewBeanIsShowTitleGet = false;
        java.lang.String viewBeanIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanId = null;
        int viewBeanIsShowTitleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewBeanIsShowTitle = null;
        androidx.databinding.ObservableBoolean viewBeanIsShowName = null;
        java.lang.String tvIdAwAndroidStringIDStrViewBeanIdGet = null;
        java.lang.String viewBeanTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanName = null;
        java.lang.String viewBeanNameGet = null;
        int viewBeanIsShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewBeanIsShow = null;

        // 0x1ff covers bits 0 to 8; each inner mask is bit 7 plus bit 8 plus one field bit, for
        // example 0x182 for url.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewBean != null) {
                        // read ViewBean.isShowName
                        viewBeanIsShowName = viewBean.isShowName;
                    }
                    // updateRegistration moves the slot 0 listener to the current observable, or
                    // drops it when that is null, so changes to a replaced bean's field no longer
                    // mark this binding dirty.
                    updateRegistration(0, viewBeanIsShowName);


                    if (viewBeanIsShowName != null) {
                        // read ViewBean.isShowName.get()
                        viewBeanIsShowNameGet = viewBeanIsShowName.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewBeanIsShowNameGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewBean.isShowName.get() ? View.VISIBLE : View.INVISIBLE
                    viewBeanIsShowNameViewVISIBLEViewINVISIBLE = ((viewBeanIsShowNameGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewBean != null) {
                        // read ViewBean.url
                        viewBeanUrl = viewBean.url;
                    }
                    updateRegistration(1, viewBeanUrl);


                    // get() is called only on a non-null field, so a missing url field leaves
                    // viewBeanUrlGet null.
                    if (viewBeanUrl != null) {
                        // read ViewBean.url.get()
                        viewBeanUrlGet = viewBeanUrl.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewBean != null) {
                        // read ViewBean.isShowTitle
                        viewBeanIsShowTitle = viewBean.isShowTitle;
                    }
                    updateRegistration(2, viewBeanIsShowTitle);


                    if (viewBeanIsShowTitle != null) {
                        // read ViewBean.isShowTitle.get()
                        viewBeanIsShowTitleGet = viewBeanIsShowTitle.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewBeanIsShowTitleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewBean.isShowTitle.get() ? View.VISIBLE : View.INVISIBLE
                    viewBeanIsShowTitleViewVISIBLEViewINVISIBLE = ((viewBeanIsShowTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // isShow hides the close icon with GONE, which frees its space, whereas the name and
            // title flags use INVISIBLE, which keeps the space in the layout.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewBean != null) {
                        // read ViewBean.isShow
                        viewBeanIsShow = viewBean.isShow;
                    }
                    updateRegistration(3, viewBeanIsShow);


                    if (viewBeanIsShow != null) {
                        // read ViewBean.isShow.get()
                        viewBeanIsShowGet = viewBeanIsShow.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewBeanIsShowGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewBean.isShow.get() ? View.VISIBLE : View.GONE
                    viewBeanIsShowViewVISIBLEViewGONE = ((viewBeanIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The id text is always formatted through R.string.IDStr with the current id as its
            // argument.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewBean != null) {
                        // read ViewBean.id
                        viewBeanId = viewBean.id;
                    }
                    updateRegistration(4, viewBeanId);


                    if (viewBeanId != null) {
                        // read ViewBean.id.get()
                        viewBeanIdGet = viewBeanId.get();
                    }


                    // format ViewBean.id.get() with R.string.IDStr
                    tvIdAwAndroidStringIDStrViewBeanIdGet = tvIdAw.getResources().getString(com.cf.jimi.R.string.IDStr, viewBeanIdGet);
            }
            // Name and title go straight to setText without formatting.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewBean != null) {
                        // read ViewBean.name
                        viewBeanName = viewBean.name;
                    }
                    updateRegistration(5, viewBeanName);


                    if (viewBeanName != null) {
                        // read ViewBean.name.get()
                        viewBeanNameGet = viewBeanName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewBean != null) {
                        // read ViewBean.title
                        viewBeanTitle = viewBean.title;
                    }
                    updateRegistration(6, viewBeanTitle);


                    if (viewBeanTitle != null) {
                        // read ViewBean.title.get()
                        viewBeanTitleGet = viewBeanTitle.get();
                    }
            }
        }
        // Each view is written only under its own mask; for example a url change sets 0x2, which
        // matches only 0x182, so only loadUrl runs and the text views are left alone.
        if ((dirtyFlags & 0x188L) != 0) {

            this.ivCloseAw.setVisibility(viewBeanIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdAw, tvIdAwAndroidStringIDStrViewBeanIdGet);
        }
        // The isShowName flag drives the id and name text views together.
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvIdAw.setVisibility(viewBeanIsShowNameViewVISIBLEViewINVISIBLE);
            this.tvNameAw.setVisibility(viewBeanIsShowNameViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAw, viewBeanNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleAw, viewBeanTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvTitleAw.setVisibility(viewBeanIsShowTitleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // DataBindingHelper.loadUrl receives the url, which is null when the bean or its url
            // field is null.
            com.cf.jimi.utils.DataBindingHelper.loadUrl(this.webViewAw, viewBeanUrlGet);
        }
    }
    // dirty flag; bits 0-6: viewBean fields, bit 7: viewBean, bit 8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
