/*
 * Response whose data is a VodInfoBean, the same type Constants keeps in ALIYUN_BEAN as upload
 * credentials.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.aliyun.bean.VodInfoBean;

/**
 * 文件上传凭证
 */
public class FileTokenResponse extends BaseResponse {

    private VodInfoBean data;

    public VodInfoBean getData() {
        return data;
    }

    public void setData(VodInfoBean data) {
        this.data = data;
    }
}
