/*
 * Holds one process-wide OkHttpClient in a static field, which DownLoadManager uses.
 * setOkHttpClient replaces it, and getOkHttpClient builds a default client on first use if none
 * was set.
 */
package com.cf.jimi.net.easynet;

import okhttp3.OkHttpClient;

/**
 * 持有全局共用的 OkHttpClient
 */
public class OkHttpManager {

    private static OkHttpManager instance;

    private static OkHttpClient okHttpClient;

    private OkHttpManager() {
    }

    public static void setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * 未设置时使用默认配置的客户端
     */
    public static OkHttpClient getOkHttpClient() {
        // A client set after this first call takes effect only for later callers.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
