package com.cf.jimi.utils;

import static org.junit.Assert.assertEquals;

import com.cf.jimi.AppTestBase;

import org.junit.Test;

/** The desk states the screens switch on, from the status the backend reports. */
public class DeviceStatusUtilsTest extends AppTestBase {

    @Test
    public void everyStatusMapsToAStateAndUnknownOnesToUnknown() {
        assertEquals(DeviceStatusUtils.CLOSED, DeviceStatusUtils.getTypeS("CLOSED"));
        assertEquals("空闲", DeviceStatusUtils.getTypeS("CLOSED").getName());
        assertEquals("充电中", DeviceStatusUtils.getTypeS("OPENING").getName());
        assertEquals("故障", DeviceStatusUtils.getTypeS("MALFUNCTIONING").getName());
        // the screens chain getName() and switch on the result: never null
        assertEquals("未知", DeviceStatusUtils.getTypeS("OFFLINE").getName());
        assertEquals(DeviceStatusUtils.UNKNOWN, DeviceStatusUtils.getTypeS("closed"));
        assertEquals(DeviceStatusUtils.UNKNOWN, DeviceStatusUtils.getTypeS(null));
    }
}
