/*
 * Serializable record of a store: id, name, address and coordinates, read and written through
 * plain accessors.
 */
package com.cf.jimi.module.device.bean;

import java.io.Serializable;

/**
 * 门店
 */
public class DeviceBranchBean implements Serializable {

    private long id;

    /**
     * 门店名称
     */
    private String name;

    /**
     * 地址
     */
    private String address;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 经度
     */
    private String lng;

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

    /**
     * Address text is held as given; null until set.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Coordinates stay Strings as given; nothing here parses them or checks ranges.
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
}
