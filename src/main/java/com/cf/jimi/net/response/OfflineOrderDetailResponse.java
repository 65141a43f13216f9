/*
 * Response carrying one OfflineOrderBean in data, shaped like OfflineOrderCreateResponse but used
 * for a single order's details.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.offline.bean.OfflineOrderBean;

/**
 * 商城-订单-详情
 */
public class OfflineOrderDetailResponse extends BaseResponse {

    private OfflineOrderBean data;

    public OfflineOrderBean getData() {
        return data;
    }

    public void setData(OfflineOrderBean data) {
        this.data = data;
    }
}
