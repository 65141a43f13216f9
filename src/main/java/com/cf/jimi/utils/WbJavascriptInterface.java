/*
 * Exposes one method to page JavaScript, which forwards the page's JSON string to the listener
 * under the name "call" and returns its answer.
 */
package com.cf.jimi.utils;

import android.webkit.JavascriptInterface;

/**
 * H5和android 交互协议
 */
public class WbJavascriptInterface {
    private JavascriptListener javascriptListener;

    public WbJavascriptInterface(JavascriptListener javascriptListener) {
        this.javascriptListener = javascriptListener;
    }

    @JavascriptInterface
    public String call(String jsonStr){
        // A null listener given to the constructor makes this throw NullPointerException.
        return javascriptListener.callback("call",jsonStr);
    }

    public interface JavascriptListener {
        String callback(String funcName, String jsonStr);
    }

}
