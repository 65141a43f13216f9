/*
 * Response carrying a list of ProductCategoryTreeBean in data; Constants keeps the same type in
 * OFFLINE_CATEGORY_LIST as a cached list.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.app.base.ProductCategoryTreeBean;
import java.util.List;

/**
 * 商城-分类-树形列表
 */
public class ProductCategoryTreeResponse extends BaseResponse {

    private List<ProductCategoryTreeBean> data;

    public List<ProductCategoryTreeBean> getData() {
        return data;
    }

    public void setData(List<ProductCategoryTreeBean> data) {
        this.data = data;
    }
}
