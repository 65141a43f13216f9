/*
 * Plain holder of a district's id, short and full names, coordinates and a chosen flag, read and
 * written through getters and setters with no checks.
 */
package com.cf.jimi.module.app.bean;

/**
 * 区域
 */
public class DistrictBean {

    private long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 全称
     */
    private String fullName;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 经度
     */
    private String lng;

    /**
     * 是否已选择
     */
    private boolean hasChoose;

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Latitude stays a String exactly as given; nothing here parses it or checks its range.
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

    /**
     * The is-prefix getter gives the boolean field the JavaBean property name hasChoose.
     */
    public boolean isHasChoose() {
        return hasChoose;
    }

    /**
     * The flag lives on each bean, so setting it on one district leaves others untouched; keeping
     * a single choice is up to the caller.
     */
    public void setHasChoose(boolean hasChoose) {
        this.hasChoose = hasChoose;
    }
}
