/*
 * Response carrying one OfflineMerchantBean in data; OfflineMerchantListResponse returns the same
 * bean type in paged form.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.offline.bean.OfflineMerchantBean;

/**
 * 商城-商户-详情
 */
public class OfflineMerchantDetailResponse extends BaseResponse {

    private OfflineMerchantBean data;

    public OfflineMerchantBean getData() {
        return data;
    }

    public void setData(OfflineMerchantBean data) {
        this.data = data;
    }
}
