/*
 * Sets up process-wide state when the application starts: onCreate configures logging, AutoSize,
 * shared preferences and crash reporting, while the network clients, the WX API and the ad SDK are
 * set up only when initSDK is called. onCreate stores this instance in static fields so that
 * static helpers such as getInstance and reInitApp can reach it. initNet builds a single
 * OkHttpClient with a header interceptor and hands it to both RetrofitManager and OkHttpManager.
 */
package com.cf.jimi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.module.login.activity.SplashActivity;
import com.cf.jimi.net.easynet.DefaultInterceptor;
import com.cf.jimi.net.easynet.OkHttpManager;
import com.cf.jimi.net.easynet.RetrofitManager;
import com.cf.jimi.utils.Constants;
import com.mob.adsdk.AdConfig;
import com.mob.adsdk.AdSdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vcwork.library.util.SharedPreferencesUtil;
import com.vcwork.library.util.UrlUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

/**
 * app入口点类
 */
public class MyApp extends Application {

	public final static int APP_STATUS_NORMAL = 1;

	public final static int APP_STATUS_KILLED = 0;

	/**
	 * 程序状态
	 */
	public static int APP_STATUS;

	/**
	 * Assigned in onCreate; reInitApp starts its activity from this context, so reInitApp may only
	 * run after onCreate.
	 */
	public static Context appContext;


	/** APP实例 */
	// Application 是单例的,并且会在程序所有的Activity前被系统创建
	private static MyApp sInstance;

	/**
	 * 微信API
	 */
	public static IWXAPI wxApi;


	@Override
	public void onCreate() {

		super.onCreate();
		sInstance = this;
		appContext = this;

		// BaseLog.isDebug follows BuildConfig.DEBUG, which is false in this build, so it ends up
		// false.
		if (BuildConfig.DEBUG) {
			BaseLog.isDebug=true;
		} else {
			BaseLog.isDebug=false;
		}

		AutoSizeConfig.getInstance().setCustomFragment(true);

		// Created in onCreate because Application.onCreate runs before any activity, so the store
		// already exists when screens first read it.
		SharedPreferencesUtil.create(this,"yunchou_sp");

		//腾讯崩溃日志收集
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);

	}

	/**
	 * 初始化网络、微信和广告SDK
	 */
	public void initSDK() {

		//做一些Retrofit构造
		initNet();

		initWx();

		initAd();
	}

	private void initAd() {
		AdSdk.getInstance()
				.init(getApplicationContext(), new AdConfig.Builder()
						.appId("YOUR_MOB_APP_ID")
						.debug(BuildConfig.DEBUG)
						.build(), null);
	}

	/**
	 * 获取app实例. 此实例由系统创建,并且是一个单例
	 */
	public static MyApp getInstance() {
		if (sInstance == null) {
			sInstance = new MyApp();
		}
		return sInstance;
	}


	private void initWx() {
		//微信初始化
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		wxApi.registerApp("YOUR_WX_APP_ID");

	}

	private void initNet() {
		DefaultInterceptor.isDebug=BuildConfig.DEBUG;
		OkHttpClient okHttpClient;
		//网络拦截器，主要拦截网络
		DefaultInterceptor mInterceptor = new DefaultInterceptor(new DefaultInterceptor.OnHttpHeadersListener() {

			/**
			 * 拦截处理请求头
			 * @param url 请求的地址
			 * @param headers 当前的请求头
			 * @return 处理后的请求头
			 */
			@Override
			public Map<String, String> addRequestHeaders(String url, Map<String, String> headers) {
				//url为请求的地址，根据地址不同添加不同的header头信息
				if (url.startsWith(Constants.BASE_URL)) {
					// Reached only for URLs that start with Constants.BASE_URL, so requests to
					// other hosts carry none of these headers; the map passed in is changed in
					// place and then returned.
					headers.put("x-device", Build.BRAND + " " + Build.MODEL);
					headers.put("x-client", "3");
					headers.put("x-token", UrlUtils.getToken());
					headers.put("x-version", BuildConfig.VERSION_NAME);
				}
				return headers;
			}

			@Override
			public void getResponseHeader(String url, Headers responseHeaders) {
				// 不处理响应头
			}
		});

		// Connect, read and write timeouts are each 30 seconds; added through addInterceptor, the
		// header interceptor runs once per call, before OkHttp handles redirects and retries.
		okHttpClient = new OkHttpClient.Builder()
				.addInterceptor(mInterceptor)
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.build();

		// The client is set before getInstance for each manager, so that each singleton can be
		// built with this shared client.
		RetrofitManager.setOkHttpClient(okHttpClient);
		RetrofitManager.getInstance();

		OkHttpManager.setOkHttpClient(okHttpClient);
		OkHttpManager.getInstance();
	}

	/**
	 * 清空任务栈并重新启动闪屏页
	 */
	public static void reInitApp() {

		Intent mStartActivity = new Intent(appContext, SplashActivity.class);
		// NEW_TASK is required because appContext is not an Activity, and CLEAR_TASK finishes the
		// activities already in the task so that the splash screen starts a fresh one.
		mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		appContext.startActivity(mStartActivity);

	}



}
