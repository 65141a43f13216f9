/*
 * Hands the intent WeChat starts this screen with to MyApp.wxApi, which calls back onReq or
 * onResp. A successful login authorization posts its code on RxBus under RxBusUtils.WX_AUTH, and
 * every callback closes the screen.
 */
package com.cf.jimi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cf.jimi.MyApp;
import com.cf.jimi.base.rxjava.RxBus;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.rxbus.RxBusUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页（登录授权）。微信按包名启动它并带上结果，处理后立即关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is not a WeChat result has nothing to show, so the page closes.
        if (!MyApp.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the latest result if the screen is reused.
        setIntent(intent);
        MyApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    /**
     * 授权成功时把code发给登录页
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // A cancelled or denied authorization posts nothing; the screen only closes.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.post(new RxMsg(RxBusUtils.WX_AUTH, ((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
