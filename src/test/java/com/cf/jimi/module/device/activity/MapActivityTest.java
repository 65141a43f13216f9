/*
 * Runs MapActivity under Robolectric against the base class's server. The first test covers the
 * location fix, the markers for nearby branches, the branch card, the navigation dialog and a
 * fresh fix that replaces the markers. The scan tests cover three cases: a guest is sent to login,
 * a logged-in member's scans open DeviceNoActivity or DeviceYesActivity by desk status, and text
 * that is not a desk code or a cancelled scan reaches no server. The last test opens the capture
 * screen from the scan intent.
 */
package com.cf.jimi.module.device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.CustomCaptureActivity;
import com.cf.jimi.module.device.DeskTestBase;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Nearby branches on the map, and the desk scan that starts every charging job. */
public class MapActivityTest extends DeskTestBase {

    /**
     * Keeps the titles in the order getMapScreenMarkers returns them; the assertions rely on that
     * order being nearest first.
     */
    private static List<String> markerTitles(AMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) {
            titles.add(m.getTitle());
        }
        return titles;
    }

    @Test
    public void nearbyBranchesShowAsMarkersAndOpenInTheCard() {
        MapActivity activity = openMap();
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // the fix centres the map; the branches within 20 km come back as markers, nearest first
        waitUntil("markers", () -> !map.getMapScreenMarkers().isEmpty());
        // Both the camera and Constants.A_MAP_LOCATION hold the same fix.
        assertEquals(22.5431, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(114.0579, map.getCameraPosition().target.longitude, 1e-6);
        assertEquals(22.5431, Constants.A_MAP_LOCATION.getLatitude(), 1e-6);
        assertEquals(List.of("1", "2"), markerTitles(map));

        // tapping a marker loads that branch into the card
        View card = activity.findViewById(R.id.cl3);
        assertEquals(View.GONE, card.getVisibility());
        // Taps the marker at index 1, which is branch "2".
        map.getOnMarkerClickListener().onMarkerClick(map.getMapScreenMarkers().get(1));
        waitUntil("branch card", () -> card.getVisibility() == View.VISIBLE);
        // The card's texts begin with the branch name and then its address.
        assertTrue(texts(card), texts(card).startsWith("南山科技园店|广东省深圳市南山区科苑路15号|"));

        // navigation offers the map apps; none is installed here, so both are disabled
        tap(activity, "openMap");
        Dialog nav = dialogWith(activity, R.id.ll_type1_dcct);
        assertNotNull(nav);
        // Both map apps are disabled, and their labels say they are not installed.
        assertFalse(nav.findViewById(R.id.ll_type1_dcct).isEnabled());
        assertFalse(nav.findViewById(R.id.ll_type2_dcct).isEnabled());
        assertEquals("百度地图（未安装）", ((TextView) nav.findViewById(R.id.tv_type1_dcct)).getText().toString());
        assertEquals("高德地图（未安装）", ((TextView) nav.findViewById(R.id.tv_type2_dcct)).getText().toString());
        // btn_dcct closes the navigation dialog.
        nav.findViewById(R.id.btn_dcct).performClick();
        assertNull(dialogWith(activity, R.id.ll_type1_dcct));

        // "locate" takes a new fix: the user has moved to Hangzhou, where only branch 3 is near
        System.setProperty(AMapLocationClient.PROP_LAT, "30.2590");
        System.setProperty(AMapLocationClient.PROP_LNG, "120.1300");
        tap(activity, "location");
        // Around the new fix only branch "3" is within range, so the old markers are gone.
        waitUntil("markers around the new fix", () -> markerTitles(map).equals(List.of("3")));
        assertEquals(30.2590, map.getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void scanAsksAGuestToLogInFirst() {
        MapActivity map = openMap();
        tap(map, "scan");
        Intent next = shadowOf(map).getNextStartedActivity();
        // A guest's scan tap starts the login screen and nothing else.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull("no scanner for a guest", shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void scannedDeskOpensThePageForItsStatus() {
        // Logs in before the map opens, so the scan tap reaches the scanner.
        loginAs("13800000001", "123456");
        MapActivity map = openMap();

        // The scanned URL carries the desk code in its no parameter.
        scan(map, "https://jimi.example/d/?no=A001");
        DeviceNoActivity idle = awaitNext(map, DeviceNoActivity.class);
        assertEquals("设备状态：空闲", ((TextView) idle.findViewById(R.id.tv_status)).getText().toString());

        scan(map, "https://jimi.example/d/?no=A002");
        DeviceNoActivity faulty = awaitNext(map, DeviceNoActivity.class);
        assertEquals("设备状态：故障", ((TextView) faulty.findViewById(R.id.tv_status)).getText().toString());

        scan(map, "https://jimi.example/d/?no=A003");
        // A003 is charging, so the scan opens DeviceYesActivity with the desk code as its IMEI
        // extra.
        waitUntil("charging page", () -> shadowOf(map).peekNextStartedActivity() != null);
        assertEquals("A003", shadowOf(map).peekNextStartedActivity().getStringExtra("IMEI"));
        DeviceYesActivity someoneElses = next(map, DeviceYesActivity.class);
        waitUntil("desk loaded", () -> "设备状态：充电中".equals(((TextView) someoneElses.findViewById(R.id.tv_status)).getText().toString()));
        // This member is not the one charging at A003, so the controls stay hidden.
        assertEquals("only the charging member gets the controls", View.GONE,
                someoneElses.findViewById(R.id.cl_btn).getVisibility());

        // other text, and a cancelled scan, are ignored
        int asked = requests("desk-code");
        scan(map, "WIFI:S:shop;T:WPA;P:12345678;;");
        scan(map, null);
        assertEquals(asked, requests("desk-code"));
        // Neither scan started a screen.
        assertNull(shadowOf(map).getNextStartedActivity());

        // a code the server does not know: its answer is shown and nothing opens
        scan(map, "https://jimi.example/d/?no=Z999");
        // The server's refusal is shown as a toast, and no screen opens.
        waitUntil("refusal", () -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void captureScreenOpensWithTorchAndBack() {
        loginAs("13800000001", "123456");
        MapActivity map = openMap();
        tap(map, "scan");
        Intent intent = shadowOf(map).getNextStartedActivity();
        // Builds the capture screen from the very intent the scan tap started.
        CustomCaptureActivity capture = Robolectric.buildActivity(CustomCaptureActivity.class, intent).setup().get();
        tap(capture, "toggleFlash");
        tap(capture, "back");
        assertTrue(capture.isFinishing());
    }
}
