/*
 * Describes a picked image or video so it can pass between Android components as a Parcelable:
 * path, size, rotation, video cover and duration. writeToParcel and the Parcel constructor must
 * keep the same field order, because a Parcel is read back by position.
 */
package com.cf.jimi.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择的图片或视频
 */
public class MediaBean implements Parcelable {

    /**
     * 本地路径
     */
    private String path;

    private int width;

    private int height;

    /**
     * 旋转角度
     */
    private int orientation;

    /**
     * 视频封面
     */
    private String cover;

    /**
     * 视频时长
     */
    private long time;

    public MediaBean(String path) {
        this.path = path;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: path, width, height,
     * orientation, cover, time. Reordering either side shifts every later value.
     */
    protected MediaBean(Parcel in) {
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        orientation = in.readInt();
        cover = in.readString();
        time = in.readLong();
    }

    /**
     * The Android parcel framework looks up this static field by name to rebuild instances.
     * newArray returns a null-filled array of the requested size.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(orientation);
        dest.writeString(cover);
        dest.writeLong(time);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
