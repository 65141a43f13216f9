/*
 * Response wrapper that adds to BaseResponse a single AdBean data field holding the device's
 * advertisement.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.app.bean.AdBean;

/**
 * 设备广告
 */
public class AdResponse extends BaseResponse {

    private AdBean data;

    public AdBean getData() {
        return data;
    }

    public void setData(AdBean data) {
        this.data = data;
    }
}
