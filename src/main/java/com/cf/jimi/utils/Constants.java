/*
 * Mutable static fields shared across the app: server base addresses, login state and the current
 * member, cached config and upload credentials, raw pay JSON, the last location, the chosen region
 * and category, and storage directories. They are plain statics, so they last only as long as the
 * process. RxBusUtils.logIn and logOut write IS_LOGIN and MEMBER_BEAN.
 */
package com.cf.jimi.utils;

import android.os.Environment;

import com.amap.api.location.AMapLocation;
import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.base.bean.ConfigInfoBean;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.module.app.base.ProductCategoryTreeBean;

import java.util.List;

/**
 * 全局常量和运行时状态
 */
public class Constants {

    /**
     * 接口地址，由闪屏页设置
     */
    public static String BASE_URL;

    /**
     * H5页面地址，由闪屏页设置
     */
    public static String BASE_WEB_URL;

    /**
     * 是否已登录
     */
    public static boolean IS_LOGIN = false;

    /**
     * 当前登录的用户信息
     */
    public static MemberBean MEMBER_BEAN;

    /**
     * 阿里云上传凭证，上传失败时清空
     */
    public static VodInfoBean ALIYUN_BEAN;

    /**
     * 运行配置
     */
    public static ConfigInfoBean CONFIG_BEAN;

    /**
     * 支付信息原始json
     */
    public static String PAY_JSON = "";
    /**
     * These pay strings start empty rather than null, so a length or equals check on them needs no
     * null guard until something assigns null.
     */
    public static String AL_PAY_JSON = "";
    public static String WX_PAY_JSON = "";
    public static String WECHAT_PAY_ID = "";

    /**
     * 最近一次定位结果
     */
    public static AMapLocation A_MAP_LOCATION;

    /**
     * 选择的地区，id为-1表示未选择
     */
    public static String CHOOSE_PROVINCE = "";
    /**
     * The short and full-name strings for each level, and the coordinates, start empty; CHOOSE_LAT
     * and CHOOSE_LNG are strings and need parsing before use as numbers.
     */
    public static String CHOOSE_CITY = "";
    public static String CHOOSE_COUNTY = "";
    public static String CHOOSE_FULL_NAME_PROVINCE = "";
    public static String CHOOSE_FULL_NAME_CITY = "";
    public static String CHOOSE_FULL_NAME_COUNTY = "";
    public static String CHOOSE_LAT = "";
    public static String CHOOSE_LNG = "";
    /**
     * Ids use -1 for no selection while names use an empty string, so CHOOSE_CITY_ID -1 with
     * CHOOSE_CITY empty means no city has been picked yet.
     */
    public static long CHOOSE_PROVINCE_ID = -1L;
    public static long CHOOSE_CITY_ID = -1L;
    public static long CHOOSE_COUNTY_ID = -1L;

    /**
     * 选择的行业类别，id为-1表示未选择
     */
    public static long CATEGORY_ID = -1L;
    /**
     * Starts empty alongside CATEGORY_ID at -1, the state for no category chosen.
     */
    public static String CATEGORY_NAME = "";

    /**
     * 线下分类列表缓存
     */
    public static List<ProductCategoryTreeBean> OFFLINE_CATEGORY_LIST;

    /**
     * 拍照临时文件目录，以"/"结尾
     */
    public static String TEMP_PATH_DIR = Environment.getExternalStorageDirectory().getPath() + "/jimi/temp/";

    /**
     * 安装包下载目录，以"/"结尾
     */
    public static String UPDATE_PATH_DIR = Environment.getExternalStorageDirectory().getPath() + "/jimi/update/";
}
