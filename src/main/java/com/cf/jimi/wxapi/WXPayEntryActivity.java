/*
 * Reuses the parent's intent handling and posts each payment response on RxBus as success or
 * failure, then closes; unlike the parent, it posts for any response type.
 */
package com.cf.jimi.wxapi;

import com.cf.jimi.base.rxjava.RxBus;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.rxbus.RxBusUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付回调页。微信按包名启动它并带上结果，处理后立即关闭；接收结果的方式与WXEntryActivity相同。
 */
public class WXPayEntryActivity extends WXEntryActivity {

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
