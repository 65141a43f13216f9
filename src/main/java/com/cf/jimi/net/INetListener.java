package com.cf.jimi.net;

/**
 * <p>Title: 网络请求监听指示器</p>
 */
public interface INetListener {

    /**
     * 请求失败
     *
     * @param error 错误原因
     */
    void onFail(String error);

    /**
     * 请求完成
     */
    void onCompleted();
}
