/*
 * Response for a page of merchants: data groups the page number, how many pages exist and the
 * OfflineMerchantBean entries on this page.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import java.util.List;

/**
 * 商城-商户-列表
 */
public class OfflineMerchantListResponse extends BaseResponse {

    /**
     * Null until the parser fills it, so a reply without data leaves no paging info to read.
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
         * Entries of the current page only; pageNumber and totalPages are ints, so both read 0
         * when the JSON omits them.
         */
        private List<OfflineMerchantBean> content;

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

        public List<OfflineMerchantBean> getContent() {
            return content;
        }

        public void setContent(List<OfflineMerchantBean> content) {
            this.content = content;
        }
    }
}
