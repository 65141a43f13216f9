/*
 * Response of the WeChat login: data holds a token, present once login is complete, and a unionId,
 * each read through plain getters.
 */
package com.cf.jimi.net.response;

/**
 * 微信-认证-登录
 */
public class WechatAuthLoginResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 微信登录结果
     */
    public static class DataBean {

        /**
         * 登录凭证，为空表示需绑定手机号
         */
        private String token;

        /**
         * Kept whether or not a token came back; code testing for an empty token should also
         * handle null, since the field starts null.
         */
        private String unionId;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }
}
