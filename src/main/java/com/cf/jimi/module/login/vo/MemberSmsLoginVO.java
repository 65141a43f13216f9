/*
 * Request body for SMS login, carrying the mobile number and the received code, with plain
 * accessors.
 */
package com.cf.jimi.module.login.vo;

/**
 * 会员-短信登录
 */
public class MemberSmsLoginVO {

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 短信验证码
     */
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Code is held as a String, so leading zeros are kept.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
