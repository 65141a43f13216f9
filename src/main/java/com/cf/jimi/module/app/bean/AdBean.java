/*
 * Plain holder of one device ad, its id, video address and play length in seconds, with unchecked
 * getters and setters.
 */
package com.cf.jimi.module.app.bean;

/**
 * 设备广告
 */
public class AdBean {

    /**
     * Primitive fields read 0 until set, so an unset duration looks like a zero-second video.
     */
    private long id;

    /**
     * 视频地址
     */
    private String videoUrl;

    /**
     * 视频时长（秒）
     */
    private int duration;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Stored as given; a negative or zero length is not rejected here.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }
}
