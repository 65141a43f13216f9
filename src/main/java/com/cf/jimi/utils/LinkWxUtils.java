/*
 * Sends a WeChat SDK authorization request for the user-info scope through the app-wide API object
 * held by MyApp.
 */
package com.cf.jimi.utils;

import com.cf.jimi.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信登录授权
 */
public class LinkWxUtils {

    /**
     * 请求微信授权，结果由WXEntryActivity以RxBusUtils.WX_AUTH发出
     */
    public static void linkWx() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        MyApp.wxApi.sendReq(req);
    }
}
