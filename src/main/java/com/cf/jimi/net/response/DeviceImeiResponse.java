/*
 * Response whose data is one DeviceImeiBean; code and msg come from BaseResponse as in the other
 * responses.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.device.bean.DeviceImeiBean;

/**
 * 门店-设备-电柜-详情
 */
public class DeviceImeiResponse extends BaseResponse {

    private DeviceImeiBean data;

    public DeviceImeiBean getData() {
        return data;
    }

    public void setData(DeviceImeiBean data) {
        this.data = data;
    }
}
