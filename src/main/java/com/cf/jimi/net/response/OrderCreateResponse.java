/*
 * Response returning the created OrderBean in data, the bean type OrderListResponse also pages.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.app.bean.OrderBean;

/**
 * 充电订单-创建
 */
public class OrderCreateResponse extends BaseResponse {

    private OrderBean data;

    public OrderBean getData() {
        return data;
    }

    public void setData(OrderBean data) {
        this.data = data;
    }
}
