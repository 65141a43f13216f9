/*
 * Holds a feedback submission: problem type, description, contact details, a device IMEI string
 * and attached images, each exposed through a plain getter and setter without validation.
 */
package com.cf.jimi.module.user.vo;

import com.cf.jimi.base.bean.ImagesBean;
import java.util.List;

/**
 * 会员-反馈
 */
public class FeedbackVO {

    /**
     * 问题类型
     */
    private String type;

    /**
     * 问题描述
     */
    private String description;

    /**
     * 联系方式
     */
    private String contact;

    /**
     * 设备串号
     */
    private String deviceImei;

    /**
     * 图片
     */
    private List<ImagesBean> images;

    /**
     * Type is free text; nothing here restricts it to a fixed set of problem names.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * The device identifier is stored as given; this class neither reads it from the device nor
     * checks its format.
     */
    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }
}
