/*
 * Serializable record of the package a device is running now: begin and end times as longs and the
 * user's UID, with plain accessors.
 */
package com.cf.jimi.module.device.bean;

import java.io.Serializable;

/**
 * 设备当前使用的套餐
 */
public class DeviceTimeBean implements Serializable {

    /**
     * 开始时间
     */
    private long beginDate;

    /**
     * 结束时间
     */
    private long endDate;

    /**
     * 使用者UID
     */
    private String username;

    /**
     * No check ties beginDate to endDate; the span is endDate minus beginDate in whatever unit
     * both share.
     */
    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
