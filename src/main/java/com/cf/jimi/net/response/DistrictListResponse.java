/*
 * Response carrying the districts as a bare List of DistrictBean in data, returned whole rather
 * than in pages.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.app.bean.DistrictBean;
import java.util.List;

/**
 * 区域列表
 */
public class DistrictListResponse extends BaseResponse {

    private List<DistrictBean> data;

    public List<DistrictBean> getData() {
        return data;
    }

    public void setData(List<DistrictBean> data) {
        this.data = data;
    }
}
