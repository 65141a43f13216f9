/*
 * Tests SplashOpenActivity, the screen a VIEW link with a desk code opens. After the agreement and
 * login checks, it must start a desk page chosen by the desk's status, or fall back to
 * HomeActivity. openLink resolves the link through the package manager before building the
 * activity. awaitStarted and awaitLogin advance the main looper in 100 ms steps until the activity
 * queues a start. A custom Instrumentation shadow is registered through @Config so that starts
 * issued as a per-user list are recorded too. The tests share static and stored state:
 * MyApp.wxApi, the first-into flag, the login session and the mocked ActivityManager task list.
 */
package com.cf.jimi.module.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.MyApp;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.device.activity.DeviceNoActivity;
import com.cf.jimi.module.device.activity.DeviceYesActivity;
import com.cf.jimi.module.device.bean.DeviceImeiBean;
import com.cf.jimi.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The desk-link start: a desk QR link opens the app, which shows that desk's page. */
@Config(shadows = SplashOpenActivityTest.StackRecordingInstrumentation.class)
public class SplashOpenActivityTest extends AppTestBase {

    /**
     * The host's part: Robolectric records the screens started one by one or as a list, but not the
     * per-user list a TaskStackBuilder starts (the link's cold start); record those as well.
     */
    @Implements(Instrumentation.class)
    public static class StackRecordingInstrumentation extends ShadowInstrumentation {
        /**
         * Forwarding to execStartActivities records every intent in the array.
         * shadowOf(activity).getNextStartedActivity can then return them one by one. The method
         * returns 0 as the start result.
         */
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder thread, IBinder token, Activity target,
                                                Intent[] intents, Bundle options, int userId) {
            execStartActivities(who, thread, token, target, intents, options);
            return 0;
        }
    }

    @Test
    public void deskLinkOpensTheDeskPageByStatus() {
        // A user is logged in, but the first-into flag is not saved, so even a link start shows
        // the agreement first.
        loginAs("13800000002", "abcdef");
        SplashOpenActivity open = openLink("A003");
        DialogFragment agreement = shownDialog(open);
        assertNotNull("agreement dialog on first start", agreement);
        agreement.getDialog().findViewById(R.id.tv_yes).performClick();
        assertNotNull("SDK initialised", MyApp.wxApi);

        // charging desk, app not running: its page over home as its parent
        List<Intent> started = awaitStarted(open);
        assertTrue(open.isFinishing());
        assertEquals(2, started.size());
        assertNotNull(find(started, HomeActivity.class));
        Intent yes = find(started, DeviceYesActivity.class);
        assertEquals("A003", yes.getStringExtra("IMEI"));
        // Building the started intent into a real activity lets its own desk request run. cl_btn
        // turning visible shows that the data arrived.
        DeviceYesActivity yesPage = Robolectric.buildActivity(DeviceYesActivity.class, yes).setup().get();
        waitUntil("desk loaded", () -> yesPage.findViewById(R.id.cl_btn).getVisibility() == View.VISIBLE);
        assertEquals("设备状态：充电中", ((TextView) yesPage.findViewById(R.id.tv_status)).getText().toString());

        // the app is open at home now: faulty and idle desks open DeviceNo alone, replacing open desk pages
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(yesPage, HomeActivity.class);
        shadowOf((ActivityManager) yesPage.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        DeviceNoActivity noPage = null;
        // Each pair is a desk code and the status the server reports for it. Both statuses lead to
        // DeviceNoActivity alone, with the desk's bean under "BEAN".
        for (String[] desk : new String[][]{{"A002", "MALFUNCTIONING"}, {"A001", "CLOSED"}}) {
            SplashOpenActivity again = openLink(desk[0]);
            assertNull("agreement accepted before", shownDialog(again));
            started = awaitStarted(again);
            assertNotNull("SDK initialised", MyApp.wxApi);
            assertEquals(1, started.size());
            DeviceImeiBean bean = (DeviceImeiBean) find(started, DeviceNoActivity.class).getSerializableExtra("BEAN");
            assertEquals(desk[0], bean.getDeskCode());
            assertEquals(desk[1], bean.getStatus());
            // In round one, noPage is still null, so only the DeviceYes page must be finishing. In
            // round two, the DeviceNo page built in round one must be finishing as well.
            assertTrue("earlier desk page closed", yesPage.isFinishing() && (noPage == null || noPage.isFinishing()));
            noPage = Robolectric.buildActivity(DeviceNoActivity.class, started.get(0)).setup().get();
        }
    }

    @Test
    public void loggedOutLinkAsksLoginThenOpensTheDeskOrHome() {
        // The first-into flag is saved and no loginAs is made, so there is no agreement and the
        // link must ask for login.
        SPUtils.saveFirstInto(true);
        // the user backs out of the login screen: home, with a toast
        SplashOpenActivity open = openLink("A001");
        ShadowActivity.IntentForResult login = awaitLogin(open);
        // Handing RESULT_CANCELED for the login request back to the splash stands for the user
        // backing out of the login screen.
        shadowOf(open).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        assertTrue(open.isFinishing());

        // the user logs in there: the link goes on to the desk
        open = openLink("A001");
        login = awaitLogin(open);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_al)).setText("13800000002");
        sleep(600); // the previous test's last tap may be less than the double-tap guard ago
        screen.findViewById(R.id.tv_code_al).performClick();
        waitUntil("SMS code sent", () -> server.lastSmsCode("13800000002") != null);
        ((EditText) screen.findViewById(R.id.et_code_al)).setText(server.lastSmsCode("13800000002"));
        // Each tap on the login screen waits past the same double-tap guard.
        sleep(600);
        screen.findViewById(R.id.iv_agree_al).performClick();
        sleep(600);
        screen.findViewById(R.id.btn_login_al).performClick();
        waitUntil("login screen closed", screen::isFinishing);
        // The result is again RESULT_CANCELED, yet the desk opens. So after a real login the next
        // step follows the session, not the result code.
        shadowOf(open).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals("A001", ((DeviceImeiBean) find(awaitStarted(open), DeviceNoActivity.class).getSerializableExtra("BEAN")).getDeskCode());
    }

    @Test
    public void unknownDeskLinkFallsBackToHome() {
        SPUtils.saveFirstInto(true);
        loginAs("13800000001", "123456");
        // The test server has no desk with this code, so the splash shows a toast and opens
        // HomeActivity.
        SplashOpenActivity open = openLink("Z999");
        waitUntil("home opened", () -> {
            // idleFor moves the main looper's clock 100 ms on each poll, so posted delayed work
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(open).peekNextStartedActivity() != null;
        });
        assertEquals(HomeActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        assertEquals("设备不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(open.isFinishing());
    }

    /** The link as the system delivers it: resolved through the manifest's VIEW filter. */
    private static SplashOpenActivity openLink(String desk) {
        // The desk code travels as the "no" query parameter; CATEGORY_BROWSABLE matches how a
        // browser hands the link over.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/?no=" + desk));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // wxApi is static and survives between tests; clearing it lets each start prove that it
        // initialised the SDK itself.
        MyApp.wxApi = null; // set by any earlier start in this JVM
        // Resolving the intent first proves that the manifest's filter routes the link to
        // SplashOpenActivity, not only that the class can be built.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashOpenActivity.class.getName(), target.activityInfo.name);
        SplashOpenActivity open = Robolectric.buildActivity(SplashOpenActivity.class, link).setup().get();
        // Drops anything queued during setup, so the waits that follow see only starts queued
        // after setup() returned.
        shadowOf(open).clearNextStartedActivities();
        return open;
    }

    /** Everything the screen starts once it moves on (the ad waits a second first). */
    private static List<Intent> awaitStarted(Activity from) {
        waitUntil("next screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns and gives null once the queue is
        // empty, so the loop drains the whole queue.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            started.add(i);
        }
        return started;
    }

    private static Intent find(List<Intent> started, Class<?> cls) {
        for (Intent i : started) {
            // Matching by component class name makes a missing screen fail with a message that
            // lists everything that was started.
            if (i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not started: " + started);
    }

    private static ShadowActivity.IntentForResult awaitLogin(Activity from) {
        waitUntil("login asked", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Login must arrive through startActivityForResult, so this polls the for-result queue
            // rather than the plain one.
            return shadowOf(from).peekNextStartedActivityForResult() != null;
        });
        ShadowActivity.IntentForResult login = shadowOf(from).getNextStartedActivityForResult();
        // Removes the same start from the plain queue as well, so later calls to awaitStarted and
        // getNextStartedActivity see only what comes after login.
        shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The splash must use request code 101; receiveResult later hands back results for this
        // same request.
        assertEquals(101, login.requestCode);
        return login;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrowing unchecked lets callers sleep without declaring InterruptedException; an
            // interrupt fails the test.
            throw new RuntimeException(e);
        }
    }
}
