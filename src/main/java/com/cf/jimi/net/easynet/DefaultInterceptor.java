/*
 * OkHttp interceptor that lets a listener rewrite the outgoing headers and then inspect the
 * response headers. The request headers are copied into a map and given to addRequestHeaders. The
 * returned map replaces the whole header set before the request is optionally logged and sent with
 * chain.proceed. Without a listener, the request passes through unchanged apart from logging.
 */
package com.cf.jimi.net.easynet;

import com.cf.jimi.base.log.EasyLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络拦截器，处理请求头和响应头
 */
public class DefaultInterceptor implements Interceptor {

    private static final String TAG = "DefaultInterceptor";

    /**
     * 是否打印请求日志
     */
    public static boolean isDebug;

    private OnHttpHeadersListener listener;

    public DefaultInterceptor(OnHttpHeadersListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        if (listener != null) {
            Map<String, String> headers = new HashMap<>();
            Headers oldHeaders = request.headers();
            // A header name that occurs several times keeps only one value in the map, because
            // Headers.get returns the last value for that name.
            for (String name : oldHeaders.names()) {
                headers.put(name, oldHeaders.get(name));
            }
            headers = listener.addRequestHeaders(url, headers);
            // A null map from the listener leaves the original headers untouched. A non-null map
            // replaces them all, so any header the listener drops from the map is not sent.
            if (headers != null) {
                Headers.Builder builder = new Headers.Builder();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // 值为空的头不发送
                    if (entry.getKey() != null && entry.getValue() != null) {
                        builder.add(entry.getKey(), entry.getValue());
                    }
                }
                request = request.newBuilder().headers(builder.build()).build();
            }
        }
        // Logged after the rewrite, so the log shows the headers actually sent; isDebug is static,
        // so one assignment switches logging for every instance.
        if (isDebug) {
            EasyLog.d(TAG, "request: " + request.method() + " " + url + "\n" + request.headers(), null);
        }
        Response response = chain.proceed(request);
        if (isDebug) {
            EasyLog.d(TAG, "response: " + response.code() + " " + url, null);
        }
        if (listener != null) {
            // Runs on the thread executing the call, after the response headers arrive and before
            // the caller reads the body.
            listener.getResponseHeader(url, response.headers());
        }
        return response;
    }

    public interface OnHttpHeadersListener {

        /**
         * 处理请求头
         *
         * @param url     请求的地址
         * @param headers 当前的请求头
         * @return 要发送的请求头
         */
        Map<String, String> addRequestHeaders(String url, Map<String, String> headers);

        /**
         * 获取响应头
         */
        void getResponseHeader(String url, Headers responseHeaders);
    }
}
