/*
 * Drives the merchant application form from a member's user centre. The setup grants storage and
 * location permissions, opens the form and waits for the upload token. Helpers fill fields, walk
 * the province, city and county picker, build the map picker from the intent the form started and
 * hand its result back, and choose a category. Tests cover a full submission with its stored
 * photos and fields, the order of the validation toasts, the map picker's search rules, failed
 * uploads, and pickers keeping their state across closing and reopening.
 */
package com.cf.jimi.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.MapChoseActivity;
import com.cf.jimi.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Set;

/** The merchant application form with its area, category, map and photo pickers. */
public class MerchantApplyActivityTest extends UserTestBase {

    /**
     * Both are set again for each test by openForm; pickersKeepTheirState also replaces apply with
     * a second form.
     */
    private UserActivity user;
    private MerchantApplyActivity apply;

    @Before
    public void openForm() {
        // Granted on the application before the form opens, so the photo and map pickers it starts
        // find the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        user = openUserCentre(true);
        tap(user, "商户合作");
        apply = next(user, MerchantApplyActivity.class);
        // Photo uploads in the tests below need the token in Constants.ALIYUN_BEAN, so the form is
        // not used until it is set.
        waitUntil("upload token", () -> Constants.ALIYUN_BEAN != null);
    }

    private void type(int id, String text) {
        ((EditText) apply.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) apply.findViewById(id)).getText().toString();
    }

    /** 所在地区: province, city, county rows of the district list; a free county opens the map picker. */
    private void chooseArea(int county) {
        pause();
        // Clicking the address opens the district picker; each list is tapped after the one
        // before, since a choice fills the next list.
        apply.findViewById(R.id.tv_address).performClick();
        tapRow(apply.findViewById(R.id.rv_province_fca), 0);   // 广东
        tapRow(apply.findViewById(R.id.rv_city_fca), 0);       // 深圳
        // County rows 0 and 1 are free; row 2 is already applied for, so it toasts and leaves the
        // address empty. A free county fills tv_address and starts the map picker, as the tests
        // below check.
        tapRow(apply.findViewById(R.id.rv_county_fca), county); // 福田, 南山, 宝安 (taken)
    }

    /** The map picker the form started, created from its intent. */
    private MapChoseActivity map(ShadowActivity.IntentForResult started) {
        // Only the intent the form started is available, so the picker is built from it by
        // Robolectric, and setup runs it through create, start and resume.
        assertEquals(MapChoseActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(MapChoseActivity.class, started.intent).setup().get();
    }

    private RecyclerView search(MapChoseActivity map, String keyword) {
        EditText key = map.findViewById(R.id.et_key_am);
        key.setText(keyword);
        // The search runs on the keyboard's search action, not on typing.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView places = map.findViewById(R.id.rv_am);
        // Results arrive asynchronously, so this waits for at least one place before handing back
        // the list.
        waitUntil("places", () -> places.getAdapter().getItemCount() > 0);
        return places;
    }

    private void returnTo(Activity screen, ShadowActivity.IntentForResult started, Activity picker) {
        // The picker must already have finished with its result; receiveResult then delivers that
        // code and data to the form under the original request.
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void chooseCategory() {
        pause();
        apply.findViewById(R.id.tv_category).performClick();
        // Row 0 is stored later as offlineCategoryId 1.
        tapRow(apply.findViewById(R.id.rv_vsl), 0); // 美食
    }

    @Test
    public void applicationIsFilledInAndStored() {
        type(R.id.et_name, "小巷咖啡");
        type(R.id.et_phone, "13900000000");
        type(R.id.et_number, "91440300MA5XXXXX1");

        // County 0 gives the address 广东省深圳市福田区 and starts the map picker with request code 291.
        chooseArea(0);
        assertEquals("广东省深圳市福田区", text(R.id.tv_address));
        ShadowActivity.IntentForResult started = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(291, started.requestCode);
        MapChoseActivity map = map(started);
        // Tapping the first hit and confirming returns that place, whose full address lands in
        // et_address.
        tapRow(search(map, "充电站"), 0);
        tap(map, "确定");
        returnTo(apply, started, map);
        assertEquals("深圳市福田区深南大道6008号深南大道充电站", text(R.id.et_address));

        chooseCategory();
        assertEquals("美食", text(R.id.tv_category));

        pause();
        // iv_license opens the logo picker; the logo uploads at once, so one object is stored
        // before submit.
        apply.findViewById(R.id.iv_license).performClick();
        pickPhotos(apply, photo("logo.png", Color.BLUE));
        Map<String, byte[]> stored = backendData("objects");
        waitUntil("logo uploaded", () -> stored.size() == 1);

        tapRow(apply.findViewById(R.id.rv_certificates), 0);
        // Two photos plus the add tile make 3 grid items.
        pickPhotos(apply, photo("licence.png", Color.GREEN), photo("permit.png", Color.GRAY));
        assertEquals(3, ((RecyclerView) apply.findViewById(R.id.rv_certificates)).getAdapter().getItemCount());

        tap(apply, "提交申请");
        waitUntil("submitted", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(apply.isFinishing());
        // The two certificates upload on submit, so storage holds 1 logo + 2 = 3 objects.
        assertEquals(3, stored.size());

        JSONObject stored1 = ((JSONArray) backendData("applications")).getJSONObject(0);
        assertEquals("小巷咖啡", stored1.getString("name"));
        // The parts are stored without suffixes (广东, not 广东省), while countyId 440304 is stored for
        // 福田.
        assertEquals("广东/深圳/福田", stored1.getString("province") + "/" + stored1.getString("city") + "/" + stored1.getString("county"));
        assertEquals(440304, stored1.getIntValue("countyId"));
        assertEquals("深圳市福田区深南大道6008号深南大道充电站", stored1.getString("address"));
        // Compared as strings, so the server must keep exactly 22.542 and 114.0545 as picked from
        // the map result.
        assertEquals("22.542/114.0545", stored1.getString("lat") + "/" + stored1.getString("lng"));
        assertEquals("13900000000", stored1.getString("phone"));
        assertEquals(1, stored1.getIntValue("offlineCategoryId"));
        assertEquals("91440300MA5XXXXX1", stored1.getString("businessLicenseSn"));
        String base = server.baseUrl();
        String logo = stored1.getJSONObject("icon").getString("url");
        // Stored objects are keyed by path, so the base URL is cut from each returned URL before
        // the lookup.
        assertTrue(logo, stored.containsKey(logo.substring(base.length())));
        JSONArray credentials = stored1.getJSONArray("credentials");
        assertEquals(2, credentials.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(stored.containsKey(credentials.getJSONObject(i).getString("url").substring(base.length())));
        }
    }

    @Test
    public void submitChecksTheFormInOrder() {
        // Each tap reports only the first gap, in the order name, area, detailed address, phone,
        // category, licence number.
        tap(apply, "提交申请");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(R.id.et_name, "小巷咖啡");
        tap(apply, "提交申请");
        assertEquals("请选择所在区域", ShadowToast.getTextOfLatestToast());

        // a county already applied for can't be chosen; the map picker given up leaves the address empty
        chooseArea(2);
        assertEquals("区域已被申请", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.tv_address));
        // The county list is still open after the refused row, so row 1 (南山) can be tapped
        // directly.
        tapRow(apply.findViewById(R.id.rv_county_fca), 1);
        assertEquals("广东省深圳市南山区", text(R.id.tv_address));
        ShadowActivity.IntentForResult started = shadowOf(apply).getNextStartedActivityForResult();
        // The map picker is cancelled with no data, so et_address stays empty and the address
        // check comes next.
        shadowOf(apply).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        tap(apply, "提交申请");
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

        type(R.id.et_address, "科苑路1号");
        tap(apply, "提交申请");
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "13900000000");
        tap(apply, "提交申请");
        assertEquals("请选择行业类别", ShadowToast.getTextOfLatestToast());
        chooseCategory();
        tap(apply, "提交申请");
        assertEquals("请输入营业执照编号", ShadowToast.getTextOfLatestToast());

        // logo and certificates are not required
        type(R.id.et_number, "91440300MA5XXXXX2");
        tap(apply, "提交申请");
        waitUntil("submitted", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // 440305 is stored for 南山, the county finally chosen.
        assertEquals(440305, ((JSONArray) backendData("applications")).getJSONObject(0).getIntValue("countyId"));
    }

    @Test
    public void mapPickerReturnsThePlacesOwnPointAndIgnoresAnEmptyKeyword() {
        chooseArea(0);
        ShadowActivity.IntentForResult started = shadowOf(apply).getNextStartedActivityForResult();
        MapChoseActivity map = map(started);
        // nothing lies within 1 km of the county's centre, and an empty keyword searches nothing
        ((EditText) map.findViewById(R.id.et_key_am)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) map.findViewById(R.id.rv_am)).getAdapter().getItemCount());
        // nothing found yet: confirming keeps the picker open
        tap(map, "确定");
        // With no places found, confirming does nothing and the picker stays.
        assertFalse(map.isFinishing());
        // nothing tapped: the first place found is returned, with its own point, not the map centre's
        search(map, "书城");
        tap(map, "确定");
        Intent result = shadowOf(map).getResultIntent();
        // The 书城 hit's own point, checked to 1e-9, not the county centre the map opened at.
        assertEquals(22.5470, result.getDoubleExtra(MapChoseActivity.MAP_LAT, 0), 1e-9);
        assertEquals(114.0600, result.getDoubleExtra(MapChoseActivity.MAP_LNG, 0), 1e-9);
        returnTo(apply, started, map);
        assertEquals("深圳市福田区福中一路2014号福田中心书城", text(R.id.et_address));
    }

    @Test
    public void failedUploadsSaySo() {
        ((Set<?>) backendData("stsTokens")).clear(); // the STS token has expired
        pause();
        apply.findViewById(R.id.iv_license).performClick();
        // The pick uploads at once and fails with the tokens cleared; the failure only shows as a
        // toast.
        pickPhotos(apply, photo("logo.png", 0));
        waitUntil("logo failed", () -> "上传图片失败！请重试！".equals(ShadowToast.getTextOfLatestToast()));

        type(R.id.et_name, "小巷咖啡");
        type(R.id.et_phone, "13900000000");
        type(R.id.et_number, "91440300MA5XXXXX1");
        type(R.id.et_address, "福华路1号");
        chooseArea(0);
        // The map picker started by choosing 福田 is taken off the queue unanswered, and the address
        // was typed instead.
        shadowOf(apply).getNextStartedActivityForResult();
        chooseCategory();
        tapRow(apply.findViewById(R.id.rv_certificates), 0);
        pickPhotos(apply, photo("licence.png", 0));
        ((Set<?>) backendData("stsTokens")).clear();
        tap(apply, "提交申请");
        // The failing certificate is numbered from 1 in the toast.
        waitUntil("certificate failed", () -> "第1张照片失败！请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed certificate upload stops the submission before anything reaches the server.
        assertTrue(((JSONArray) backendData("applications")).isEmpty());
    }

    @Test
    public void pickersKeepTheirState() {
        // the area picker closes by its close icon and reopens where it was
        pause();
        apply.findViewById(R.id.tv_address).performClick();
        tapRow(apply.findViewById(R.id.rv_province_fca), 0);
        waitUntil("cities", () -> apply.findViewById(R.id.rv_city_fca).isShown());
        pause();
        // img_fca closes the district picker, so the city list inside fl_aal is no longer shown.
        apply.findViewById(R.id.img_fca).performClick();
        assertFalse(apply.findViewById(R.id.fl_aal).findViewById(R.id.rv_city_fca).isShown());
        pause();
        apply.findViewById(R.id.tv_address).performClick();
        // On reopening, the city list is shown again, so the province choice was kept; the address
        // stays empty because no county was picked.
        assertTrue(apply.findViewById(R.id.rv_city_fca).isShown());
        assertEquals("", text(R.id.tv_address));

        // the category list loaded once is kept for the next form
        chooseCategory();
        // This leaves the form; with the server's categories cleared, the second form can only
        // offer 美食 if the list loaded here is kept.
        apply.findViewById(R.id.iv_back).performClick();
        ((JSONArray) backendData("categories")).clear();
        tap(user, "商户合作");
        apply = next(user, MerchantApplyActivity.class);
        // The chosen category does not carry over, only the loaded list.
        assertEquals("", text(R.id.tv_category));
        chooseCategory();
        assertEquals("美食", text(R.id.tv_category));

        // the logo chooser given up: the next pick still goes to the certificates
        pause();
        apply.findViewById(R.id.iv_license).performClick();
        // The chooser started by the logo tap is cancelled; the certificate add tile must still
        // route its pick to the grid, giving 1 photo + add tile = 2.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        tapRow(apply.findViewById(R.id.rv_certificates), 0);
        pickPhotos(apply, photo("licence.png", Color.GREEN));
        assertEquals(2, ((RecyclerView) apply.findViewById(R.id.rv_certificates)).getAdapter().getItemCount());
    }
}
