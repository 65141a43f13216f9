/*
 * Copies the data part of three network responses into static fields of Constants, where the
 * upload credential, run configuration and member info are kept for later reads. Each call
 * overwrites the previous value.
 */
package com.cf.jimi.utils;

import com.cf.jimi.net.response.AccountInfoResponse;
import com.cf.jimi.net.response.FileTokenResponse;
import com.cf.jimi.net.response.RunConfigInfoResponse;

/**
 * 缓存接口返回的公共数据
 */
public class DataCacheUtils {

    /**
     * 缓存阿里云上传凭证
     */
    public static void saveFileToken(FileTokenResponse response) {
        Constants.ALIYUN_BEAN = response.getData();
    }

    /**
     * 缓存运行配置
     */
    public static void saveConfigInfo(RunConfigInfoResponse response) {
        Constants.CONFIG_BEAN = response.getData();
    }

    /**
     * 缓存用户信息
     */
    public static void saveMemberInfo(AccountInfoResponse response) {
        Constants.MEMBER_BEAN = response.getData();
    }
}
