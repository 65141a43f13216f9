/*
 * Checks whether each of two map apps is installed by asking the application context's package
 * manager for its fixed package name.
 */
package com.cf.jimi.utils;

import android.content.pm.PackageManager;

import com.cf.jimi.MyApp;

/**
 * 地图App检测
 */
public class MapUtils {

    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static final String GD_MAP_PACKAGE = "com.autonavi.minimap";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_MAP_PACKAGE);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(GD_MAP_PACKAGE);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // Flag 0 requests no extra package details. A missing package throws
            // NameNotFoundException, which maps to false.
            MyApp.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
