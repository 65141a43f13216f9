// Stand-in for the outside UI/utility library's SharedPreferencesUtil: static facade over one
// SharedPreferences file.
package com.vcwork.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * create() names the file once (at application start); the getters then read it with fixed
 * defaults: "", false, 0 and 0L.
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp;

    public static void create(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public static void saveLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
