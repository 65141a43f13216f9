/*
 * Shows a web page in an X5 WebView, opened with a URL and an optional title, and bridges calls
 * between the page and the app. The static open methods pack both values into a Bundle that
 * getBundle reads back. initView binds them into a WebViewBean, and initData checks the URL and
 * registers the WebView listener. That listener drives the loading dialog, switches the header
 * between title and name by URL, and answers the page's "call" requests with the token, phone,
 * rank or a new title. Back navigation steps through the WebView's history before leaving, and
 * showAd plays an SDK reward video whose reward triggers a "signIn" call into the page.
 */
package com.cf.jimi.module.app.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.ActivityWebBinding;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.utils.Utils;
import com.cf.jimi.widget.X5WebView;
import com.mob.adsdk.AdSdk;
import com.tencent.smtt.sdk.WebView;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.UrlUtils;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    public static final String URL = "URL";

    public static final String TITLE = "TITLE";
    private static final String TAG = "WebActivity";
    private String url, title;
    private WebViewBean viewBean;
    /**
     * Set once a reward ad closes after granting its reward, and cleared when the ad fails to
     * load.
     */
    private boolean isPlay;
    /**
     * Set by the SDK reward callback; on close it decides whether the page is told to sign in.
     */
    private boolean isAdSuccess;

    public static void open(Activity context, String url) {
       open(context,url,"");
    }

    public static void open(Activity context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        ActivityUtils.showNext(context, WebActivity.class, bundle);
    }

    public static void openWeb(Activity context, String path) {
        openWeb(context,path,"");
    }

    /**
     * Takes a path relative to Constants.BASE_WEB_URL; the path is appended directly after that
     * base with no separator added.
     */
    public static void openWeb(Activity context, String path, String title) {

        open(context, Constants.BASE_WEB_URL + path, title);
    }


    @Override
    protected void onRxBus(RxMsg msg) {
        switch (msg.code) {

        }
    }

    @Override
    protected void getBundle() {
        // Both keys default to an empty string, so a missing URL is caught by the empty check in
        // initData.
        url = mBundle.getString(URL, "");
        title = mBundle.getString(TITLE, "");
    }

    @Override
    protected void initView() {
        //防止出现闪屏的情况
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        viewBean = new WebViewBean();
        viewBean.url.set(url);
        viewBean.title.set(title);
        viewBean.isShowTitle.set(true);
        viewBean.isShowName.set(false);
        dataBinding.setViewBean(viewBean);
    }

    @Override
    protected void initData() {
        //地址为空时提示并关闭
        if (TextUtils.isEmpty(url)) {
            showToast(getString(R.string.urlAbnormal));
            finish();
            return;
        }
        viewBean.isShow.set(false);
        dataBinding.webViewAw.setWebViewListener(new X5WebView.X5WebViewListener() {
            @Override
            public void onStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onFinished(WebView view, String url) {
                dismissLoading();
                // Pages whose URL contains "anchor/" show the name in the header instead of the
                // title; the two flags are always set opposite to each other.
                viewBean.isShowTitle.set(!url.contains("anchor/"));
                viewBean.isShowName.set(url.contains("anchor/"));
            }

            @Override
            public void onError(WebView view, int errorCode, String description, String failingUrl) {
                dismissLoading();
                showToast("网址访问失败！");

            }

            @Override
            public String callAdnroid(String methodName, String args) {
                String result = null;
                // Only "call" is handled. args is matched by substring and the checks run in
                // order, so a later match overwrites result; e.g. args holding both getToken and
                // getMobile return the phone.
                if (methodName.equals("call")) {
                    if (args.contains("getToken"))
                        result = UrlUtils.getToken();
                    if (args.contains("getMobile"))
                        result = SPUtils.getPhone();
                    if (args.contains("getRank")) {
                        // Without a member bean the rank query returns null at once, skipping the
                        // setTitle check below.
                        if (Constants.MEMBER_BEAN == null)
                            return null;
                        result = Constants.MEMBER_BEAN.getRankIdentity();
                    }
                    if (args.contains("setTitle")) {
                        // The title is args with "setTitle" and every double quote removed, e.g.
                        // setTitle"News" becomes News; the page gets null back unless another key
                        // also matched.
                        viewBean.title.set(args.replace("setTitle", "").replace("\"", ""));
                    }

                }
                return result;
            }

            @Override
            public void callWeb(String methodName, String args) {
                super.callWeb(methodName, args);
            }
        });
    }

    /**
     * Steps the WebView one page back when it has history and reports whether it did, so callers
     * only fall back to leaving the screen when there is nothing to go back to.
     */
    private boolean canGoBack() {
        if (dataBinding.webViewAw.canGoBack()) {
            dataBinding.webViewAw.goBack();
            return true;
        } else {
            return false;
        }
    }

    private void showAd() {
        // The SDK load is posted to the UI thread, so showAd may be called from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSdk.getInstance().loadRewardVideoAd(WebActivity.this, "rv1", false, new AdSdk.RewardVideoAdListener() {
                    @Override
                    public void onError(String posId, int code, String error) {
                        dismissLoading();
                        BaseLog.e("广告加载失败 " + error);
                        // A failed load clears both flags, so no sign-in follows.
                        isAdSuccess = false;
                        isPlay = false;
                    }

                    @Override
                    public void onAdLoad(String posId) {

                        Log.d(TAG, "RewardVideoAd onAdLoad");
                    }

                    @Override
                    public void onVideoCached(String posId) {
                        Log.d(TAG, "RewardVideoAd onVideoCached");
                        BaseLog.e("缓存视频成功 ");
                        dismissLoading();
                    }

                    @Override
                    public void onAdShow(String posId) {
                        Log.d(TAG, "RewardVideoAd onAdShow");
                    }

                    @Override
                    public void onReward(String posId) {
                        isAdSuccess = true;

                    }

                    @Override
                    public void onAdClick(String posId) {
                        Log.d(TAG, "RewardVideoAd onAdClick");
                    }

                    @Override
                    public void onVideoComplete(String posId) {
                        Log.d(TAG, "RewardVideoAd onVideoComplete");
                    }

                    @Override
                    public void onAdClose(String posId) {
                        Log.d(TAG, "RewardVideoAd onAdClose");
                        // Only an ad that granted its reward before closing calls the page's
                        // signIn.
                        if (isAdSuccess) {
                            isPlay = true;
                            dataBinding.webViewAw.callWeb("signIn");

                        }

                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the base class finishes destroying the activity.
        Utils.destroyWebView(dataBinding.webViewAw);
        super.onDestroy();
    }


    // 按返回手机物理返回 webView回退
    @Override
    public void onBackPressed() {
        // A showing loading dialog is dismissed first, so one press only hides it; otherwise the
        // WebView goes back in history before the default handling closes the screen.
        if (isShowing) {
            dismissLoading();
        } else {
            if (canGoBack()) {
                return;
            }
            super.onBackPressed();
        }
    }

    /**
     * Closes the screen at once, skipping the page history, unlike back.
     */
    public void close(View view) {
        finish();
    }

    @Override
    public void back(View view) {
        if (canGoBack()) {
            return;
        }
        super.back(view);
    }

    /**
     * Observable holder bound to the layout through setViewBean; changing a field updates the view
     * without rebinding, which is how setTitle from the page reaches the header.
     */
    public static class WebViewBean {
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> url = new ObservableField<>();
        public final ObservableField<String> name = new ObservableField<>();
        public final ObservableField<String> id = new ObservableField<>();
        public final ObservableBoolean isShow = new ObservableBoolean();
        public final ObservableBoolean isShowTitle = new ObservableBoolean();
        public final ObservableBoolean isShowName = new ObservableBoolean();
    }

}
