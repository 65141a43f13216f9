/*
 * List item for an image-upload grid: either a local image path with its size, or a placeholder
 * whose add flag marks it as the add button. The three-argument constructor leaves add false, so
 * only setAdd(true) makes the button entry.
 */
package com.cf.jimi.base.bean;

/**
 * 上传图片列表项
 */
public class UploadImageBean {

    /**
     * 图片地址（本地路径）
     */
    private String url;

    private int width;

    private int height;

    /**
     * 是否是添加按钮
     */
    private boolean add;

    public UploadImageBean() {
    }

    public UploadImageBean(String url, int width, int height) {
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

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
