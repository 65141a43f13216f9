/*
 * Response for one page of device branch entries: data is a DataBean holding the page number, the
 * total page count and that page's DeviceBranchBean list.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.device.bean.DeviceBranchBean;
import java.util.List;

/**
 * 门店-设备-列表
 */
public class DeviceBranchListResponse extends BaseResponse {

    /**
     * Stays null if the JSON carries no data, so check it before reading the page fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 分页数据
     */
    public static class DataBean {

        /**
         * 当前页，从1开始
         */
        private int pageNumber;

        /**
         * 总页数
         */
        private int totalPages;

        /**
         * Items of page pageNumber only; page 2 with totalPages 5 means pages 3 to 5 remain.
         */
        private List<DeviceBranchBean> content;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<DeviceBranchBean> getContent() {
            return content;
        }

        public void setContent(List<DeviceBranchBean> content) {
            this.content = content;
        }
    }
}
