/*
 * Concrete binding for the ticket list item. The constructor maps the root LinearLayout and the
 * four id-mapped views into slots and hands them to the parent; no layout expression reads the
 * bean, so setBean just stores it and executeBindings only clears the dirty flags. The flags
 * therefore serve hasPendingBindings alone: non-zero after construction or invalidateAll, zero
 * after the next pass.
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
import com.cf.jimi.module.offline.bean.TicketBean;

public class AdapterTicketListBindingImpl extends AdapterTicketListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_atl, 1);
    sViewsWithIds.put(R.id.tv_code_atl, 2);
    sViewsWithIds.put(R.id.tv_status_atl, 3);
    // Every child is found by id: the ConstraintLayout at 1, the code text at 2, the status text
    // at 3 and the code image at 4.
    sViewsWithIds.put(R.id.iv_code_atl, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterTicketListBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
    // Five slots: the root at 0 plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's binding tag is cleared; the children were found by id, not by tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 so hasPendingBindings reports true until a pass runs.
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
    // Returns false for ids other than bean; a non-TicketBean value throws ClassCastException.
    if (BR.bean == variableId) {
      setBean((com.cf.jimi.module.offline.bean.TicketBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout binds nothing from bean, so no rebind is requested
  @Override
  public void setBean(@Nullable TicketBean Bean) {
    // No notifyPropertyChanged is sent either, so observers of BR.bean are not told of the change.
    this.mBean = Bean;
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
    synchronized(this) {
      // Nothing to bind; clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
