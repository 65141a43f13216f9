/*
 * Builds and caches one Retrofit per base URL and creates service proxies from it. create looks up
 * or builds the Retrofit under a lock on the cache map. Each one uses a fastjson converter and an
 * RxJava2 call adapter over a static OkHttpClient, which is separate from the one in
 * OkHttpManager. setOkHttpClient swaps that client and empties the cache under the same lock, so
 * later calls to create rebuild with it. linkOnMainThread subscribes on the io scheduler and
 * delivers results on the Android main thread.
 */
package com.cf.jimi.net.easynet;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit 管理，每个 baseUrl 缓存一个 Retrofit
 */
public class RetrofitManager {

    private static RetrofitManager instance;

    private static OkHttpClient okHttpClient;

    private static final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private RetrofitManager() {
    }

    /**
     * 设置客户端，已缓存的 Retrofit 随之清空
     */
    public static void setOkHttpClient(OkHttpClient client) {
        synchronized (retrofitMap) {
            okHttpClient = client;
            // Clearing is needed because each cached Retrofit holds the old client; services
            // created before this keep using it.
            retrofitMap.clear();
        }
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public static <T> T create(String baseUrl, Class<T> service) {
        return getRetrofit(baseUrl).create(service);
    }

    private static Retrofit getRetrofit(String baseUrl) {
        synchronized (retrofitMap) {
            Retrofit retrofit = retrofitMap.get(baseUrl);
            if (retrofit == null) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient();
                }
                // Retrofit requires the base URL to end with a slash; if build throws, nothing is
                // added to the map.
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(new Retrofit2ConverterFactory())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofitMap.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    /**
     * 在 io 线程请求，在主线程回调
     */
    public static <T> void linkOnMainThread(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }
}
