/*
 * Forwards each logging call to EasyLog at the matching level, but only while the shared isDebug
 * flag is true. The overloads chain downward: one-argument forms supply the class TAG,
 * two-argument forms pass a null throwable, and the three-argument forms check the flag and then
 * call EasyLog.
 */
package com.cf.jimi.base.log;

/**
 * 日志打印
 */
public class BaseLog {

    /**
     * Public and mutable, so setting it to false anywhere silences every caller at once; it starts
     * as true.
     */
    public static boolean isDebug = true;

    /**
     * Used only by the one-argument overloads; in the other methods the parameter named TAG hides
     * it.
     */
    private static final String TAG = "BaseLog";

    /**
     * The flag is checked only in these six three-argument methods, which every shorter overload
     * reaches.
     */
    public static void v(String TAG, String msg, Throwable tr) {
        if (isDebug == false) {
            return;
        }
        EasyLog.v(TAG, msg, tr);
    }

    public static void d(String TAG, String msg, Throwable tr) {
        if (isDebug == false) {
            return;
        }
        EasyLog.d(TAG, msg, tr);
    }

    public static void i(String TAG, String msg, Throwable tr) {
        if (isDebug == false) {
            return;
        }
        EasyLog.i(TAG, msg, tr);
    }

    public static void w(String TAG, String msg, Throwable tr) {
        if (isDebug == false) {
            return;
        }
        EasyLog.w(TAG, msg, tr);
    }

    public static void e(String TAG, String msg, Throwable tr) {
        if (isDebug == false) {
            return;
        }
        EasyLog.e(TAG, msg, tr);
    }

    public static void wtf(String TAG, String msg, Throwable tr) {
        if (isDebug == false) {
            return;
        }
        EasyLog.wtf(TAG, msg, tr);
    }

    public static void v(String TAG, String msg) {
        v(TAG, msg, null);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void d(String TAG, String msg) {
        d(TAG, msg, null);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void i(String TAG, String msg) {
        i(TAG, msg, null);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void w(String TAG, String msg) {
        w(TAG, msg, null);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void e(String TAG, String msg) {
        e(TAG, msg, null);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void wtf(String TAG, String msg) {
        wtf(TAG, msg, null);
    }

    public static void wtf(String msg) {
        wtf(TAG, msg);
    }

}
