/*
 * Connects an OfflineProductBean to the collection row's views. The constructor fills seven slots
 * through mapBindings, clears the bound views' tags and calls invalidateAll, so a first pass runs
 * even before a bean is set. setBean, or setVariable with BR.bean, stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits under the lock,
 * reads the cover URL, name, price and merchant name with null checks, and writes them to the
 * image and three text views. The rating bar and score view are held by reference only and are
 * never written here.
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

/**
 * Shows a favourite product: cover, name, price and merchant name. The rating and score are set by
 * CollectionListAdapter.
 */
public class AdapterCollectionListBindingImpl extends AdapterCollectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id: rb goes to slot 5 and tv_score to slot
        // 6, matching the casts in the private constructor, while the root and the four bound
        // views take slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0, the four bound views at 1 to 4 and the two id-only
        // views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterCollectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping, so the layout's binding markers do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass writes empty text and a zero price even
        // before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with bit 0x2 alone; executeBindings tests 0x3,
            // so either this bit or the bean bit causes a full write.
            mDirtyFlags = 0x2L;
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
        // Only the bean id is known here; any other id returns false and leaves the binding
        // unchanged.
        if (BR.bean == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setBean((com.cf.jimi.module.offline.bean.OfflineProductBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineProductBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is ORed in, so a pending 0x2 bit from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // The write itself is deferred to executeBindings rather than done here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step; a setBean that runs during the view
        // writes sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cf.jimi.module.offline.bean.OfflineProductBean bean = mBean;
        com.cf.jimi.base.bean.ImagesBean beanCoverImg = null;
        java.lang.String beanCoverImgUrl = null;
        java.lang.String beanName = null;
        // The price stays 0 when bean is null, so the price text is still formatted, from 0.
        double beanPrice = 0;
        com.cf.jimi.module.offline.bean.OfflineMerchantBean beanOfflineMerchant = null;
        java.lang.String beanOfflineMerchantName = null;
        java.lang.String tvPriceAndroidStringCnMoneyStrUtilsDoublePriceBeanPrice = null;

        // Beyond the reads below, this branch builds the price text from R.string.cnMoneyStr with
        // Utils.doublePrice(beanPrice) as its argument, even when there is no bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each link of bean.coverImg.url and bean.offlineMerchant.name is null-checked, so
                // a missing cover or merchant leaves that value null instead of throwing.
                if (bean != null) {
                    // read bean.coverImg
                    beanCoverImg = bean.getCoverImg();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.offlineMerchant
                    beanOfflineMerchant = bean.getOfflineMerchant();
                }
                if (beanCoverImg != null) {
                    // read bean.coverImg.url
                    beanCoverImgUrl = beanCoverImg.getUrl();
                }
                if (beanOfflineMerchant != null) {
                    // read bean.offlineMerchant.name
                    beanOfflineMerchantName = beanOfflineMerchant.getName();
                }
                // read @android:string/cnMoneyStr
                tvPriceAndroidStringCnMoneyStrUtilsDoublePriceBeanPrice = tvPrice.getResources().getString(R.string.cnMoneyStr, com.cf.jimi.utils.Utils.doublePrice(beanPrice));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL is passed through when there is no cover, and the text views receive null
            // for a missing name or merchant.
            com.cf.jimi.utils.DataBindingHelper.roundImage(this.ivImage, beanCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, beanOfflineMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringCnMoneyStrUtilsDoublePriceBeanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
