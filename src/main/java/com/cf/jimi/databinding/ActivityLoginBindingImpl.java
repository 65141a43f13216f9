/*
 * Keeps the login screen's views and the LoginViewBean in step in both directions. Inverse
 * listeners, attached on a full refresh, copy each edit or tick into the bean's observable fields.
 * onFieldChange turns a field's change into a dirty bit, and setLogin and invalidateAll set wider
 * bits. executeBindings, run later by the base class, clears the bits and pushes into the views
 * only the values whose masks overlap them. Each pass also re-registers the watched fields, so a
 * replaced field object stays observed. Every read and write of mDirtyFlags happens under
 * synchronized(this), so a bit set while a pass copies and clears the flags is not lost.
 */
package com.cf.jimi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cf.jimi.BR;
import com.cf.jimi.R;
import com.cf.jimi.module.login.bean.LoginViewBean;

/**
 * Binds the phone, code and password fields and the code-login check box both ways to the login
 * bean. isCode shows the code row or the password field, isSelect the agreement tick. Each
 * observed field owns one dirty bit, as listed in the flag mapping at the end of the class.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the bound views (phone, code, code button, password, check box,
        // agreement tick). The click targets found by id take slots 7 to 12.
        sViewsWithIds = new SparseIntArray();
        // These views carry no expression but must still be reachable as fields. The slot numbers
        // here are the array indexes used by the constructor's casts.
        sViewsWithIds.put(R.id.iv_help_al, 7);
        sViewsWithIds.put(R.id.iv_clear_al, 8);
        sViewsWithIds.put(R.id.btn_login_al, 9);
        sViewsWithIds.put(R.id.tv_user_al, 10);
        sViewsWithIds.put(R.id.tv_privacy_al, 11);
        sViewsWithIds.put(R.id.iv_wechat_al, 12);
    }
    /**
     * Ticking or unticking the check box writes login.isCode, which switches between code and
     * password login.
     */
    private InverseBindingListener cbCodeAlandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs after the check box state changes. It reads the new state first, then walks login
        // and login.isCode.
        @Override
        public void onChange() {
            // Inverse of login.isCode.get()
            //         is login.isCode.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbCodeAl.isChecked();
            // login.isCode
            androidx.databinding.ObservableBoolean loginIsCode = null;
            // login
            LoginViewBean login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;



            // The check box can be ticked before any bean is set, so a null login or a null isCode
            // field simply drops the new state.
            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginIsCode = login.isCode;

                boolean loginIsCodeJavaLangObjectNull = (loginIsCode) != (null);
                if (loginIsCodeJavaLangObjectNull) {




                    // If the value changed, setting the ObservableBoolean reaches onFieldChange
                    // case 3. That marks bit 0x8 and schedules a rebind, which swaps the
                    // visibility of the code row and the password field.
                    loginIsCode.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes each edit of etCodeAl into login.code. With no bean or field the edit stays only in
     * the view.
     */
    private InverseBindingListener etCodeAlandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's text as a String through getTextString. It copies the text into the
        // bean only when login and login.code both exist.
        @Override
        public void onChange() {
            // Inverse of login.code.get()
            //         is login.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCodeAl);
            // login.code
            androidx.databinding.ObservableField<java.lang.String> loginCode = null;
            // login
            LoginViewBean login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginCode = login.code;

                boolean loginCodeJavaLangObjectNull = (loginCode) != (null);
                if (loginCodeJavaLangObjectNull) {




                    // The set notifies the binding with bit 0x2, and the next pass calls setText
                    // on etCodeAl. TextViewBindingAdapter.setText returns early when the text
                    // already matches, which keeps the cursor in place and stops the write from
                    // looping.
                    loginCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etPhoneAl into login.phone.
     */
    private InverseBindingListener etPhoneAlandroidTextAttrChanged = new InverseBindingListener() {
        // The text is read at call time, so the value stored is what the field holds after the
        // edit.
        @Override
        public void onChange() {
            // Inverse of login.phone.get()
            //         is login.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneAl);
            // login.phone
            androidx.databinding.ObservableField<java.lang.String> loginPhone = null;
            // login
            LoginViewBean login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginPhone = login.phone;

                boolean loginPhoneJavaLangObjectNull = (loginPhone) != (null);
                if (loginPhoneJavaLangObjectNull) {




                    // This set reaches onChangeLoginPhone, which sets bit 0x1.
                    loginPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etPwdAl into login.pwd.
     */
    private InverseBindingListener etPwdAlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.pwd.get()
            //         is login.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdAl);
            // login.pwd
            androidx.databinding.ObservableField<java.lang.String> loginPwd = null;
            // login
            LoginViewBean login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginPwd = login.pwd;

                boolean loginPwdJavaLangObjectNull = (loginPwd) != (null);
                if (loginPwdJavaLangObjectNull) {




                    // Raises bit 0x4. The next rebind rewrites etPwdAl only if the text differs.
                    loginPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills 13 slots: the root, the six bound views and
     * the six views found by id.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields: 0 phone, 1 code, 2 pwd, 3 isCode, 4 isSelect.
        super(bindingComponent, root, 5
            , (TextView) bindings[9]
            , (CheckBox) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // The layout's binding tags are only needed to locate views during mapBindings, so they
        // are cleared afterwards.
        this.cbCodeAl.setTag(null);
        this.etCodeAl.setTag(null);
        this.etPhoneAl.setTag(null);
        this.etPwdAl.setTag(null);
        this.ivAgreeAl.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeAl.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // Schedules the first pass, which reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so a full refresh rereads all fields and attaches
                // the watchers.
                mDirtyFlags = 0x40L;
        }
        // The pass is deferred. executePendingBindings forces it to run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit on its own, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of login.
        if (BR.login == variableId) {
            setLogin((LoginViewBean) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable LoginViewBean Login) {
        // The field is written before the dirty bit, so the pass scheduled below sees the new
        // bean.
        this.mLogin = Login;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks, so a new bean rereads and re-registers
            // every field.
            mDirtyFlags |= 0x20L;
        }
        // Tells any callbacks registered on this binding that the login property changed.
        notifyPropertyChanged(BR.login);
        // Only schedules the pass, so several setter calls made before it runs share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. If these cases
        // and those slots disagree, changes go to the wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginIsCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Any other slot returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeLoginPhone(androidx.databinding.ObservableField<java.lang.String> LoginPhone, int fieldId) {
        // ObservableField.set reports BR._all, so only that id dirties the phone bit. Returning
        // true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeLoginPhone with bit 0x2, which reaches only the etCodeAl text block.
     */
    private boolean onChangeLoginCode(androidx.databinding.ObservableField<java.lang.String> LoginCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the etPwdAl text block.
     */
    private boolean onChangeLoginPwd(androidx.databinding.ObservableField<java.lang.String> LoginPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x68 mask, which updates the check box and all three visibilities
     * together.
     */
    private boolean onChangeLoginIsCode(androidx.databinding.ObservableBoolean LoginIsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in the 0x70 mask, which only redraws the agreement image.
     */
    private boolean onChangeLoginIsSelect(androidx.databinding.ObservableBoolean LoginIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during the pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, and that is what a view receives when the bean or
        // the field is missing.
        androidx.databinding.ObservableField<java.lang.String> loginPhone = null;
        java.lang.String loginPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginCode = null;
        java.lang.String loginCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginPwd = null;
        java.lang.String loginPwdGet = null;
        androidx.databinding.ObservableBoolean loginIsCode = null;
        boolean loginIsCodeGet = false;
        int loginIsCodeViewVISIBLEViewGONE = 0;
        int loginIsCodeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean loginIsSelect = null;
        boolean loginIsSelectGet = false;
        android.graphics.drawable.Drawable loginIsSelectIvAgreeAlAndroidMipmapSelectOnIvAgreeAlAndroidMipmapSelectOff = null;
        // Reads mLogin once, so the whole pass works on one bean even if setLogin runs meanwhile.
        LoginViewBean login = mLogin;

        // 0x7f covers bits 0 to 6, which are all the bits that can require a fresh read. The later
        // bits are only set on the local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is phone (0x1), login (0x20) and full refresh (0x40). Each field block tests
            // its own bit together with those two.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (login != null) {
                        // read login.phone
                        loginPhone = login.phone;
                    }
                    // Moves slot 0's listener to the current phone field, dropping any earlier
                    // field object. With null, it only unregisters.
                    updateRegistration(0, loginPhone);


                    if (loginPhone != null) {
                        // read login.phone.get()
                        loginPhoneGet = loginPhone.get();
                    }
            }
            // 0x62 is code, login and full refresh, so a phone change alone skips this read.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (login != null) {
                        // read login.code
                        loginCode = login.code;
                    }
                    updateRegistration(1, loginCode);


                    if (loginCode != null) {
                        // read login.code.get()
                        loginCodeGet = loginCode.get();
                    }
            }
            // Same shape for the password field, with bit 0x4 and mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (login != null) {
                        // read login.pwd
                        loginPwd = login.pwd;
                    }
                    updateRegistration(2, loginPwd);


                    if (loginPwd != null) {
                        // read login.pwd.get()
                        loginPwdGet = loginPwd.get();
                    }
            }
            // This block reads isCode and derives both visibility values from it.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (login != null) {
                        // read login.isCode
                        loginIsCode = login.isCode;
                    }
                    updateRegistration(3, loginIsCode);


                    // With no bean the flag stays false, which shows the password field.
                    if (loginIsCode != null) {
                        // read login.isCode.get()
                        loginIsCodeGet = loginIsCode.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(loginIsCodeGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read login.isCode.get() ? View.VISIBLE : View.GONE
                    loginIsCodeViewVISIBLEViewGONE = ((loginIsCodeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read login.isCode.get() ? View.GONE : View.VISIBLE
                    loginIsCodeViewGONEViewVISIBLE = ((loginIsCodeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: isSelect false picks select_off, and a null bean or a null field gives the
            // same result.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (login != null) {
                        // read login.isSelect
                        loginIsSelect = login.isSelect;
                    }
                    updateRegistration(4, loginIsSelect);


                    if (loginIsSelect != null) {
                        // read login.isSelect.get()
                        loginIsSelectGet = loginIsSelect.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(loginIsSelectGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read login.isSelect.get() ? @mipmap/select_on : @mipmap/select_off
                    loginIsSelectIvAgreeAlAndroidMipmapSelectOnIvAgreeAlAndroidMipmapSelectOff = ((loginIsSelectGet) ? (getDrawableFromResource(ivAgreeAl, R.mipmap.select_on)) : (getDrawableFromResource(ivAgreeAl, R.mipmap.select_off)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCodeAl, loginIsCodeGet);
            // Example: isCode true makes etCodeAl and tvCodeAl VISIBLE and etPwdAl GONE, and false
            // reverses all three, so one login mode shows at a time.
            this.etCodeAl.setVisibility(loginIsCodeViewVISIBLEViewGONE);
            this.etPwdAl.setVisibility(loginIsCodeViewGONEViewVISIBLE);
            this.tvCodeAl.setVisibility(loginIsCodeViewVISIBLEViewGONE);
        }
        // Listeners and watchers are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCodeAl, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCodeAlandroidCheckedAttrChanged);
            // Only the inverse listener is passed, so each text change ends in that field's
            // onChange write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCodeAl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeAlandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneAl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneAlandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdAl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdAlandroidTextAttrChanged);
        }
        // 0x62 also fires on a new bean or a full refresh, so setText may receive null, which
        // empties a field that held text.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCodeAl, loginCodeGet);
        }
        // Phone text is pushed for bit 0x1, 0x20 or 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneAl, loginPhoneGet);
        }
        // Password text is pushed only for bit 0x4, a new bean or a full refresh.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdAl, loginPwdGet);
        }
        // The drawable is fetched from resources each time this block runs, not from a cache.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAgreeAl, loginIsSelectIvAgreeAlAndroidMipmapSelectOnIvAgreeAlAndroidMipmapSelectOff);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login.phone
        flag 1 (0x2L): login.code
        flag 2 (0x4L): login.pwd
        flag 3 (0x8L): login.isCode
        flag 4 (0x10L): login.isSelect
        flag 5 (0x20L): login
        flag 6 (0x40L): null
        flag 7 (0x80L): login.isCode.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): login.isCode.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): login.isCode.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): login.isCode.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): login.isSelect.get() ? @mipmap/select_on : @mipmap/select_off
        flag 12 (0x1000L): login.isSelect.get() ? @mipmap/select_on : @mipmap/select_off
    flag mapping end*/
}
