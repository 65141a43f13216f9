/*
 * Binds a media item from two inputs: the MediaInfo path draws the image, while the InfoOther
 * selection flag and number drive two overlay views, the count text and its visibility. Each input
 * has its own dirty bit, 0x1 for bean and 0x2 for other, and invalidateAll sets 0x4 for a full
 * refresh. executeBindings takes the bits under the lock and tests masks 0x5 and 0x6, so a change
 * to one input only updates the views that input feeds.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;

public class AdapterMediaStorageListBindingImpl extends AdapterMediaStorageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView3;

    public AdapterMediaStorageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped views: the root at 0, a plain view at 1, images at 2 and 3, and the count
        // text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterMediaStorageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes ivImgAmsl and index 4 becomes tvNumAmsl; indices 0, 1 and 3 are kept in
        // this class.
        super(bindingComponent, root, 0
              , (ImageView) bindings[2]
              , (TextView) bindings[4]
        );
        this.ivImgAmsl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNumAmsl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, which both masks include, so the first
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.base.bean.MediaInfo) variable);
        } else if (BR.other == variableId) {
            setOther((ChooseMediaStorageActivity.InfoOther) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.cf.jimi.base.bean.MediaInfo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setOther(@Nullable com.cf.jimi.module.app.activity.ChooseMediaStorageActivity.InfoOther Other) {
        this.mOther = Other;
        synchronized (this) {
            // Other has its own bit, so changing the selection does not reload the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.other);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cf.jimi.base.bean.MediaInfo bean = mBean;
        com.cf.jimi.module.app.activity.ChooseMediaStorageActivity.InfoOther other = mOther;
        java.lang.String beanPath = null;
        int otherIsChooseVISIBLEINVISIBLE = 0;
        int otherIsChooseINVISIBLEVISIBLE = 0;
        boolean otherIsChoose = false;
        int otherNum = 0;
        java.lang.String otherNumString = null;

        // 0x5 means a bean change or a full refresh. Example: after setOther alone, dirtyFlags is
        // 0x2, and 0x2 & 0x5 is 0, so the path is not read and the image is left alone.
        if (((dirtyFlags & 0x5L) != 0)) {

                if (bean != null) {
                    // read bean.path
                    beanPath = bean.getPath();
                }
        }

        if (((dirtyFlags & 0x6L) != 0)) {



                // A null other leaves isChoose false and num 0, so the count text reads "0" but is
                // invisible, mboundView3 is visible and mboundView1 is invisible.
                if (other != null) {
                    // read other.isChoose
                    otherIsChoose = other.isChoose();
                    // read other.num
                    otherNum = other.getNum();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // The selection flag picks opposite visibilities: mboundView1 and the count text
                // show when chosen, and mboundView3 shows when not. INVISIBLE keeps their space in
                // the layout.
                if(otherIsChoose) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read other.isChoose ? View.VISIBLE : View.INVISIBLE
                otherIsChooseVISIBLEINVISIBLE = ((otherIsChoose) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read other.isChoose ? View.INVISIBLE : View.VISIBLE
                otherIsChooseINVISIBLEVISIBLE = ((otherIsChoose) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read String.valueOf(other.num)
                otherNumString = java.lang.String.valueOf(otherNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null bean, the path passed here is null.
            com.cf.jimi.utils.DataBindingHelper.drawableImage(this.ivImgAmsl, beanPath);
        }
        // Example: an other with isChoose true and num 3 makes mboundView1 visible, mboundView3
        // invisible, and the count text "3" visible.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(otherIsChooseVISIBLEINVISIBLE);
            this.mboundView3.setVisibility(otherIsChooseINVISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumAmsl, otherNumString);
            this.tvNumAmsl.setVisibility(otherIsChooseVISIBLEINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): other
        flag 2 (0x4L): null
        flag 3 (0x8L): other.isChoose ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): other.isChoose ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): other.isChoose ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): other.isChoose ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
