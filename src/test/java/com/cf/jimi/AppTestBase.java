package com.cf.jimi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.login.activity.SplashActivity;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.AppManager;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Starts the backend replacement on a free port and points the app at it through its own setting
 * (the addresses ChangeUrlDialog saves), as a run does before the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        SPUtils.saveBaseUrl(server.baseUrl());
        SPUtils.saveBaseWebUrl("http://127.0.0.1:" + server.getPort());
        // the app keeps its state in statics, which outlive one test in the same class loader
        Constants.IS_LOGIN = false;
        Constants.MEMBER_BEAN = null;
        Constants.A_MAP_LOCATION = null;
        Constants.ALIYUN_BEAN = null;
        MyApp.APP_STATUS = 0;
    }

    @After
    public void stopBackend() throws Exception {
        // The screens a test opened stop listening to the app-wide message bus, as they would when
        // destroyed, so that they don't answer the next test's messages.
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        List<?> activities = (List<?>) stack.get(AppManager.getInstance());
        for (Object activity : activities) {
            dispose(BaseActivity.class, activity);
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    dispose(BaseFragment.class, f);
                }
            }
        }
        activities.clear();
        server.stop();
    }

    private static void dispose(Class<?> base, Object screen) throws Exception {
        if (base.isInstance(screen)) {
            Field field = base.getDeclaredField("compositeDisposable");
            field.setAccessible(true);
            Disposable disposable = (Disposable) field.get(screen);
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive from the network. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting for " + what, false);
    }

    /** The next activity the given one started, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        assertTrue("started " + intent.getComponent() + ", not " + cls, intent.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the next activity started from the given one. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> cls) {
        waitUntil(cls.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** The dialog fragment showing in the activity, or null. */
    public static DialogFragment shownDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** A later start (agreement accepted before) from the launcher to home. */
    public static HomeActivity startHome() {
        SPUtils.saveFirstInto(true);
        return awaitNext(launchSplash(), HomeActivity.class);
    }

    /**
     * Logs a seeded member in on the backend (password login) and hands the token to the app as
     * its login screen does; the login screen's own jobs are tested through the screen itself.
     */
    protected void loginAs(String mobile, String password) {
        try {
            Request request = new Request.Builder().url(server.baseUrl() + "member/login")
                    .post(RequestBody.create(MediaType.parse("application/json"),
                            "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}")).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                String token = JSON.parseObject(response.body().string()).getString("data");
                assertTrue("logged in on the backend", token != null && !token.isEmpty());
                RxBusUtils.logIn(AppTestBase.class, token);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * WeChat's answer as the WeChat app delivers it to the app's wxapi screen: the response's bundle
     * plus the channel fields the SDK's handleIntent checks (token key, sender, checksum).
     */
    public static Intent weChatAnswer(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, 0)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"));
    }

    /** The visible view whose text is exactly this one, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The launcher as a user starts it, up to the end of the splash video. */
    public static SplashActivity launchSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // the player's part: the video ends
        ShadowVideoView video = shadowOf((VideoView) splash.findViewById(R.id.videoView));
        video.getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }
}
