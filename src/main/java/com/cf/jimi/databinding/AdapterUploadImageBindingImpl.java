/*
 * Concrete binding for the upload image item. On each pass it reads the bean's isAdd flag, passes
 * the image view and the whole bean to DataBindingHelper.drawableUploadImage, and hides the delete
 * icon for the add entry. setBean sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings
 * copies and clears the flags under the lock and runs both updates when either bit is set, so one
 * pass refreshes the image and the icon together.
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
import com.cf.jimi.base.bean.UploadImageBean;

public class AdapterUploadImageBindingImpl extends AdapterUploadImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTip has no expression and is located by id into slot 3; iv and ivDelete carry binding tags
    // and fill slots 1 and 2.
    sViewsWithIds.put(R.id.tv_tip, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterUploadImageBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
    // Four slots: root ConstraintLayout at 0, then iv, ivDelete and tvTip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterUploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.iv.setTag(null);
    // Both bound views have their binding tags cleared after lookup.
    this.ivDelete.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags; the full-refresh bit covers a pending bean bit.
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
    // Unknown ids return false; a non-UploadImageBean value throws ClassCastException.
    if (BR.bean == variableId) {
      setBean((com.cf.jimi.base.bean.UploadImageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable UploadImageBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    // The bean and the dirty bit are set before scheduling, so the pass reads this bean.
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
    synchronized(this) {
      // A setBean during the pass sets a new bit and triggers a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int beanIsAddViewINVISIBLEViewVISIBLE = 0;
    boolean beanIsAdd = false;
    com.cf.jimi.base.bean.UploadImageBean Bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanIsAdd false, so the delete icon ends up VISIBLE.
                if (Bean != null) {
                    // read bean.isAdd
                    beanIsAdd = Bean.isAdd();
                }
        // Bit 0x8 records the isAdd branch and 0x4 the other, in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanIsAdd) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read beanIsAdd ? View.INVISIBLE : View.VISIBLE
        beanIsAddViewINVISIBLEViewVISIBLE = ((beanIsAdd) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            // The helper receives the whole bean, null included, not just a path.
            com.cf.jimi.utils.DataBindingHelper.drawableUploadImage(this.iv, Bean);
            // Example: isAdd() true gives INVISIBLE, so the icon keeps its space but is hidden;
            // false gives VISIBLE.
            this.ivDelete.setVisibility(beanIsAddViewINVISIBLEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isAdd() ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): bean.isAdd() ? View.INVISIBLE : View.VISIBLE
      flag mapping end*/
}
