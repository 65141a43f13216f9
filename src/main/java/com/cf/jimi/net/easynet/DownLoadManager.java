/*
 * Downloads a URL to a file with the shared client from OkHttpManager and reports progress to a
 * listener. downloadOnUI enqueues the call. On OkHttp's worker thread, the response is checked,
 * the target directory created and the body streamed to the file, after which success or fail is
 * posted to the activity's UI thread. Because start and loading run on the worker thread, their
 * handlers must not touch views directly.
 */
package com.cf.jimi.net.easynet;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载
 */
public class DownLoadManager {

    private static DownLoadManager instance;

    private DownLoadManager() {
    }

    /**
     * Lazily creates the single shared instance; the second null check inside the lock keeps two
     * racing threads from each building one.
     */
    public static DownLoadManager getInstance() {
        if (instance == null) {
            synchronized (DownLoadManager.class) {
                if (instance == null) {
                    instance = new DownLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 下载文件。start 和 loading 在下载线程回调，success 和 fail 在 activity 的 UI 线程回调
     *
     * @param dirPath  保存目录
     * @param fileName 保存的文件名
     */
    public void downloadOnUI(Activity activity, String url, String dirPath, String fileName, OnDownLoadListener listener) {
        Request request = new Request.Builder().url(url).build();
        OkHttpManager.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> listener.fail(call));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-success status or a missing body ends the download before start is called,
                // so fail can arrive with no start or loading before it.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    activity.runOnUiThread(() -> listener.fail(call));
                    return;
                }
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length, so total can be -1 while
                // current keeps growing.
                int total = (int) body.contentLength();
                listener.start(call, file, fileName, total);
                int current = 0;
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;
                        // If every read fills the buffer, a 20000-byte file reports current as
                        // 8192, then 16384, then 20000.
                        listener.loading(call, current, total);
                    }
                    fos.flush();
                } catch (IOException e) {
                    // A failed read or write deletes the partial file before fail is posted;
                    // finally still closes the response on both paths.
                    file.delete();
                    activity.runOnUiThread(() -> listener.fail(call));
                    return;
                } finally {
                    response.close();
                }
                // Posted only after the streams and the response are closed, so the file is
                // complete when the success handler runs.
                activity.runOnUiThread(() -> listener.success(call, file));
            }
        });
    }

    public interface OnDownLoadListener {

        /**
         * 开始下载
         *
         * @param total 文件总大小
         */
        void start(Call call, File file, String name, int total);

        /**
         * 下载中
         */
        void loading(Call call, int current, int total);

        /**
         * 下载成功
         */
        void success(Call call, File file);

        /**
         * 下载失败
         */
        void fail(Call call);
    }
}
