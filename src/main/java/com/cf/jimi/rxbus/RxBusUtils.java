/*
 * Sends app-wide events as RxMsg objects on RxBus, each with an int code from the constants here
 * and an optional string. The login and logout helpers change shared state first, the token in
 * UrlUtils and the flags in Constants, so that state is already updated when their events are
 * posted. The class argument only names the sender in the debug log.
 */
package com.cf.jimi.rxbus;

import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.base.rxjava.RxBus;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.utils.Constants;
import com.vcwork.library.util.UrlUtils;

/**
 * 全局消息的发送方法。clazz为发送方，只用于日志。
 */
public class RxBusUtils {

    /**
     * 微信授权成功，msg为授权code（WXEntryActivity发送）
     */
    public static final int WX_AUTH = 4096;
    /**
     * 登录成功
     */
    public static final int LOG_IN = 4097;
    /**
     * 微信支付成功（WXPayEntryActivity发送）
     */
    public static final int WX_PAY_SUCCESS = 4098;
    /**
     * 微信支付失败，msg为错误码（WXPayEntryActivity发送）
     */
    public static final int WX_PAY_FAIL = 4099;
    /**
     * 用户信息已更新
     */
    public static final int UPDATA_USER = 4100;
    /**
     * 城市（定位）已更新
     */
    public static final int UPDATE_CITY = 4101;
    /**
     * 线下商家搜索，msg为关键字
     */
    public static final int OFFLINE_SEARCH = 4102;
    /**
     * 需要重新获取用户信息
     */
    public static final int GET_USER = 4103;
    /**
     * 已退出登录，需要打开登录页
     */
    public static final int LOG_OUT = 4105;
    /**
     * 线下订单已更新
     */
    public static final int UPDATE_OFFLINE_ORDER = 4114;
    /**
     * 线下订单列表需要刷新
     */
    public static final int UPDATE_OFFLINE_ORDER_LIST = 4115;

    /**
     * 登录成功：保存token并标记已登录，显示用户信息的页面重新获取用户信息
     */
    public static void logIn(Class<?> clazz, String token) {
        // Token and login flag are set before any event goes out, so whatever handles LOG_IN or
        // GET_USER runs after the new token is in place.
        UrlUtils.setToken(token);
        Constants.IS_LOGIN = true;
        // Posts LOG_IN first, then GET_USER via getUser, so two events go out per login in that
        // order.
        post(clazz, LOG_IN, null);
        getUser(clazz);
    }

    /**
     * 退出登录：清除token和用户信息，显示用户信息的页面随之更新
     *
     * @param toLogin 为true时通知打开登录页
     */
    public static void logOut(Class<?> clazz, boolean toLogin) {
        // Token cleared to an empty string rather than null, and MEMBER_BEAN dropped, before
        // GET_USER is posted.
        UrlUtils.setToken("");
        Constants.IS_LOGIN = false;
        Constants.MEMBER_BEAN = null;
        // GET_USER is posted on every logout, even when toLogin is false; LOG_OUT follows only
        // when toLogin is true.
        getUser(clazz);
        if (toLogin) {
            post(clazz, LOG_OUT, null);
        }
    }

    public static void getUser(Class<?> clazz) {
        post(clazz, GET_USER, null);
    }

    public static void updataUser(Class<?> clazz) {
        post(clazz, UPDATA_USER, null);
    }

    public static void updateCity(Class<?> clazz) {
        post(clazz, UPDATE_CITY, null);
    }

    public static void updateOfflineOrder(Class<?> clazz) {
        post(clazz, UPDATE_OFFLINE_ORDER, null);
    }

    public static void updateOfflineOrderList(Class<?> clazz) {
        post(clazz, UPDATE_OFFLINE_ORDER_LIST, null);
    }

    public static void offlineSearch(Class<?> clazz, String keyword) {
        post(clazz, OFFLINE_SEARCH, keyword);
    }

    private static void post(Class<?> clazz, int code, String msg) {
        // clazz must not be null, as getSimpleName is called on it; a search for "shoes" sent from
        // SearchActivity logs "SearchActivity -> 4102 shoes", and a null msg adds nothing after
        // the code.
        BaseLog.d("RxBusUtils", clazz.getSimpleName() + " -> " + code + (msg == null ? "" : " " + msg));
        // msg is passed on as is, so most events here carry null; among these helpers only
        // offlineSearch puts a value in it.
        RxBus.post(new RxMsg(code, msg));
    }
}
