/*
 * Response carrying a single DeviceBranchBean in data, the one-item counterpart of the paged
 * device branch list.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.device.bean.DeviceBranchBean;

/**
 * 门店-设备-详情
 */
public class DeviceBranchResponse extends BaseResponse {

    private DeviceBranchBean data;

    public DeviceBranchBean getData() {
        return data;
    }

    public void setData(DeviceBranchBean data) {
        this.data = data;
    }
}
