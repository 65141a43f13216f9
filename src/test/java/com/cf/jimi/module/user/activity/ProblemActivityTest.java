/*
 * Tests the problem report screen reached from a faulty desk's page. openProblem logs in, opens
 * desk A002, taps problem, checks the IMEI passed along and waits for the upload token. The first
 * test fills the form and feeds one photo back as the media picker's result. It then submits and
 * checks the feedback record, the single OSS upload and that the stored image URL serves bytes.
 * The second test checks the two required-field toasts and that a scanned code replaces the device
 * number.
 */
package com.cf.jimi.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cf.jimi.R;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.activity.CustomCaptureActivity;
import com.cf.jimi.module.device.DeskTestBase;
import com.cf.jimi.module.device.activity.DeviceNoActivity;
import com.cf.jimi.utils.Constants;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A problem report from a faulty desk's page, stored as feedback on the server. */
public class ProblemActivityTest extends DeskTestBase {

    private ProblemActivity openProblem() {
        DeviceNoActivity desk = openDesk("13800000001", "123456", "A002", DeviceNoActivity.class);
        tap(desk, "problem");
        // A002's IMEI goes over as an extra; the form shows it in et_num and submits it as
        // deviceImei.
        assertEquals("860000000000102", shadowOf(desk).peekNextStartedActivity().getStringExtra("IMEI"));
        ProblemActivity problem = awaitNext(desk, ProblemActivity.class);
        waitUntil("upload token", () -> Constants.ALIYUN_BEAN != null);
        return problem;
    }

    private static EditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void tapItem(Activity a, int listId, int i) {
        RecyclerView list = a.findViewById(listId);
        // Items bind after layout, so this waits for at least i + 1 children before tapping child
        // i.
        waitUntil("items", () -> list.getChildCount() > i);
        tap(list.getChildAt(i));
    }

    private JSONObject lastFeedback() {
        // Takes the first entry of the server's feedback list as the report just sent.
        return backendGet("member/feedback/list").getJSONObject("data").getJSONArray("content").getJSONObject(0);
    }

    @Test
    public void reportWithAPhotoIsStoredWithItsUpload() throws IOException {
        ProblemActivity problem = openProblem();
        assertEquals("860000000000102", field(problem, R.id.et_num).getText().toString());
        assertEquals("13800000001", field(problem, R.id.et_phone).getText().toString());
        // Row 1 is stored later as the feedback type.
        tapItem(problem, R.id.rv_problem, 1); // 设备故障
        field(problem, R.id.et_content).setText("屏幕不亮");

        // the upload grid's add tile opens the picker; the picker hands back one photo
        shadowOf(problem.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permissions are already granted, so the add tile goes straight to the media picker.
        tapItem(problem, R.id.rv_image, 0);
        Intent picker = shadowOf(problem).getNextStartedActivity();
        assertEquals(ChooseMediaStorageActivity.class.getName(), picker.getComponent().getClassName());
        // A real 40x30 red PNG is written to the cache dir so the upload has a readable file; the
        // picker's result is then faked with a MediaBean for it.
        File photo = new File(problem.getCacheDir(), "desk.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<MediaBean> chosen = new ArrayList<>();
        chosen.add(new MediaBean(photo.getPath()));
        shadowOf(problem).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ChooseMediaStorageActivity.MEDIA_BEANS, chosen));
        // One photo plus the add tile gives 2 items.
        assertEquals(2, ((RecyclerView) problem.findViewById(R.id.rv_image)).getAdapter().getItemCount());

        tap(problem, "submit");
        waitUntil("sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(problem.isFinishing());
        // Exactly one object upload for one photo.
        assertEquals(1, requests("OSS PUT /jimi-oss/upload/"));

        JSONObject feedback = lastFeedback();
        assertEquals("设备故障", feedback.getString("type"));
        assertEquals("屏幕不亮", feedback.getString("description"));
        assertEquals("13800000001", feedback.getString("contact"));
        assertEquals("860000000000102", feedback.getString("deviceImei"));
        String url = feedback.getJSONArray("images").getJSONObject(0).getString("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "jimi-oss/upload/"));
        // Fetching the returned URL must give 200 with a non-empty body, so the URL points at the
        // stored photo.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, stored.code());
            assertTrue(stored.body().bytes().length > 0);
        }
    }

    @Test
    public void reportNeedsATypeAndTextAndSendsTheScannedNumber() {
        ProblemActivity problem = openProblem();
        tap(problem, "submit");
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        tapItem(problem, R.id.rv_problem, 0); // 无法充电
        tap(problem, "submit");
        // Phone and number are prefilled from the desk and login, so only type and description can
        // be missing here.
        assertEquals("请输入问题具体问题描述", ShadowToast.getTextOfLatestToast());

        field(problem, R.id.et_content).setText("插上没反应");
        field(problem, R.id.et_phone).setText("13900000009");
        tap(problem, "scan");
        Intent capture = shadowOf(problem).getNextStartedActivity();
        assertEquals(CustomCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The scan result is a URL; the screen keeps only its no value, so A001 replaces the
        // prefilled IMEI.
        shadowOf(problem).receiveResult(capture, Activity.RESULT_OK,
                new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, "https://jimi.example/d/?no=A001"));
        assertEquals("A001", field(problem, R.id.et_num).getText().toString());

        tap(problem, "submit");
        waitUntil("sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject feedback = lastFeedback();
        assertEquals("无法充电", feedback.getString("type"));
        assertEquals("A001", feedback.getString("deviceImei"));
        assertEquals("13900000009", feedback.getString("contact"));
        // No photo was chosen, so the image list is empty and no OSS upload was made.
        assertEquals(0, feedback.getJSONArray("images").size());
        assertEquals(0, requests("OSS PUT"));
    }
}
