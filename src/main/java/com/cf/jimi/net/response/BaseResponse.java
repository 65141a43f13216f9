/*
 * Holds the code and msg fields that each response class in this package extends with its own data
 * field.
 */
package com.cf.jimi.net.response;

/**
 * 接口返回的基础结构 {code, msg, data}，code 为 0 表示成功
 */
public class BaseResponse {

    /**
     * Per the class comment, 0 means success; this class only stores the value.
     */
    private int code;

    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
