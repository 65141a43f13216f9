/*
 * Static getters and setters that store small app settings under fixed SharedPreferences keys
 * through SharedPreferencesUtil: phone, Alipay account details, search history JSON, first-run and
 * contract flags, server URLs, style, per-room category, cached gift data and the printer MAC.
 * Each pair reads and writes the same key, so a value is found again only while its key string
 * stays unchanged. Values read before any save come back as whatever SharedPreferencesUtil returns
 * for a missing key.
 */
package com.cf.jimi.utils;

import com.vcwork.library.util.SharedPreferencesUtil;

public class SPUtils {
    /**
     * These strings are the stored key names; renaming one orphans data already saved under the
     * old name.
     */
    public static final String SP_PHONE = "SP_PHONE";
    public static final String SP_ALIPAY_ACCOUNT = "SP_ALIPAY_ACCOUNT";
    public static final String SP_ALIPAY_NAME = "SP_ALIPAY_NAME";
    public static final String SP_IS_FIRSTBUY = "SP_IS_FIRSTBUY";
    public static final String SP_SEARCH_LIST = "SP_SEARCH_LIST";
    public static final String SP_SEARCH_MUSIC_LIST = "SP_SEARCH_MUSIC_LIST";
    public static final String SP_SEARCH_OFFLINE_LIST = "SP_SEARCH_OFFLINE_LIST";

    public static final String SP_FIRST = "SP_FIRST";
    /**
     * The stored key is "SP_FIRST_EXT_1", not the constant's name; changing the suffix makes every
     * value saved under it unreadable and starts this flag afresh.
     */
    public static final String SP_FIRST_EXT = "SP_FIRST_EXT_1";
    public static final String SP_FIRST_INTO = "SP_FIRST_INTO";
    public static final String SP_CP_CONTRACT = "SP_CP_CONTRACT";
    public static final String SP_BARGAIN_CONTRACT = "SP_BARGAIN_CONTRACT";
    public static final String SP_BASEURL = "SP_BASEURL";
    public static final String SP_BASEWEBURL = "SP_BASEWEBURL";
    public static final String SP_STYLE = "SP_STYLE";
    public static final String SP_GIFT_VERSION = "SP_GIFT_VERSION";
    public static final String SP_GIFT_JSON = "SP_GIFT_JSON";

    public static void savePhone(String s) {
        SharedPreferencesUtil.setString(SP_PHONE, s);
    }

    public static String getPhone() {
        return SharedPreferencesUtil.getString(SP_PHONE);
    }

    public static void saveAlipayAccount(String s) {
        SharedPreferencesUtil.setString(SP_ALIPAY_ACCOUNT, s);
    }

    public static String getAlipayAccount() {
        return SharedPreferencesUtil.getString(SP_ALIPAY_ACCOUNT);
    }


    public static void saveAlipayName(String s) {
        SharedPreferencesUtil.setString(SP_ALIPAY_NAME, s);
    }

    public static String getAlipayName() {
        return SharedPreferencesUtil.getString(SP_ALIPAY_NAME);
    }


    /**
     * Only ever writes true; nothing in this class sets the flag back to false.
     */
    public static void setFirstBuy() {
        SharedPreferencesUtil.setBoolean(SP_IS_FIRSTBUY, true);
    }

    public static boolean getFirstBuy() {
        return SharedPreferencesUtil.getBoolean(SP_IS_FIRSTBUY);
    }

    /**
     * Takes a JSON string as is; the caller builds and parses the list.
     */
    public static void saveSearchList(String json) {
        SharedPreferencesUtil.setString(SP_SEARCH_LIST, json);
    }

    public static String getSearchList() {
        return SharedPreferencesUtil.getString(SP_SEARCH_LIST);
    }

    public static void saveSearchMusicList(String json) {
        SharedPreferencesUtil.setString(SP_SEARCH_MUSIC_LIST, json);
    }

    public static String getSearchMusicList() {
        return SharedPreferencesUtil.getString(SP_SEARCH_MUSIC_LIST);
    }

    public static void saveSearchOfflineList(String json) {
        SharedPreferencesUtil.setString(SP_SEARCH_OFFLINE_LIST, json);
    }

    public static String getSearchOfflineList() {
        return SharedPreferencesUtil.getString(SP_SEARCH_OFFLINE_LIST);
    }


    /**
     * Unlike setFirstBuy, this flag can be set either way.
     */
    public static void saveFirst(boolean first) {
        SharedPreferencesUtil.setBoolean(SP_FIRST, first);
    }

    public static boolean getFirst() {
        return SharedPreferencesUtil.getBoolean(SP_FIRST);
    }


    public static void saveFirstExt(boolean first) {
        SharedPreferencesUtil.setBoolean(SP_FIRST_EXT, first);
    }

    public static boolean getFirstExt() {
        return SharedPreferencesUtil.getBoolean(SP_FIRST_EXT);
    }

    //签约
    public static void saveCPContract(boolean first) {
        // Saved under SP_CP_CONTRACT, separate from the flag saveBContract writes under
        // SP_BARGAIN_CONTRACT.
        SharedPreferencesUtil.setBoolean(SP_CP_CONTRACT, first);
    }

    public static boolean getCPContract() {
        return SharedPreferencesUtil.getBoolean(SP_CP_CONTRACT);
    }

    //签约
    public static void saveBContract(boolean first) {
        SharedPreferencesUtil.setBoolean(SP_BARGAIN_CONTRACT, first);
    }

    public static boolean getBContract() {
        return SharedPreferencesUtil.getBoolean(SP_BARGAIN_CONTRACT);
    }

    /**
     * Stores the URL text unchecked; getBaseUrl returns exactly what was saved.
     */
    public static void saveBaseUrl(String url) {
        SharedPreferencesUtil.setString(SP_BASEURL, url);
    }

    public static String getBaseUrl() {
        return SharedPreferencesUtil.getString(SP_BASEURL);
    }

    public static void saveBaseWebUrl(String url) {
        SharedPreferencesUtil.setString(SP_BASEWEBURL, url);
    }

    public static String getBaseWebUrl() {
        return SharedPreferencesUtil.getString(SP_BASEWEBURL);
    }

    /**
     * Kept as an int tag under SP_STYLE.
     */
    public static void saveStyle(int tag) {
        SharedPreferencesUtil.setInt(SP_STYLE, tag);
    }

    public static int getStyle() {
        return SharedPreferencesUtil.getInt(SP_STYLE);
    }

    public static void saveRoomCategory(String roomId, long categoryId) {
        // The key is built per room, e.g. roomId "12" gives "ROOM_CID_12", so each room keeps its
        // own category id; a null roomId yields "ROOM_CID_null".
        SharedPreferencesUtil.saveLong("ROOM_CID_" + roomId, categoryId);
    }

    public static long getRoomCategory(String roomId) {
        return SharedPreferencesUtil.getLong("ROOM_CID_" + roomId);
    }

    public static void saveRoomCategoryName(String roomId, String categoryName) {
        // Same scheme with the "ROOM_CNAME_" prefix, so a room's id and name live under two
        // separate keys and are saved by two separate calls.
        SharedPreferencesUtil.setString("ROOM_CNAME_" + roomId, categoryName);
    }

    public static String getRoomCategoryName(String roomId) {
        return SharedPreferencesUtil.getString("ROOM_CNAME_" + roomId);
    }


    /**
     * Version and JSON are stored under separate keys by separate calls; nothing ties a version to
     * the JSON saved with it.
     */
    public static long getGiftVersion() {
        return SharedPreferencesUtil.getLong(SP_GIFT_VERSION);
    }

    public static void setGiftVersion(long version) {
        SharedPreferencesUtil.saveLong(SP_GIFT_VERSION, version);
    }

    public static String getGiftJson() {
        return SharedPreferencesUtil.getString(SP_GIFT_JSON);
    }

    public static void setGiftJson(String json) {
        SharedPreferencesUtil.setString(SP_GIFT_JSON,json);
    }

    /**
     * Uses the literal key "PrinterMac" rather than a constant.
     */
    public static void savePrinterMac(String mac) {SharedPreferencesUtil.setString("PrinterMac",mac);}

    public static String getPrinterMac() {
        return SharedPreferencesUtil.getString("PrinterMac");
    }

    /**
     * Stored under SP_FIRST_INTO, distinct from SP_FIRST and SP_FIRST_EXT.
     */
    public static void saveFirstInto(boolean first){
        SharedPreferencesUtil.setBoolean(SP_FIRST_INTO,first);
    }

    public static boolean getFirstInto(){
        return SharedPreferencesUtil.getBoolean(SP_FIRST_INTO);
    }

}
