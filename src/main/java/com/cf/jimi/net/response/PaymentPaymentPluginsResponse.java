/*
 * Response whose data nests the PayBean list one level down, in DataBean.paymentPlugins, rather
 * than placing the list directly in data.
 */
package com.cf.jimi.net.response;

import com.cf.jimi.base.bean.PayBean;
import java.util.List;

/**
 * 支付方式列表
 */
public class PaymentPaymentPluginsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 支付方式
     */
    public static class DataBean {

        /**
         * Null when the JSON omits it, so both data and this list need a null check before
         * iterating.
         */
        private List<PayBean> paymentPlugins;

        public List<PayBean> getPaymentPlugins() {
            return paymentPlugins;
        }

        public void setPaymentPlugins(List<PayBean> paymentPlugins) {
            this.paymentPlugins = paymentPlugins;
        }
    }
}
