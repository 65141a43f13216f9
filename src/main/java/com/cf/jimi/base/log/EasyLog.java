/*
 * Static wrappers that forward each call unchanged to the android.util.Log method of the same
 * name, one per level from verbose to wtf. Every method takes a Throwable argument.
 */
package com.cf.jimi.base.log;

import android.util.Log;

/**
 * 日志输出，包装 android.util.Log
 */
public class EasyLog {

    public static void v(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        Log.wtf(tag, msg, tr);
    }
}
