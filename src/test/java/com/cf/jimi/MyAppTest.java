/*
 * Checks that, after initSDK, the app's shared OkHttp client adds device, client, token and
 * version headers to a request under Constants.BASE_URL and none to one outside it. It uses a
 * local server whose recorded headers are looked up by request path.
 */
package com.cf.jimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;

import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.NetManagerTest;
import com.cf.jimi.net.easynet.OkHttpManager;
import com.cf.jimi.net.response.AppVersionCheckResponse;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.Constants;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;

/** The header interceptor MyApp.initSDK puts on the app's one HTTP client. */
public class MyAppTest extends AppTestBase {

    @Test
    public void onlyRequestsUnderTheBaseUrlCarryTheAppHeaders() throws Exception {
        Map<String, Headers> seen = new ConcurrentHashMap<>();
        HttpServer http = NetManagerTest.answering("{\"code\":0,\"msg\":\"\"}", seen);
        String root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try {
            ((MyApp) MyApp.appContext).initSDK();
            // Set after initSDK: the version-check path then lies under the base URL, while
            // /jimi.apk at the server root does not.
            Constants.BASE_URL = root + "api/";
            // The token given here must come back as x-token.
            RxBusUtils.logIn(MyAppTest.class, "tok-1");
            NetManager.appVersionCheck(null, new NetManager.OnSimpleNetListener<AppVersionCheckResponse>() {
                @Override
                public void onSuccess(AppVersionCheckResponse response) {
                }
            });
            // The request completes asynchronously; waitUntil idles the main looper until its
            // headers have been recorded.
            waitUntil("the version check", () -> seen.containsKey("/api/app/version/v2/check"));
            Headers api = seen.get("/api/app/version/v2/check");
            assertEquals(Build.BRAND + " " + Build.MODEL, api.getFirst("x-device"));
            assertEquals("3", api.getFirst("x-client"));
            assertEquals("tok-1", api.getFirst("x-token"));
            assertEquals("1.1.2", api.getFirst("x-version"));

            // the same client fetching a file elsewhere (the update download) adds none
            try (Response r = OkHttpManager.getOkHttpClient().newCall(new Request.Builder().url(root + "jimi.apk").build()).execute()) {
                assertEquals(200, r.code());
            }
            Headers other = seen.get("/jimi.apk");
            for (String name : new String[]{"x-device", "x-client", "x-token", "x-version"}) {
                assertNull(name, other.getFirst(name));
            }
        } finally {
            // Stopped in finally, so a failed assertion doesn't leave the server running.
            http.stop(0);
        }
    }
}
