/*
 * Exercises WebActivity and X5WebView under Robolectric, reading the underlying system WebView
 * through its shadow. One test follows the login screen's privacy link, replays page-load
 * callbacks and an in-page link by hand, then checks back navigation. Another calls the JavaScript
 * bridge registered under X5WebView.JS_NAME directly, as the page's script would. The rest cover a
 * view built in code and an empty address. open builds a WebActivity from an intent, engine
 * unwraps the system view, and text reads a TextView.
 */
package com.cf.jimi.module.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.cf.jimi.MyApp;
import com.cf.jimi.R;
import com.cf.jimi.module.app.AppAreaTestBase;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.utils.WbJavascriptInterface;
import com.cf.jimi.widget.X5WebView;
import com.vcwork.library.util.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Web pages (agreements from the login screen, links) on the X5 view, with its JS bridge. */
public class WebActivityTest extends AppAreaTestBase {

    @Test
    public void opensTheAgreementAndGoesBackThroughItsPages() {
        HomeActivity home = startHome();
        LoginActivity.login(home, false);
        LoginActivity login = awaitNext(home, LoginActivity.class);
        login.findViewById(R.id.tv_privacy_al).performClick();
        WebActivity web = next(login, WebActivity.class);
        // Built from the host and port rather than server.baseUrl(), followed by the "#/privacy"
        // route.
        String page = "http://127.0.0.1:" + server.getPort() + "/#/privacy";
        WebView engine = engine(web);
        ShadowWebView shadow = shadowOf(engine);
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals("隐私政策", text(web, R.id.tv_title_aw));
        // an HTTPS page may not load plain-HTTP scripts
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, engine.getSettings().getMixedContentMode());

        // the engine reports the page; a link on it opens an anchor's page in the same view
        shadow.getWebViewClient().onPageStarted(engine, page, null);
        // The shadow runs no real page load, so the callbacks and history entries are fed by hand;
        // the history entries are what let a later back press go back.
        shadow.getWebViewClient().onPageFinished(engine, page);
        shadow.pushEntryToHistory(page);
        shadow.performSuccessfulPageLoadClientCallbacks();
        String anchor = server.baseUrl() + "anchor/7";
        // Returning true means the activity handles the link itself; the next lines check that it
        // then loaded the anchor in the same view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(engine, anchor));
        idle();
        assertEquals(anchor, shadow.getLastLoadedUrl());
        // With two history entries the first back press has a page to return to.
        shadow.pushEntryToHistory(anchor);
        // On the anchor's page the name label is shown while the title stays invisible but keeps
        // its space.
        assertEquals(View.VISIBLE, web.findViewById(R.id.tv_name_aw).getVisibility());
        assertEquals(View.INVISIBLE, web.findViewById(R.id.tv_title_aw).getVisibility());

        // back goes back in the page history first, then closes
        web.onBackPressed();
        // The first back press only calls goBack once and keeps the screen open; the second has no
        // history left and finishes it.
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeAnswersThePage() {
        loginAs("13800000002", "abcdef");
        // The phone is also saved locally, and that is the value getMobile answers with.
        SPUtils.savePhone("13800000002");
        HomeActivity home = startHome();
        WebActivity.open(home, server.baseUrl());
        WebActivity web = next(home, WebActivity.class);
        // Taken from the shadow's registered interfaces and cast, so call can be invoked without
        // any page running.
        WbJavascriptInterface bridge = (WbJavascriptInterface) shadowOf(engine(web)).getJavascriptInterface(X5WebView.JS_NAME);

        // what the page's script asks through window.rongchuang.call(...)
        assertEquals(UrlUtils.getToken(), bridge.call("{\"method\":\"getToken\"}"));
        assertFalse(UrlUtils.getToken().isEmpty());
        assertEquals("13800000002", bridge.call("getMobile"));
        assertEquals("vip", bridge.call("getRank"));
        // setTitle answers null and changes the title only after idle, so the update goes through
        // the main looper.
        assertNull(bridge.call("setTitle\"我的订单\""));
        idle();
        assertEquals("我的订单", text(web, R.id.tv_title_aw));

        // after logging out: no token, no rank
        RxBusUtils.logOut(WebActivityTest.class, false);
        // After logout getToken answers an empty string, while getRank answers null.
        assertEquals("", bridge.call("getToken"));
        assertNull(bridge.call("getRank"));
    }

    @Test
    public void viewMadeInCodeHasTheBridgeAndPassesValuesAsText() {
        // The view is built with an opened WebActivity as its context.
        X5WebView view = new X5WebView(open(server.baseUrl()));
        WebView engine = (WebView) view.getView();
        assertTrue(engine.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(engine).getJavascriptInterface(X5WebView.JS_NAME));

        // a quote and a line break stay inside the one argument the page's function gets
        view.callWeb("setName", "it's\nme");
        // callWeb wraps the value in double quotes and writes the line break as backslash-n, so
        // the single quote needs no escape and the script receives one string argument.
        assertEquals("javascript:setName(\"it's\\nme\")", shadowOf(engine).getLastEvaluatedJavascript());
    }

    @Test
    public void emptyAddressToastsAndCloses() {
        // An empty URL is expected to show the toast and finish during setup.
        WebActivity web = open("");
        assertEquals("链接地址异常", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }

    private static WebActivity open(String url) {
        MyApp.APP_STATUS = 1;
        // TITLE is passed empty, so any title shown comes from the page or the bridge.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.URL, url).putExtra(WebActivity.TITLE, "");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** The system web view that the X5 view runs on here. */
    private static WebView engine(WebActivity web) {
        // The layout's web view is an X5WebView, and its getView returns the system WebView the
        // shadow wraps.
        return (WebView) ((X5WebView) web.findViewById(R.id.web_view_aw)).getView();
    }

    private static String text(WebActivity web, int id) {
        return ((TextView) web.findViewById(id)).getText().toString();
    }
}
