package com.cf.jimi.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.cf.jimi.AppTestBase;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.CustomCaptureActivity;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.device.activity.MapActivity;
import com.cf.jimi.utils.Constants;
import com.google.zxing.client.android.Intents;
import com.vcwork.library.util.UrlUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The charging jobs start at home → map → scan; this keeps those steps and a few ways of reading
 * the screens (taps by the handler a layout names, dialogs by a view they hold, the backend's log).
 */
public abstract class DeskTestBase extends AppTestBase {

    /** Lines the backend logged during the test: "[backend] GET /path -> code". */
    protected final List<String> backendLog = Collections.synchronizedList(new ArrayList<>());
    private PrintStream stdout;
    private static long lastTap;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void watchBackend() {
        Constants.ALIYUN_BEAN = null;
        stdout = System.out;
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                stdout.write(b);
                if (b != '\n') {
                    line.write(b);
                } else {
                    backendLog.add(new String(line.toByteArray(), StandardCharsets.UTF_8));
                    line.reset();
                }
            }
        }, true));
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
        System.clearProperty(AMapLocationClient.PROP_LAT);
        System.clearProperty(AMapLocationClient.PROP_LNG);
    }

    /**
     * The screens a test opened are destroyed after it, as the user leaving them would: the app's
     * bus is static, and a screen left open would still answer the next test's messages.
     */
    @After
    public void destroyScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        opened.clear();
    }

    /** The next activity the given one started, created and resumed (and destroyed after the test). */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Waits for the next activity started from the given one. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> cls) {
        waitUntil(cls.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** How many requests the backend answered whose line contains the text. */
    protected int requests(String text) {
        synchronized (backendLog) {
            return (int) backendLog.stream().filter(l -> l.startsWith("[backend]") && l.contains(text)).count();
        }
    }

    /** Home → "nearby" with location granted → the map, once its branches are shown. */
    protected MapActivity openMap() {
        HomeActivity home = startHome();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(home.findViewById(R.id.cl1_item));
        MapActivity map = awaitNext(home, MapActivity.class);
        waitUntil("branches", () -> requests("device-branch/list") > 0);
        return map;
    }

    /** The map's scan button, then the scanner's answer as zxing returns it to the map. */
    protected void scan(MapActivity map, String contents) {
        tap(map, "scan");
        Intent capture = shadowOf(map).getNextStartedActivity();
        assertEquals(CustomCaptureActivity.class.getName(), capture.getComponent().getClassName());
        if (contents == null) { // the user backs out of the scanner
            shadowOf(map).receiveResult(capture, Activity.RESULT_CANCELED, null);
        } else {
            shadowOf(map).receiveResult(capture, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                    .putExtra(Intents.Scan.RESULT, contents).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        }
    }

    /** The map the desks are scanned from. */
    protected MapActivity map;

    /** Logs the member in, opens the map and scans the desk: the page the map starts. */
    protected <T extends Activity> T openDesk(String mobile, String password, String code, Class<T> page) {
        loginAs(mobile, password);
        map = openMap();
        return scanDesk(code, page);
    }

    /** Scans the desk's code on the map: the page the map starts. */
    protected <T extends Activity> T scanDesk(String code, Class<T> page) {
        scan(map, "https://jimi.example/d/?no=" + code);
        return awaitNext(map, page);
    }

    /** GET on the backend with the app's member token: the answer's data. */
    protected JSONObject backendGet(String path) {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("x-token", UrlUtils.getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = JSON.parseObject(response.body().string());
            assertEquals(answer.getString("msg"), 0, answer.getIntValue("code"));
            return answer;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A user's tap; taps come 600 ms apart, as the app drops a second tap within 500 ms. */
    protected static void tap(View view) {
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(view + " clicked", view.performClick());
        lastTap = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view whose layout names the given android:onClick handler. */
    protected static void tap(Activity activity, String handler) {
        View view = viewFor(activity.getWindow().getDecorView(), handler);
        assertNotNull("a shown view calling " + handler, view);
        tap(view);
    }

    private static View viewFor(View v, String handler) {
        if (!v.isShown()) {
            return null;
        }
        View.OnClickListener l = shadowOf(v).getOnClickListener();
        if (l != null) {
            try {
                Field name = l.getClass().getDeclaredField("mMethodName");
                name.setAccessible(true);
                if (handler.equals(name.get(l))) {
                    return v;
                }
            } catch (ReflectiveOperationException ignored) {
                // a listener set in code
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewFor(((ViewGroup) v).getChildAt(i), handler);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text the view shows, in layout order, joined by "|". */
    protected static String texts(View v) {
        if (!v.isShown()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The showing dialog that holds the view, or null. */
    protected static Dialog dialogWith(FragmentActivity activity, int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /** Lets the clock run (timers, delayed retries) until the condition holds. */
    protected static void runClockUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the given time pass on the clock. */
    protected static void runClock(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
