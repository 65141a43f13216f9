/*
 * Request body for password login, carrying the mobile number and the password, with plain
 * accessors.
 */
package com.cf.jimi.module.login.vo;

/**
 * 会员-登录
 */
public class MemberLoginVO {

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 密码
     */
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Holds the password as a plain String, exactly as set.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
