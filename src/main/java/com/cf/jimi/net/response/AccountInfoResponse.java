/*
 * Response wrapper that adds to BaseResponse a data field carrying the member's basic account
 * information as a MemberBean.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.base.bean.user.MemberBean;

/**
 * 会员-账户-基本信息
 */
public class AccountInfoResponse extends BaseResponse {

    private MemberBean data;

    public MemberBean getData() {
        return data;
    }

    public void setData(MemberBean data) {
        this.data = data;
    }
}
