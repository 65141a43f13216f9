/*
 * Scans the media store for images and, optionally, videos on a background thread, sorts them
 * newest first and groups them by bucket name. Both the flat list and an album list are handed to
 * the listener on the UI thread. The configuration setters return this for chaining, and the
 * worker thread reads their values while it runs, so they are set before start(). The fields are
 * only written on the UI thread. getDirMedias returns new lists, but the MediaInfo objects inside
 * them are shared.
 */
package com.cf.jimi.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cf.jimi.base.bean.MediaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫描系统媒体库中的图片和视频，按相册分组。
 * 扫描在子线程进行，回调都在主线程。
 */
public class MediaStorageManager {

    private final Activity activity;
    private OnMediaNotifyListener onMediaNotifyListener;
    private OnFilterListener onFilterListener;
    /**
     * "全部"相册的名字
     */
    private String allName = "";
    /**
     * 每个条目附带的额外信息类型，需有无参构造
     */
    private Class<?> otherInfoClass;
    private boolean isFindPhoto = true;
    private boolean isFindVideo = false;
    /**
     * Volatile because destroy() sets it on the UI thread while the scan thread checks it between
     * cursor rows.
     */
    private volatile boolean isDestroy;

    /**
     * 全部条目和按相册名分组的条目，两者共用同一批对象
     */
    private final ArrayList<MediaInfo> allMedias = new ArrayList<>();
    private final Map<String, ArrayList<MediaInfo>> dirMedias = new LinkedHashMap<>();

    public MediaStorageManager(Activity activity) {
        this.activity = activity;
    }

    public MediaStorageManager setAllName(String allName) {
        this.allName = allName;
        return this;
    }

    public MediaStorageManager setOtherInfo(Class<?> otherInfoClass) {
        this.otherInfoClass = otherInfoClass;
        return this;
    }

    public MediaStorageManager setFindPhoto(boolean findPhoto) {
        isFindPhoto = findPhoto;
        return this;
    }

    public MediaStorageManager setFindVideo(boolean findVideo) {
        isFindVideo = findVideo;
        return this;
    }

    public void setOnMediaNotifyListener(OnMediaNotifyListener onMediaNotifyListener) {
        this.onMediaNotifyListener = onMediaNotifyListener;
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    /**
     * 开始扫描：先回调onPreLoad，再回调onUpdataFile(全部条目)和onCompletion(相册列表)
     */
    public void start() {
        if (onMediaNotifyListener != null) {
            onMediaNotifyListener.onPreLoad(allName);
        }
        // Results are built in local collections on the worker thread and only copied into the
        // fields inside runOnUiThread.
        new Thread(() -> {
            ArrayList<MediaInfo> all = new ArrayList<>();
            // Dates are kept beside the entries rather than on them and are keyed by object
            // identity, so each entry keeps its own DATE_ADDED even if two entries compare equal.
            Map<MediaInfo, Long> dates = new IdentityHashMap<>();
            if (isFindPhoto) {
                queryImages(all, dates);
            }
            // Videos are appended after images before sorting. The sort is stable, so an image and
            // a video with the same DATE_ADDED keep that order. Both tables store that column in
            // seconds, so their values compare directly.
            if (isFindVideo) {
                queryVideos(all, dates);
            }
            // Newest first.
            Collections.sort(all, (a, b) -> Long.compare(dates.get(b), dates.get(a)));
            // Grouping walks the sorted list, so each bucket stays newest first and buckets appear
            // in order of their newest entry. For example, if the newest three items come from
            // buckets A, B, A, the albums are A then B.
            Map<String, ArrayList<MediaInfo>> dirs = new LinkedHashMap<>();
            for (MediaInfo info : all) {
                ArrayList<MediaInfo> dir = dirs.get(info.getParent());
                if (dir == null) {
                    dir = new ArrayList<>();
                    dirs.put(info.getParent(), dir);
                }
                dir.add(info);
            }
            activity.runOnUiThread(() -> {
                // Once destroy() has run, the scan results are dropped and neither field is
                // updated.
                if (isDestroy) {
                    return;
                }
                allMedias.clear();
                allMedias.addAll(all);
                dirMedias.clear();
                dirMedias.putAll(dirs);
                // The all-items album always comes first, followed by one album per bucket. With
                // no media it is still present, with dirSize 0 and no cover.
                ArrayList<MediaInfo> albums = new ArrayList<>();
                albums.add(createAlbum(allName, allMedias));
                for (Map.Entry<String, ArrayList<MediaInfo>> entry : dirMedias.entrySet()) {
                    albums.add(createAlbum(entry.getKey(), entry.getValue()));
                }
                if (onMediaNotifyListener != null) {
                    // The flat list is passed as a copy, so the listener can change it without
                    // affecting allMedias.
                    onMediaNotifyListener.onUpdataFile(new ArrayList<>(allMedias));
                    onMediaNotifyListener.onCompletion(albums);
                }
            });
        }).start();
    }

    /**
     * 取一个相册的条目，传"全部"相册名时返回全部条目
     */
    public ArrayList<MediaInfo> getDirMedias(String parent) {
        // allName is checked before the bucket map, so that name returns every entry. An unknown
        // name gives an empty list rather than null.
        if (allName.equals(parent)) {
            return new ArrayList<>(allMedias);
        }
        ArrayList<MediaInfo> list = dirMedias.get(parent);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * 停止回调
     */
    public void destroy() {
        // This also ends the cursor loops of a scan still running; the partial list it leaves is
        // then discarded at delivery.
        isDestroy = true;
        onMediaNotifyListener = null;
    }

    private void queryImages(List<MediaInfo> list, Map<MediaInfo, Long> dates) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        // Columns are read by their index in the projection, so reordering the array means
        // changing the indexes below. Try-with-resources closes the cursor even when the loop
        // stops early.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null) {
                return;
            }
            // The filter runs here on the scan thread, not the UI thread. Returning false drops
            // the path, and rows without a DATA path are skipped.
            while (cursor.moveToNext() && !isDestroy) {
                String path = cursor.getString(0);
                if (path == null || (onFilterListener != null && !onFilterListener.onFilterPhoto(path))) {
                    continue;
                }
                // Column 5, BUCKET_DISPLAY_NAME, becomes the album key through createInfo, with
                // null mapped to an empty name.
                MediaInfo info = createInfo(path, cursor.getString(5));
                info.setThumbnailPath(path);
                info.setWidth(cursor.getInt(1));
                info.setHeight(cursor.getInt(2));
                info.setOrientation(cursor.getInt(3));
                list.add(info);
                dates.put(info, cursor.getLong(4));
            }
        }
    }

    private void queryVideos(List<MediaInfo> list, Map<MediaInfo, Long> dates) {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        };
        // The column layout matches the image query except index 3, which holds DURATION in
        // milliseconds instead of ORIENTATION.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext() && !isDestroy) {
                String path = cursor.getString(0);
                if (path == null || (onFilterListener != null && !onFilterListener.onFilterVideo(path))) {
                    continue;
                }
                MediaInfo info = createInfo(path, cursor.getString(5));
                // The video file itself serves as its cover; Glide draws a frame from it.
                info.setThumbnailPath(path);
                info.setVideo(true);
                info.setWidth(cursor.getInt(1));
                info.setHeight(cursor.getInt(2));
                info.setTime(cursor.getLong(3));
                list.add(info);
                dates.put(info, cursor.getLong(4));
            }
        }
    }

    /**
     * Every entry passes through here, so each one gets a fresh instance of otherInfoClass. A
     * class without an accessible no-argument constructor makes this throw
     * IllegalArgumentException on the scan thread.
     */
    private MediaInfo createInfo(String path, String bucket) {
        MediaInfo info = new MediaInfo();
        info.setPath(path);
        info.setParent(bucket == null ? "" : bucket);
        if (otherInfoClass != null) {
            try {
                info.setOtherObj(otherInfoClass.getDeclaredConstructor().newInstance());
            } catch (Exception e) {
                throw new IllegalArgumentException("无法创建 " + otherInfoClass.getName(), e);
            }
        }
        return info;
    }

    /**
     * 相册条目：封面取第一个条目，parent为相册名，dirSize为条目数
     */
    private MediaInfo createAlbum(String name, List<MediaInfo> medias) {
        MediaInfo album = new MediaInfo();
        album.setParent(name);
        album.setDirSize(medias.size());
        // Since the lists are sorted newest first, the cover is the newest entry. An empty list
        // leaves path and thumbnail unset.
        if (!medias.isEmpty()) {
            MediaInfo cover = medias.get(0);
            album.setPath(cover.getPath());
            album.setThumbnailPath(cover.getThumbnailPath());
            album.setVideo(cover.isVideo());
        }
        return album;
    }

    public interface OnMediaNotifyListener {
        /**
         * 开始扫描
         *
         * @param bucketName "全部"相册名
         */
        void onPreLoad(String bucketName);

        /**
         * 全部条目
         */
        void onUpdataFile(ArrayList<MediaInfo> list);

        /**
         * 扫描完成
         *
         * @param albums 相册列表，第一个为"全部"
         */
        void onCompletion(ArrayList<MediaInfo> albums);
    }

    public interface OnFilterListener {
        /**
         * @return true保留该图片
         */
        boolean onFilterPhoto(String path);

        /**
         * @return true保留该视频
         */
        boolean onFilterVideo(String path);
    }
}
