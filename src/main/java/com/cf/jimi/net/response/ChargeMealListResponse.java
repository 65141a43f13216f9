/*
 * Response whose data is a plain list of ChargeMealBean items, with no paging wrapper around it.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.device.bean.ChargeMealBean;
import java.util.List;

/**
 * 门店套餐-列表
 */
public class ChargeMealListResponse extends BaseResponse {

    private List<ChargeMealBean> data;

    public List<ChargeMealBean> getData() {
        return data;
    }

    public void setData(List<ChargeMealBean> data) {
        this.data = data;
    }
}
