/*
 * Uses a boxed Boolean for data, so an absent value stays null rather than false.
 */
package com.cf.jimi.net.response;

/**
 * 商城-订单-检测是否支付成功
 */
public class OfflineOrderCheckPaySuccessResponse extends BaseResponse {

    private Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
