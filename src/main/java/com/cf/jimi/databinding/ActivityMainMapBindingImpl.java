/*
 * Implements the map screen binding. The constructor collects the views, a long bit mask records
 * what has changed, and executeBindings copies the branch's name and address into two text views.
 * setDeviceBean sets bit 0x1 and invalidateAll sets bit 0x2. Each of them calls requestRebind,
 * which leads to an executeBindings pass that clears the mask and rewrites both texts. Changes
 * inside the branch object are not tracked, so a new value must be passed through setDeviceBean
 * before it appears.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.module.device.bean.DeviceBranchBean;

/**
 * The branch card (cl3) shows the name and address of deviceBean. MapActivity makes the card
 * visible once a tapped marker's branch has loaded.
 */
public class ActivityMainMapBindingImpl extends ActivityMainMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound name and address lines; the map and the card, found by id,
        // take slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.cl3, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityMainMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots: the root, the two tagged text lines, the map and the card.
        // mapBindings fills each slot by walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match sViewsWithIds: slot 4 is cl3 and slot 3 is the map, which is why
        // they are passed in this order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (MapView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag on each plain view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so that later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Queues the first pass, so the texts are set even if setDeviceBean is never called; until
        // that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings tests 0x3,
                // so the texts are still rewritten.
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
        // 2 is the id of deviceBean.
        if (BR.deviceBean == variableId) {
            setDeviceBean((DeviceBranchBean) variable);
        }
        else {
            // Unknown ids return false, so a caller that sets variables generically can tell that
            // this layout does not use them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceBean(@Nullable DeviceBranchBean DeviceBean) {
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            // Locked because executeBindings reads and clears the mask under the same monitor. A
            // set that lands during a pass stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered on this binding, then schedules the
        // rebind that applies the new texts.
        notifyPropertyChanged(BR.deviceBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The branch is a plain object, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means that changes made after this
            // point mark the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceBeanName = null;
        java.lang.String deviceBeanAddress = null;
        // Read once, so that name and address come from the same branch even if setDeviceBean runs
        // during the pass.
        DeviceBranchBean deviceBean = mDeviceBean;

        // Example: after construction the mask is 0x2. setDeviceBean(b) makes it 0x3, and one pass
        // then reads b's name and address once and leaves the mask at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null branch both strings stay null, so both text views are cleared.
                if (deviceBean != null) {
                    // read deviceBean.name
                    deviceBeanName = deviceBean.getName();
                    // read deviceBean.address
                    deviceBeanAddress = deviceBean.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceBeanName);
            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the update when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceBeanAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceBean
        flag 1 (0x2L): null
    flag mapping end*/
}
