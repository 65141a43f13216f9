/*
 * Concrete binding for the media storage list item: the constructor collects the views, clears
 * their binding tags and marks everything dirty, and executeBindings later reads bean.getPath()
 * and hands it with the image view to DataBindingHelper.drawableImage. A dirty-flag word guarded
 * by the object's lock links setBean and invalidateAll to the pass: bit 0x1 means the bean changed
 * and bit 0x2 means a full refresh, and either bit triggers the image update.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.base.bean.MediaInfo;

public class AdapterSelectMediaStorageListBindingImpl extends AdapterSelectMediaStorageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The delete icon has no binding expression, so it is found by id into slot 2; the image view
    // and the root are found by their binding tags into slots 1 and 0.
    sViewsWithIds.put(R.id.iv_delete_asmsl, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterSelectMediaStorageListBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
    // Three slots: root, image view, delete icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterSelectMediaStorageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Tags set during inflation were only for lookup and are cleared once the view is held.
    this.ivImgAsmsl.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so any pending bean bit is covered by the full-refresh bit
        // 0x2.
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
    // Returns false for any other id so a caller setting variables generically can tell this
    // layout lacks it; a value of the wrong type throws ClassCastException.
    if (BR.bean == variableId) {
      setBean((com.cf.jimi.base.bean.MediaInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable MediaInfo Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The field and the dirty bit are set before the rebind is scheduled, so the pass sees the new
    // bean.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock; a setBean arriving mid-pass sets a fresh bit and
    // gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanPath = null;
    com.cf.jimi.base.bean.MediaInfo Bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the path stays null and null is passed to the helper.
                if (Bean != null) {
                    // read bean.path
                    beanPath = Bean.getPath();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            com.cf.jimi.utils.DataBindingHelper.drawableImage(this.ivImgAsmsl, beanPath);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bean
      flag mapping end*/
}
