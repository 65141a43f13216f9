/*
 * Primitive boolean data here, so a missing value reads as false rather than null.
 */
package com.cf.jimi.net.response;

/**
 * 充电订单-检测是否支付成功
 */
public class OrderCheckIsPaySuccessResponse extends BaseResponse {

    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
