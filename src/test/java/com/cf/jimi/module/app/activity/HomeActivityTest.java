/*
 * Drives `HomeActivity` from `startHome`. The first test waits for the location fix stored in
 * `Constants.A_MAP_LOCATION` and for the update dialog, closes it, and checks which activity each
 * of the three entries starts. The second test answers the system permission screen by hand to
 * show when the map entry still opens and when a dialog pointing to the settings replaces it. The
 * third subscribes to `RxBus` message codes and has `RxBusUtils.getUser` refetch the member with a
 * valid and then an expired token. It then checks the codes seen, `Constants.IS_LOGIN` and the
 * login screen being started.
 */
package com.cf.jimi.module.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.R;
import com.cf.jimi.base.rxjava.OnSubscribeCallback;
import com.cf.jimi.base.rxjava.RxBus;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.module.device.activity.MapActivity;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.module.offline.activity.OfflineHomeListActivity;
import com.cf.jimi.module.user.activity.UserActivity;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.Constants;
import com.vcwork.library.util.UrlUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Home: its three entries, the location fix, the version check and the login/logout messages. */
public class HomeActivityTest extends AppTestBase {

    /**
     * The map entry asks for both location permissions, so `rationale` sets both.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void homeTakesTheFixOffersTheUpdateAndOpensItsEntries() {
        HomeActivity home = startHome();
        waitUntil("location fix", () -> Constants.A_MAP_LOCATION != null);
        // Both coordinates are compared within 1e-6.
        assertEquals(22.5431, Constants.A_MAP_LOCATION.getLatitude(), 1e-6);
        assertEquals(114.0579, Constants.A_MAP_LOCATION.getLongitude(), 1e-6);

        // the backend serves 1.2.0, newer than this 1.1.2: the update dialog with its summary
        waitUntil("update dialog", () -> shownDialog(home) != null);
        DialogFragment update = shownDialog(home);
        assertEquals("1. 新增附近门店地图\n2. 优化扫码充电流程\n3. 修复已知问题\n",
                text(update, R.id.tv_content_dua));
        assertTrue(text(update, R.id.tv_title_dua).contains("1.2.0"));
        update.getDialog().findViewById(R.id.iv_close_dua).performClick();
        waitUntil("update dialog closed", () -> shownDialog(home) == null);

        // With both permissions granted, the map entry starts `MapActivity` directly, with no
        // permission screen first.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        home.findViewById(R.id.cl1_item).performClick();
        assertStarted(home, MapActivity.class);
        home.findViewById(R.id.cl2_item).performClick();
        assertStarted(home, OfflineHomeListActivity.class);
        home.findViewById(R.id.cl3_item).performClick();
        assertStarted(home, UserActivity.class);
    }

    @Test
    public void mapEntryAsksLocationAndOnlyAFinalRefusalStopsIt() {
        HomeActivity home = startHome();
        waitUntil("update dialog", () -> shownDialog(home) != null);
        shownDialog(home).getDialog().findViewById(R.id.iv_close_dua).performClick();
        // refused, may be asked again: the map opens anyway
        rationale(true);
        refuseLocation(home);
        assertStarted(home, MapActivity.class);

        // refused for good ("don't ask again"): the dialog pointing to the settings, no map
        rationale(false);
        refuseLocation(home);
        // `refuseLocation` already took the permission screen's intent, so null here means no map
        // was started after the final refusal.
        assertNull(shadowOf(home).getNextStartedActivity());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again.isShowing());
        assertTrue(shadowOf(again).getMessage().toString().contains("ACCESS_FINE_LOCATION"));
    }

    @Test
    public void userMessagesRefetchTheMemberAndLeadToLogin() {
        HomeActivity home = startHome();
        // Clears what was started during start-up, so the peek below only sees what the messages
        // cause.
        shadowOf(home).clearNextStartedActivities();
        List<Integer> codes = new ArrayList<>();
        List<Disposable> subscription = new ArrayList<>();
        // Every message's code is recorded on the main thread. The subscription is kept so it can
        // be disposed at the end of the test.
        RxBus.getRxMsgMainThread(new OnSubscribeCallback<RxMsg>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription.add(d);
            }

            @Override
            public void onNext(RxMsg msg) {
                codes.add(msg.code);
            }
        });

        // 4103: the member is fetched again, then the others are told (4100)
        loginAs("13800000001", "123456");
        RxBusUtils.getUser(HomeActivityTest.class);
        waitUntil("member refetched", () -> codes.contains(RxBusUtils.UPDATA_USER));
        assertEquals("13800000001", Constants.MEMBER_BEAN.getMobile());

        // the token has expired: the refetch is refused, the app logs out (4105) and home opens login
        UrlUtils.setToken("expired");
        RxBusUtils.getUser(HomeActivityTest.class);
        // Peeking leaves the intent in place, so `assertStarted` can still take it.
        waitUntil("login opened", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(codes.contains(RxBusUtils.LOG_OUT));
        assertFalse(Constants.IS_LOGIN);
        assertStarted(home, LoginActivity.class);
        assertFalse(home.isFinishing());
        subscription.get(0).dispose();
    }

    private static void rationale(boolean askAgain) {
        for (String p : LOCATION) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, askAgain);
        }
    }

    /** Taps the map entry and refuses the location permission on the system's permission screen. */
    private static void refuseLocation(HomeActivity home) {
        home.findViewById(R.id.cl1_item).performClick();
        // The permission request is an intent with `ACTION_REQUEST_PERMISSIONS`. The reply copies
        // back the names it asked for, with every result set to denied.
        Intent asked = shadowOf(home).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[names.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
    }

    private static void assertStarted(HomeActivity home, Class<?> cls) {
        // Takes the next started intent; if nothing was started, this throws a
        // NullPointerException instead of failing the assertion.
        assertEquals(cls.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
