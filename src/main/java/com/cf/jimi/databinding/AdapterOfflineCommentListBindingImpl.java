/*
 * Binds one comment row to an OfflineCommentBean. mapBindings fills 7 slots: root, avatar, name
 * and time come from the layout's binding tags (slots 0–3), while the rating bar, content text and
 * image list are found by id (slots 4–6). setBean sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags, reads the member's nickname and head image
 * URL plus the formatted creation date, and writes them to the name, avatar and time views. The
 * rating bar, content text and image list are never written here.
 */
package com.cf.jimi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;

public class AdapterOfflineCommentListBindingImpl extends AdapterOfflineCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values are array slots, starting after the tagged slots 0–3 so that the two groups never
        // share an index.
        sViewsWithIds.put(R.id.rb, 4);
        sViewsWithIds.put(R.id.tv_contenet, 5);
        sViewsWithIds.put(R.id.rv_image, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterOfflineCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterOfflineCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor: slot 1 avatar, 4 rating, 6 image list,
        // 5 content, 2 name, 3 time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only tagged views get their tag cleared; views found by id keep theirs.
        this.ivImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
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
        // 1 is the variable id of bean
        if (BR.bean == variableId) {
            // Passing anything other than an OfflineCommentBean or null for BR.bean throws
            // ClassCastException here.
            setBean((com.cf.jimi.module.offline.bean.OfflineCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cf.jimi.module.offline.bean.OfflineCommentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a missing bean or member: the strings stay null and the date stays
        // 0.
        java.lang.String memberHead = null;
        com.cf.jimi.module.offline.bean.OfflineCommentBean Bean = mBean;
        java.lang.String memberNickname = null;
        java.lang.String beanCreatedDate = null;
        com.cf.jimi.base.bean.user.MemberBean beanMember = null;
        long beanCreatedDateLong = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (Bean != null) {
                // read Bean.member
                beanMember = Bean.getMember();
                // read Bean.createdDate
                beanCreatedDateLong = Bean.getCreatedDate();
            }


            // A bean whose member is null leaves the nickname and head URL null, so the name and
            // avatar views receive null.
            if (beanMember != null) {
                // read Bean.member.nickname
                memberNickname = beanMember.getNickname();
                // read Bean.member.headImgUrl
                memberHead = beanMember.getHeadImgUrl();
            }
            // read Utils.msecFormat(Bean.createdDate)
            beanCreatedDate = com.cf.jimi.utils.Utils.msecFormat(beanCreatedDateLong);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cf.jimi.utils.DataBindingHelper.circleImage(this.ivImg, memberHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, memberNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreatedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
