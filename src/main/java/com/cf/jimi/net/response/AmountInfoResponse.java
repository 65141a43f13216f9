/*
 * Response wrapper that adds to BaseResponse a data field carrying the member's account assets as
 * an AmountInfoBean.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.base.bean.user.AmountInfoBean;

/**
 * 会员-账户-资产
 */
public class AmountInfoResponse extends BaseResponse {

    private AmountInfoBean data;

    public AmountInfoBean getData() {
        return data;
    }

    public void setData(AmountInfoBean data) {
        this.data = data;
    }
}
