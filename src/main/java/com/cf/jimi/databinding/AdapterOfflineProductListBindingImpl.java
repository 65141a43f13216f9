/*
 * Fills an offline product card from an OfflineProductBean. setBean stores the product and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; the constructor calls invalidateAll to force a
 * first full pass. executeBindings reads price, name, market price and cover image, formats both
 * prices through Utils.doublePrice, and writes them with the cover URL into the card's views.
 * Every flag access synchronizes on this.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.utils.Utils;

public class AdapterOfflineProductListBindingImpl extends AdapterOfflineProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // txt1 is found by id in slot 5 and never receives data from this binding.
        sViewsWithIds.put(R.id.txt1, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterOfflineProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView root, 1 to 4 hold the views written below, and 5 holds
        // txt1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterOfflineProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the four data views have their tags cleared; txt1 keeps its tag.
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than bean returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            setBean((com.cf.jimi.module.offline.bean.OfflineProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineProductBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets the product bit under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset atomically, so a setBean during this pass marks the next
        // pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsDoublePriceBeanPrice = null;
        java.lang.String utilsDoublePriceBeanGetMarketPrice = null;
        java.lang.String tvPrice1AndroidStringCnMoneyStr = null;
        com.cf.jimi.module.offline.bean.OfflineProductBean Bean = mBean;
        double beanPrice = 0;
        java.lang.String beanName = null;
        java.lang.String beanCoverImgUrl = null;
        double beanGetMarketPrice = 0;
        ImagesBean beanCoverImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null product both prices stay 0 and are still formatted, so the card shows
                // zero amounts with a null title and cover URL.
                if (Bean != null) {
                    // read bean.price
                    beanPrice = Bean.getPrice();
                    // read bean.name
                    beanName = Bean.getName();
                    // read bean.marketPrice
                    beanGetMarketPrice = Bean.getMarketPrice();
                    // read bean.coverImg
                    beanCoverImg = Bean.getCoverImg();
                }

                utilsDoublePriceBeanPrice = Utils.doublePrice(beanPrice);
                utilsDoublePriceBeanGetMarketPrice = Utils.doublePrice(beanGetMarketPrice);
                if (beanCoverImg != null) {
                    // read bean.coverImg.url
                    beanCoverImgUrl = beanCoverImg.getUrl();
                }
                // The market price is formatted like the price and then wrapped in the cnMoneyStr
                // resource for tvPrice1, whereas tvPrice shows the plain doublePrice text.
                tvPrice1AndroidStringCnMoneyStr = tvPrice1.getResources().getString(R.string.cnMoneyStr, utilsDoublePriceBeanGetMarketPrice);
            }
        // A new product or a full rebind rewrites the image and all three texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cf.jimi.utils.DataBindingHelper.drawableImage(this.ivPic, beanCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, utilsDoublePriceBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice1, tvPrice1AndroidStringCnMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
