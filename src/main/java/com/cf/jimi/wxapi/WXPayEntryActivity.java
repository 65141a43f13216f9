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
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调页。微信按包名启动它并带上结果，处理后立即关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        setIntent(intent);
        MyApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    /**
     * 支付成功发4098，否则发4099，msg为错误码
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.post(new RxMsg(RxBusUtils.WX_PAY_SUCCESS, null));
        } else {
            RxBus.post(new RxMsg(RxBusUtils.WX_PAY_FAIL, String.valueOf(baseResp.errCode)));
        }
        finish();
    }
}
