/*
 * Binds the collection list screen, whose root includes the view_swipe_list layout as a child
 * binding, viewList, next to a back icon. It has no variables of its own. Its methods mainly keep
 * the child in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to viewList. A change reported on local field 0 marks this binding dirty.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class ActivityCollectionListBindingImpl extends ActivityCollectionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: root 0, the include 1 and the back icon 2. setIncludes says the root (index 0)
    // holds the view_swipe_list include, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"view_swipe_list"},
        new int[] {1},
        new int[] {R.layout.view_swipe_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back_acl, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCollectionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields; field id 0 is viewList, matched in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (ViewSwipeListBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the include to this binding as its container.
    setContainedBinding(this.viewList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind bit; the child is invalidated as well, so both redo their
      // bindings on the next pass.
      mDirtyFlags = 0x2L;
    }
    viewList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here too.
    if (viewList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so any lifecycle-aware values inside it follow this screen.
    viewList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewList((ViewSwipeListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewList(ViewSwipeListBinding ViewList, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // Bit 0x1 marks the include as changed; returning true lets the base class schedule a
          // rebind.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // There are no expressions of its own, so clearing the flags and running the include's pending
    // bindings is the whole pass.
    executeBindingsOn(viewList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
