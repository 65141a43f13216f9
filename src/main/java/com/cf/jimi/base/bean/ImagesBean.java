/*
 * Serializable image record of a url with pixel width and height. It is built either empty and
 * filled through setters, or fully through the three-argument constructor.
 */
package com.cf.jimi.base.bean;

import java.io.Serializable;

/**
 * 图片
 */
public class ImagesBean implements Serializable {

    /**
     * 图片地址
     */
    private String url;

    /**
     * Width and height stay 0 when the no-argument constructor is used and nothing is set.
     */
    private int width;

    private int height;

    public ImagesBean() {
    }

    public ImagesBean(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
}
