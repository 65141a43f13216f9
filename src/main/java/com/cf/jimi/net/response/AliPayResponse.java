/*
 * Response wrapper for Alipay payment data. It extends BaseResponse with a nested DataBean holding
 * the payment transaction serial number and the order information string in body.
 */
package com.cf.jimi.net.response;

/**
 * 支付宝支付信息
 */
public class AliPayResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 支付信息
     */
    public static class DataBean {

        /**
         * 支付流水号
         */
        private String paymentTransactionSn;

        /**
         * 支付宝订单信息
         */
        private String body;

        public String getPaymentTransactionSn() {
            return paymentTransactionSn;
        }

        public void setPaymentTransactionSn(String paymentTransactionSn) {
            this.paymentTransactionSn = paymentTransactionSn;
        }

        /**
         * body is kept as one string and returned unchanged, with no parsing here.
         */
        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
