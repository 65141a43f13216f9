/*
 * Wraps the SDK WebView with a fixed set of page settings, page-lifecycle forwarding and a two-way
 * bridge between page scripts and native code. Page scripts call the object registered under
 * JS_NAME, whose listener built in initJs passes each call to the current X5WebViewListener and
 * returns that listener's answer to the page. Native code calls page functions through callWeb.
 * callWeb builds a call expression, runs it, and passes the script's result to the listener's
 * callWeb on the UI thread. The listener field is read at each call, so setWebViewListener may be
 * called after construction or called again to replace the listener.
 */
package com.cf.jimi.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSON;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.module.app.activity.WebActivity;
import com.cf.jimi.utils.WbJavascriptInterface;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vcwork.library.util.ThreadUtils;

public class X5WebView extends WebView {
    private final static String TAG = "X5WebView";
    public final static String JS_NAME = "rongchuang";

    private X5WebViewListener webViewListener;

    private WbJavascriptInterface.JavascriptListener mJavascriptListener;

    public X5WebView(Context context) {
        this(context, null);
        // Runs only after the two-argument constructor has finished all setup.
        this.setBackgroundColor(85621);
    }

    public X5WebView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        // initJs has to run before addJavascriptInterface, because the bridge object is built with
        // mJavascriptListener, which is still null until initJs assigns it.
        initJs();
        //----------------影响JS调用--------------
        this.setWebContentsDebuggingEnabled(false);
        this.addJavascriptInterface(new WbJavascriptInterface(mJavascriptListener), JS_NAME);
        //-----------------------addJavascriptInterface-----------------------
        setWebViewClient(client);
        setWebChromeClient(chromeClient);
        initWebViewSettings();
        this.getView().setClickable(true);

    }

    /**
     * Turns on scripts, DOM storage, geolocation, zoom and multiple windows, and makes page loads
     * skip the cache with LOAD_NO_CACHE while the app cache stays enabled with no size cap.
     */
    private void initWebViewSettings() {
        WebSettings webSetting = this.getSettings();
        //----------------影响JS调用--------------
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //----------------影响JS调用--------------
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // never allow mixed content: an HTTPS page loads no plain-HTTP script
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void initJs() {
        // The page gets null back when no listener is set, and otherwise whatever callAdnroid
        // returns; each call and its result are logged.
        mJavascriptListener = (funcName, jsonStr) -> {
            BaseLog.v(TAG, funcName + " -> " + jsonStr);
            String result = null;
            if (webViewListener != null)
                result = webViewListener.callAdnroid(funcName, jsonStr);
            BaseLog.v(TAG, "result ->" + result);
            return result;
        };
    }


    /**
     * 调用web的js方法
     */
    public void callWeb(String funName) {
        callWeb(funName, null);
    }

    public void callWeb(String funName, String value) {
        String js;
        // An empty or null value calls the function with no arguments, so callWeb("init") runs
        // init(). Any other value is encoded as a JSON string literal, so callWeb("show", "a\"b")
        // runs show("a\"b") with its quote escaped.
        if (TextUtils.isEmpty(value)) {
            js = funName + "()";
        } else {
            js = funName + "(" + JSON.toJSONString(value) + ")";
        }
        callWebJs(js);
    }


    public void callWebJs(String js) {
        BaseLog.v(TAG, "javascript->" + js);
        // The key is the text before the first '(', which is the function name: "show(\"x\")"
        // gives "show". A script with no '(' keeps the whole string as its key.
        String key = js.split("[(]")[0];
        // The result callback is posted to the UI thread before the listener is told. The listener
        // receives the function name together with the value the script returned, as a string.
        this.evaluateJavascript("javascript:" + js, (value) ->
                ThreadUtils.runOnUiThread(() -> {
                    BaseLog.v(TAG, "javascript value->" + value);
                    if (webViewListener != null)
                        webViewListener.callWeb(key, value);
                })
        );

    }

    private WebViewClient client = new WebViewClient() {

        /**
         * 防止加载网页时调起系统浏览器
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only URLs starting with "http" (which covers https) are loaded in this view. Because
            // true is returned in every case, no URL is handed to another app.
            if (url.startsWith("http")) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            BaseLog.d(TAG, "web finished " + url);
            // The view is made visible half a second after the page finishes, while the listener
            // is notified at once.
            ThreadUtils.runOnUiThread(() -> {
                view.setVisibility(VISIBLE);
            }, 500);

            if (webViewListener != null) {
                webViewListener.onFinished(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            BaseLog.d(TAG, "web started " + url);
            if (webViewListener != null) {
                webViewListener.onStarted(view, url, bitmap);
            }
        }

        @Override
        public void onReceivedError(WebView view, int code, String message, String url) {
            BaseLog.d(TAG, "web error " + url + ":code=" + code + " ,msg=" + message);
            if (webViewListener != null) {
                webViewListener.onError(view, code, message, url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            BaseLog.i(TAG, "Intercept " + url);
            return super.shouldInterceptRequest(view, url);
        }
    };
    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        private void confirmJsAlert(JsResult result, DialogInterface dialog, int which) {
            result.confirm();
        }

        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // When a new window comes from tapping a link or a linked image, its target URL opens
            // in a WebActivity instead of a new window. The view's context is cast to Activity
            // here, so the view must be created with an Activity context.
            if (view.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE
                    || view.getHitTestResult().getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                String url = view.getHitTestResult().getExtra();
                WebActivity.open((Activity)getContext(),url);
                return true;
            }
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    };

    public void setWebViewListener(X5WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    /**
     * Every callback has an empty default, so a subclass overrides only what it needs. The value
     * returned by callAdnroid is what the page receives from a bridge call.
     */
    public static abstract class X5WebViewListener {
        public void onStarted(WebView view, String url, Bitmap bitmap) {
        }

        public void onFinished(WebView view, String url) {
        }

        public void onError(WebView view, int code, String message, String url) {
        }

        public String callAdnroid(String key, String value) {
            return null;
        }

        public void callWeb(String key, String value) {
        }
    }

}
