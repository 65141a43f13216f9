/*
 * Uploads the local images of an upload grid to OSS one at a time and caches each result by local
 * path, so later calls skip images already sent. When checkUpload() returns null, an upload chain
 * has started and the caller waits for a callback. onSuccess carries no data, so the caller
 * collects the results by calling checkUpload() again, which then finds every path in the cache.
 * Each OSS success starts the next upload from inside its callback, and the chain stops at the
 * first failure.
 */
package com.cf.jimi.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cf.jimi.aliyun.utils.AliyunOssUtils;
import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.base.bean.UploadImageBean;
import com.cf.jimi.module.app.adapter.UploadImageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把上传图片格子里的本地图片依次传到阿里云OSS。
 * checkUpload()在全部传完时返回结果列表；否则开始上传并返回null，
 * 之后回调onStatr → onEnd → onSuccess（或onFail），回调都在主线程。
 */
public class UploadImageUtils {

    private final AliyunOssUtils ossUtils;
    private UploadImageAdapter adapter;
    private SimpleUploadImageListener listener;
    /**
     * 已上传的图片：本地路径 → 上传结果
     */
    private final Map<String, ImagesBean> uploaded = new HashMap<>();
    /**
     * Results are posted, never run at once, so they always arrive after checkUpload() has
     * returned null and the caller has marked itself as uploading.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadImageUtils(Activity activity) {
        ossUtils = new AliyunOssUtils(activity);
    }

    public UploadImageUtils(Activity activity, UploadImageAdapter adapter) {
        this(activity);
        this.adapter = adapter;
    }

    public void setAdapter(UploadImageAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnUploadImageListener(SimpleUploadImageListener listener) {
        this.listener = listener;
    }

    /**
     * 用缓存的上传凭证初始化
     *
     * @return false表示没有凭证，需要先请求
     */
    public boolean getToken() {
        return ossUtils.getToken();
    }

    /**
     * 收到新的上传凭证后调用
     */
    public void setFileToken() {
        // This makes the same call as getToken() but ignores whether a credential was found.
        ossUtils.getToken();
    }

    /**
     * 检查格子里的图片是否都已上传
     *
     * @return 全部已上传时返回结果列表（没有图片时为空列表）；否则开始上传并返回null
     */
    public List<ImagesBean> checkUpload() {
        List<ImagesBean> result = new ArrayList<>();
        if (adapter == null) {
            return result;
        }
        List<UploadImageBean> images = adapter.getImages();
        // The first image missing from the cache starts a chain from index 0, and the chain skips
        // cached paths itself. For example, with images A, B and C where only A is cached, B and
        // then C are uploaded and null is returned now.
        for (UploadImageBean image : images) {
            ImagesBean bean = uploaded.get(image.getUrl());
            if (bean == null) {
                if (listener != null) {
                    listener.onStatr();
                }
                upload(images, 0);
                return null;
            }
            result.add(bean);
        }
        return result;
    }

    /**
     * 从index开始依次上传还没上传的图片
     */
    private void upload(List<UploadImageBean> images, int index) {
        // Skipping cached paths lets a retry after a failure resume at the failed image instead of
        // resending earlier ones. It also means a later cell with an already-uploaded path shares
        // that one result.
        while (index < images.size() && uploaded.containsKey(images.get(index).getUrl())) {
            index++;
        }
        if (index >= images.size()) {
            // Posting keeps onEnd and onSuccess on the main thread whichever thread ran the last
            // OSS callback, with onEnd always delivered before the outcome.
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onEnd();
                    listener.onSuccess();
                }
            });
            return;
        }
        final int current = index;
        final String path = images.get(current).getUrl();
        ossUtils.upload(path, new AliyunOssUtils.OnUploadListener() {
            @Override
            public void onLoading(String progress) {
            }

            @Override
            public void onSuccess(String url, String name, int imageX, int imageY) {
                // The path is cached before the recursive call, so that call skips it. The stored
                // address comes from Utils.getAliyunImagePath together with the returned image
                // size.
                uploaded.put(path, new ImagesBean(Utils.getAliyunImagePath(url, name), imageX, imageY));
                upload(images, current + 1);
            }

            @Override
            public void onFial() {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onEnd();
                        // The position is 1-based: a failure on the third image reports 3, and
                        // images after it are not attempted.
                        listener.onFail(current + 1);
                    }
                });
            }
        });
    }

    /**
     * 上传回调，按需重写
     */
    public abstract static class SimpleUploadImageListener {
        /**
         * 开始上传
         */
        public void onStatr() {
        }

        /**
         * 全部上传成功
         */
        public void onSuccess() {
        }

        /**
         * 上传结束（成功或失败都会回调，在onSuccess/onFail之前）
         */
        public void onEnd() {
        }

        /**
         * 上传失败
         *
         * @param position 失败的是第几张图片（从1开始）
         */
        public void onFail(int position) {
        }
    }
}
