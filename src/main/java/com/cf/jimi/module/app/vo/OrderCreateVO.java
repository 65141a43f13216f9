/*
 * Request body for creating a charging order: the target device and, where needed, the chosen
 * package.
 */
package com.cf.jimi.module.app.vo;

/**
 * 充电订单-创建
 */
public class OrderCreateVO {

    /**
     * 设备ID
     */
    private long deviceId;

    /**
     * 套餐ID，看广告免费充电时不传
     */
    private Long chargingPackageId;

    /**
     * Primitive, so an unset id is sent as 0.
     */
    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Boxed Long so the field can stay null and be left out; a primitive would always carry a
     * value, 0 if unset.
     */
    public Long getChargingPackageId() {
        return chargingPackageId;
    }

    public void setChargingPackageId(Long chargingPackageId) {
        this.chargingPackageId = chargingPackageId;
    }
}
