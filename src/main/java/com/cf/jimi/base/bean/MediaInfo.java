/*
 * Describes one local media file as listed in an album picker: path, thumbnail, size, rotation,
 * duration, a video flag, the album name, its file count and a free-form extra object. Identity
 * rests on path alone, so sets and list lookups treat two entries with the same path as one file,
 * whatever their other fields.
 */
package com.cf.jimi.base.bean;

import java.io.Serializable;

/**
 * 本地媒体文件信息
 */
public class MediaInfo implements Serializable {

    /**
     * 文件路径
     */
    private String path;

    /**
     * 缩略图路径
     */
    private String thumbnailPath;

    private int width;

    private int height;

    /**
     * 旋转角度
     */
    private int orientation;

    /**
     * 视频时长
     */
    private long time;

    /**
     * 是否是视频
     */
    private boolean video;

    /**
     * 所在相册名
     */
    private String parent;

    /**
     * 相册内文件数量
     */
    private int dirSize;

    /**
     * 附加信息
     */
    private Object otherObj;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public int getDirSize() {
        return dirSize;
    }

    public void setDirSize(int dirSize) {
        this.dirSize = dirSize;
    }

    public Object getOtherObj() {
        return otherObj;
    }

    public void setOtherObj(Object otherObj) {
        this.otherObj = otherObj;
    }

    /**
     * 同一路径即同一文件
     */
    @Override
    public boolean equals(Object o) {
        // Equal only when both objects are MediaInfo and their paths match. Two null paths count
        // as equal.
        return o instanceof MediaInfo && java.util.Objects.equals(path, ((MediaInfo) o).path);
    }

    @Override
    public int hashCode() {
        // Hashes only path, matching equals, and a null path hashes to 0. Changing path after the
        // object is put in a HashSet or HashMap leaves it under its old hash.
        return java.util.Objects.hashCode(path);
    }
}
