/*
 * Mutable bus message pairing an int code that identifies the event with a String payload.
 */
package com.cf.jimi.base.rxjava;

/**
 * 事件总线消息
 */
public class RxMsg {

    /**
     * 消息类型
     */
    public int code;

    /**
     * 消息内容
     */
    public String msg;

    public RxMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
