/*
 * Response for starting a WeChat payment: data carries a payment transaction serial number plus a
 * Body with the seven WeChat pay parameters. Body is a static nested class of WxPayResponse rather
 * than of DataBean, yet it is reached only through DataBean.body, so reading a parameter takes
 * getData().getBody() with a null check at each step.
 */
package com.cf.jimi.net.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付信息
 */
public class WxPayResponse extends BaseResponse {

    /**
     * Null when the reply has no data, in which case neither the serial number nor Body exists.
     */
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
         * 微信支付参数
         */
        private Body body;

        public String getPaymentTransactionSn() {
            return paymentTransactionSn;
        }

        public void setPaymentTransactionSn(String paymentTransactionSn) {
            this.paymentTransactionSn = paymentTransactionSn;
        }

        public Body getBody() {
            return body;
        }

        public void setBody(Body body) {
            this.body = body;
        }
    }

    /**
     * 微信支付参数
     */
    public static class Body {

        /**
         * Each Body field is a plain String with no default, so any value absent from the JSON
         * stays null.
         */
        private String appid;

        private String partnerid;

        private String prepayid;

        private String noncestr;

        /**
         * Kept as a String, not a number, so it passes through exactly as received.
         */
        private String timestamp;

        /**
         * package is a Java keyword, so the field is named packageX and fastjson's JSONField maps
         * it to the JSON key "package"; changing the annotation's name breaks that mapping.
         */
        @JSONField(name = "package")
        private String packageX;

        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
