/*
 * Maps a device status string from the server to one of four constants, each carrying that string
 * and a display label. getTypeS compares case-sensitively against each constant's type, so
 * "opening" or null falls through to UNKNOWN.
 */
package com.cf.jimi.utils;

/**
 * 设备状态，type为接口返回的status
 */
public enum DeviceStatusUtils {

    /**
     * 故障
     */
    MALFUNCTIONING("MALFUNCTIONING", "故障"),
    /**
     * 空闲
     */
    CLOSED("CLOSED", "空闲"),
    /**
     * 充电中
     */
    OPENING("OPENING", "充电中"),
    /**
     * 接口返回了未知状态
     */
    UNKNOWN("UNKNOWN", "未知");

    private final String type;
    private final String name;

    DeviceStatusUtils(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据接口的status取状态，未知状态返回UNKNOWN
     */
    public static DeviceStatusUtils getTypeS(String type) {
        for (DeviceStatusUtils status : values()) {
            if (status.type.equals(type)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
