/*
 * Response returning the created OfflineOrderBean in data, the same bean type the order detail and
 * list responses carry.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.offline.bean.OfflineOrderBean;

/**
 * 商城-订单-创建
 */
public class OfflineOrderCreateResponse extends BaseResponse {

    private OfflineOrderBean data;

    public OfflineOrderBean getData() {
        return data;
    }

    public void setData(OfflineOrderBean data) {
        this.data = data;
    }
}
