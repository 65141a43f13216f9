/*
 * Debounces clicks app-wide with one static timestamp shared by every caller.
 */
package com.cf.jimi.aliyun.utils;

/**
 * 防止快速重复点击
 */
public class FastClickUtil {

    /**
     * 两次点击的最短间隔
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;

    /**
     * 距上次有效点击不足 500 ms 时返回 true，调用方应忽略本次点击
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Example: a click at 1300 ms after one at 1000 ms gives 300 < 500, so it returns true and
        // lastClickTime stays 1000.
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
