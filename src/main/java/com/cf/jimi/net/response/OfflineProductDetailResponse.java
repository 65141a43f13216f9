/*
 * Response holding a single OfflineProductBean in data; the paged product list response returns
 * the same bean inside DataBean.content.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.offline.bean.OfflineProductBean;

/**
 * 商城-商品-详情
 */
public class OfflineProductDetailResponse extends BaseResponse {

    private OfflineProductBean data;

    public OfflineProductBean getData() {
        return data;
    }

    public void setData(OfflineProductBean data) {
        this.data = data;
    }
}
