package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.base.bean.user.MemberBean;

/**
 * The header shows the member's nickname, mobile and rank when isLogin is true, and the login
 * prompt otherwise; the avatar shows in both. Dirty bits: 0x1 bean, 0x2 isLogin, 0x4 full refresh.
 */
public class ActivityUserBindingImpl extends ActivityUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 and 6 are the bound header views (avatar, nickname, mobile, login prompt,
        // rank); the menu grid, found by id, takes slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_menu, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public ActivityUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 1 is bean and 6 is isLogin; any other id returns false.
        if (BR.bean == variableId) {
            setBean((MemberBean) variable);
        }
        else if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MemberBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // MemberBean is a plain object, so nothing is observed; the activity sets it again after a
        // reload.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMobile = null;
        int isLoginViewVISIBLEViewGONE = 0;
        java.lang.String beanHeadImgUrl = null;
        MemberBean bean = mBean;
        java.lang.Boolean isLogin = mIsLogin;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLogin = false;
        int isLoginViewGONEViewVISIBLE = 0;
        java.lang.String beanNickname = null;
        com.cf.jimi.base.bean.user.MemberRankBean beanMemberRank = null;
        java.lang.String beanMemberRankName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.mobile
                    beanMobile = bean.getMobile();
                    // read bean.headImgUrl
                    beanHeadImgUrl = bean.getHeadImgUrl();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.memberRank
                    beanMemberRank = bean.getMemberRank();
                }


                if (beanMemberRank != null) {
                    // read bean.memberRank.name
                    beanMemberRankName = beanMemberRank.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogin)
                // A null isLogin unboxes to false, which shows the login prompt.
                androidxDatabindingViewDataBindingSafeUnboxIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(isLogin);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLogin) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogin) ? View.VISIBLE : View.GONE
                isLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogin) ? View.GONE : View.VISIBLE
                isLoginViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanMemberRankName);
            com.cf.jimi.utils.DataBindingHelper.circleImage(this.userIv, beanHeadImgUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(isLoginViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isLoginViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isLoginViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isLogin) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isLogin) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isLogin) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isLogin) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
