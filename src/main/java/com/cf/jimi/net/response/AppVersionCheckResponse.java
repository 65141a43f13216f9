/*
 * Response wrapper for an app version check. It extends BaseResponse with a nested DataBean
 * holding a force-update flag, the release version string, an array of change lines and the
 * package download address.
 */
package com.cf.jimi.net.response;

/**
 * App-版本-检测
 */
public class AppVersionCheckResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 版本信息
     */
    public static class DataBean {

        /**
         * 是否强制更新
         */
        private boolean needForce;

        /**
         * 版本号，如 1.1.2
         */
        private String release;

        /**
         * 更新内容
         */
        private String[] summary;

        /**
         * 安装包下载地址
         */
        private String apk;

        public boolean isNeedForce() {
            return needForce;
        }

        public void setNeedForce(boolean needForce) {
            this.needForce = needForce;
        }

        /**
         * release is a dotted string such as 1.1.2; comparing it with the installed version is
         * left to the caller.
         */
        public String getRelease() {
            return release;
        }

        public void setRelease(String release) {
            this.release = release;
        }

        public String[] getSummary() {
            return summary;
        }

        public void setSummary(String[] summary) {
            this.summary = summary;
        }

        public String getApk() {
            return apk;
        }

        public void setApk(String apk) {
            this.apk = apk;
        }
    }
}
