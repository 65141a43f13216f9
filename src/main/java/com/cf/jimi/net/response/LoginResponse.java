/*
 * Response whose data is the bare token string, with no wrapper object around it.
 */
package com.cf.jimi.net.response;

/**
 * 登录，data 为 token
 */
public class LoginResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
