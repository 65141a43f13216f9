/*
 * Login form state held in observable fields, so views bound to them update when a value is set
 * and two-way bindings can write input back.
 */
package com.cf.jimi.module.login.bean;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 登录表单
 */
public class LoginViewBean {
    /**
     * Holders are final: callers change their contents with set(), never replace them. An
     * ObservableField starts holding null.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    /**
     * Password text; null until entered.
     */
    public final ObservableField<String> pwd = new ObservableField<>();
    /**
     * true 为验证码登录，false 为密码登录
     */
    public final ObservableBoolean isCode = new ObservableBoolean();
    /**
     * 是否同意协议
     */
    public final ObservableBoolean isSelect = new ObservableBoolean();
}
