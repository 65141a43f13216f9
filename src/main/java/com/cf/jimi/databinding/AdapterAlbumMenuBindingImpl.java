/*
 * Fills one album menu row from a MediaInfo: a label formatted from the album's parent and
 * dirSize, and an image drawn from the file path for images or the thumbnail path for videos. The
 * bean is a plain object, so only setBean (bit 0) or invalidateAll (bit 1) mark the binding dirty.
 * executeBindings then reads the bean once and sets bit 2 or 3 in its local copy to choose which
 * path to read.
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
public class AdapterAlbumMenuBindingImpl extends AdapterAlbumMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no ID map, both bound views are found through their binding tags: the image in slot
        // 1, the text in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterAlbumMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterAlbumMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImgAam.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAam.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full rebind refreshes both views.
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
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.base.bean.MediaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.cf.jimi.base.bean.MediaInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 also lies in the 0x3 mask; the views are written later, when executeBindings
            // runs.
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
        synchronized(this) {
            // Reading and zeroing under the lock means a setBean during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cf.jimi.base.bean.MediaInfo bean = mBean;
        java.lang.String beanJavaLangObjectNullBeanThumbnailPathBeanGetPath = null;
        java.lang.String beanGetPath = null;
        int beanGetDirSize = 0;
        boolean beanIsVideo = false;
        java.lang.String beanJavaLangObjectNullBeanThumbnailPathBeanGetPathBeanGetThumbnailPath = null;
        java.lang.String beanGetThumbnailPath = null;
        java.lang.String beanGetParent = null;
        java.lang.String tvAamResourcesGetStringRStringAlbumNameSizeBeanGetParentBeanGetDirSize = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null bean leaves dirSize 0, parent null and isVideo false, so the row
                    // takes the path branch with a null path.
                    if (bean != null) {
                        // read bean.dirSize
                        beanGetDirSize = bean.getDirSize();
                        // read bean.parent
                        beanGetParent = bean.getParent();
                        // read bean.video
                        beanIsVideo = bean.isVideo();
                    }


                    // format bean.parent and bean.dirSize with R.string.albumNameSize
                    tvAamResourcesGetStringRStringAlbumNameSizeBeanGetParentBeanGetDirSize = tvAam.getResources().getString(R.string.albumNameSize, beanGetParent, beanGetDirSize);
            // The branch bit only decides which getter runs below: a video sets 0x8 so only
            // getThumbnailPath is called, any other file sets 0x4 so only getPath is.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (bean != null) {
                    // read bean.path
                    beanGetPath = bean.getPath();
                }


                    beanJavaLangObjectNullBeanThumbnailPathBeanGetPath = beanGetPath;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (bean != null) {
                    // read bean.thumbnailPath
                    beanGetThumbnailPath = bean.getThumbnailPath();
                }


                    beanJavaLangObjectNullBeanThumbnailPathBeanGetPathBeanGetThumbnailPath = beanGetThumbnailPath;
        }
        // Example: a video whose thumbnailPath is set passes that path to drawableImage, and the
        // label gets parent and dirSize through R.string.albumNameSize.
        if ((dirtyFlags & 0x3L) != 0) {

            // videos show their thumbnail, images their own path
            com.cf.jimi.utils.DataBindingHelper.drawableImage(this.ivImgAam, beanIsVideo ? beanJavaLangObjectNullBeanThumbnailPathBeanGetPathBeanGetThumbnailPath : beanJavaLangObjectNullBeanThumbnailPathBeanGetPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAam, tvAamResourcesGetStringRStringAlbumNameSizeBeanGetParentBeanGetDirSize);
        }
    }
    // dirty flag; bit 0: bean, bit 1: full rebind, bits 2-3: image path or thumbnail
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
