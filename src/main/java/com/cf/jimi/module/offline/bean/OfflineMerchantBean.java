/*
 * Serializable holder for an offline merchant's details: identity, name and logo, a score, tags,
 * images, phone, coordinates, county, street address and opening hours. Each field sits behind a
 * plain getter and setter pair with no checks or conversion, so a caller can fill it field by
 * field. OfflineOrderBean and OfflineProductBean embed it as their merchant.
 */
package com.cf.jimi.module.offline.bean;

import com.cf.jimi.base.bean.ImagesBean;
import java.io.Serializable;
import java.util.List;

/**
 * 线下商户
 */
public class OfflineMerchantBean implements Serializable {

    /**
     * Merchant identifier; as a primitive long it reads as 0, not null, when never set.
     */
    private long id;

    /**
     * 商户名称
     */
    private String name;

    /**
     * 商户logo
     */
    private String icon;

    /**
     * 评分 0-100
     */
    private double score;

    /**
     * 标签
     */
    private List<String> tags;

    /**
     * 商户图片
     */
    private List<ImagesBean> images;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 经度
     */
    private String lng;

    /**
     * 所在区县
     */
    private String county;

    /**
     * 详细地址
     */
    private String detailedAddress;

    /**
     * 营业开始时间
     */
    private String businessBeginHours;

    /**
     * 营业结束时间
     */
    private String businessEndHours;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the score as stored; the setter does not enforce the 0-100 range noted on the field.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * bean.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Latitude and longitude are kept as text, so any numeric use must parse them, and a missing
     * value stays null.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    /**
     * Opening and closing times are free-form strings; nothing here enforces a format or that
     * begin comes before end.
     */
    public String getBusinessBeginHours() {
        return businessBeginHours;
    }

    public void setBusinessBeginHours(String businessBeginHours) {
        this.businessBeginHours = businessBeginHours;
    }

    public String getBusinessEndHours() {
        return businessEndHours;
    }

    public void setBusinessEndHours(String businessEndHours) {
        this.businessEndHours = businessEndHours;
    }
}
