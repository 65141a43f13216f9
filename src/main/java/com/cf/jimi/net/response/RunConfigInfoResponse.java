/*
 * Response whose data is one ConfigInfoBean, the type Constants stores globally in CONFIG_BEAN.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.base.bean.ConfigInfoBean;

/**
 * 运行配置信息
 */
public class RunConfigInfoResponse extends BaseResponse {

    private ConfigInfoBean data;

    public ConfigInfoBean getData() {
        return data;
    }

    public void setData(ConfigInfoBean data) {
        this.data = data;
    }
}
