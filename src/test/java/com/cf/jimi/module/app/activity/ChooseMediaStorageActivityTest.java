/*
 * Tests the photo picker against `DeviceMedia`, seeded before each test with photos a–d whose
 * dates added rise from 100 to 400, so newest first is d, c, b, a. Most tests build the picker
 * intent with a limit and optional preselected paths, then `open` waits until the grid is filled.
 * The first test instead reaches the picker from the problem screen's upload grid and feeds its
 * result back. The helpers read back the grid's paths, a cell's number badge, menu rows and button
 * text. The checks cover ordering, album filtering, choice numbering and the limit, the chosen
 * strip kept in step with the grid, and the `MEDIA_BEANS` result. The camera test answers the
 * permission request by hand and recreates the activity before the capture result arrives.
 */
package com.cf.jimi.module.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.MyApp;
import com.cf.jimi.R;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.base.bean.MediaInfo;
import com.cf.jimi.module.app.AppAreaTestBase;
import com.cf.jimi.module.user.activity.ProblemActivity;
import com.cf.jimi.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Choosing photos from the device's media store (and the camera) for the upload grid, profile and logo. */
public class ChooseMediaStorageActivityTest extends AppAreaTestBase {

    /**
     * Paths of the four seeded photos, set anew by `photos` before each test.
     */
    private String a, b, c, d;

    @Before
    public void photos() {
        DeviceMedia.install();
        // Each photo has its own size, so the result's width and height can be matched to one
        // photo (b is 50×20).
        a = DeviceMedia.photo("Camera", "a.png", 40, 30, 100);
        b = DeviceMedia.photo("Camera", "b.png", 50, 20, 200);
        c = DeviceMedia.photo("Screenshots", "c.png", 30, 60, 300);
        d = DeviceMedia.photo("Camera", "d.png", 40, 40, 400);
    }

    @Test
    public void choosesPhotosForTheUploadGrid() {
        // `e.gif` is expected to stay out of the grid. `gone.png` gets date 50, the oldest, and
        // its file is deleted so only its media-store row remains.
        DeviceMedia.photo("Camera", "e.gif", 10, 10, 500);
        String gone = DeviceMedia.photo("Camera", "gone.png", 10, 10, 50);
        assertTrue(new File(gone).delete());
        loginAs("13800000001", "123456");
        HomeActivity home = startHome();
        ProblemActivity.problem(home, "A001");
        ProblemActivity problem = awaitNext(home, ProblemActivity.class);
        // Storage permissions are granted only after the problem screen is open, just before
        // tapping its add tile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView upload = problem.findViewById(R.id.rv_image);
        tap(upload, 0);
        ShadowActivity.IntentForResult started = shadowOf(problem).getNextStartedActivityForResult();
        assertEquals(119, started.requestCode);
        // The picker is built from the captured intent, so it gets the problem screen's extras;
        // "0/5" shows the limit of 5 passed there.
        ChooseMediaStorageActivity picker = open(started.intent);

        // every photo but the GIF, newest first, four to a row
        assertEquals(4, ((GridLayoutManager) grid(picker).getLayoutManager()).getSpanCount());
        // Newest first by date added: d 400, c 300, b 200, a 100, gone 50.
        assertEquals(paths(d, c, b, a, gone), gridPaths(picker));
        assertEquals("所有图片", text(picker, R.id.tv_title_acms));
        assertEquals("确定 0/5", text(picker, R.id.btn_acms));

        // the albums menu
        later();
        picker.findViewById(R.id.tv_title_acms).performClick();
        idle();
        RecyclerView menu = picker.findViewById(R.id.rv_menu_acms);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Counts: 5 listed photos (the GIF excluded), Camera 4 (d, b, a, gone), Screenshots 1 (c).
        assertEquals("所有图片（5）", rowText(menu, 0));
        assertEquals("Camera（4）", rowText(menu, 1));
        assertEquals("Screenshots（1）", rowText(menu, 2));
        tap(menu, 1);
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals("Camera", text(picker, R.id.tv_title_acms));
        assertEquals(paths(d, b, a, gone), gridPaths(picker));

        // a photo deleted since the scan leaves the grid
        tap(grid(picker), 3);
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(paths(d, b, a), gridPaths(picker));

        // Taps b, then d, so the badges follow the choice order: b shows 1, d shows 2, and a
        // (position 2) has none.
        tap(grid(picker), 1);
        tap(grid(picker), 0);
        assertEquals("1", badge(picker, 1));
        assertEquals("2", badge(picker, 0));
        assertEquals(null, badge(picker, 2));
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.rv_part_acms)).getAdapter().getItemCount());
        assertEquals("确定 2/5", text(picker, R.id.btn_acms));

        later();
        picker.findViewById(R.id.btn_acms).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result lists the choices in choice order, b before d, each with its size.
        ArrayList<MediaBean> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("MEDIA_BEANS");
        assertEquals(2, chosen.size());
        assertEquals(b, chosen.get(0).getPath());
        assertEquals(50, chosen.get(0).getWidth());
        assertEquals(20, chosen.get(0).getHeight());
        assertEquals(d, chosen.get(1).getPath());

        // back in the upload grid: the add tile and the two photos
        shadowOf(problem).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertEquals(3, upload.getAdapter().getItemCount());
    }

    @Test
    public void numbersFollowTheChoiceOrderAndTheLimitBlocksOnlyAdding() {
        // Limit 2 over the full grid d, c, b, a: a (position 3) gets 1, b (position 2) gets 2, and
        // d (position 0) is refused with the limit toast.
        ChooseMediaStorageActivity picker = open(pickerIntent(2, null));
        tap(grid(picker), 3);
        tap(grid(picker), 2);
        tap(grid(picker), 0);
        assertEquals("已达到可选数量上限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, badge(picker, 0));
        assertEquals("确定 2/2", text(picker, R.id.btn_acms));

        // at the limit a chosen one can still be dropped; later ones move up
        tap(grid(picker), 3);
        assertEquals(null, badge(picker, 3));
        assertEquals("1", badge(picker, 2));
        tap(grid(picker), 0);
        assertEquals("2", badge(picker, 0));

        // removing from the chosen strip drops it in the grid as well
        RecyclerView strip = picker.findViewById(R.id.rv_part_acms);
        // The strip holds b, then d; deleting its row 0 removes b, so grid position 2 loses its
        // badge and d becomes 1.
        rowView(strip, 0, R.id.iv_delete_asmsl).performClick();
        idle();
        assertEquals(null, badge(picker, 2));
        assertEquals("1", badge(picker, 0));
        assertEquals("确定 1/2", text(picker, R.id.btn_acms));

        // confirming with nothing chosen closes without a result
        tap(grid(picker), 0);
        later();
        picker.findViewById(R.id.btn_acms).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void preselectedPhotosCanBeDroppedAndStayDropped() {
        // the upload grid hands its photos over as bare paths
        ChooseMediaStorageActivity picker = open(pickerIntent(5, paths(c, a)));
        RecyclerView strip = picker.findViewById(R.id.rv_part_acms);
        assertEquals("1", badge(picker, 1));
        assertEquals("2", badge(picker, 3));
        assertEquals("确定 2/5", text(picker, R.id.btn_acms));

        // dropped from the strip: gone from both (its cell redrawn), the other moves up
        rowView(strip, 0, R.id.iv_delete_asmsl).performClick();
        idle();
        assertEquals(null, badge(picker, 1));
        assertEquals("1", badge(picker, 3));
        assertEquals(1, strip.getAdapter().getItemCount());

        // the next choice is number 2, also after the grid is drawn again for an album
        tap(grid(picker), 0);
        assertEquals("2", badge(picker, 0));
        later();
        picker.findViewById(R.id.tv_title_acms).performClick();
        idle();
        tap(picker.findViewById(R.id.rv_menu_acms), 0);
        tap(grid(picker), 2);
        assertEquals("3", badge(picker, 2));

        // dropped in the grid: it leaves the strip too
        tap(grid(picker), 3);
        assertEquals(null, badge(picker, 3));
        assertEquals("确定 2/5", text(picker, R.id.btn_acms));
        later();
        picker.findViewById(R.id.btn_acms).performClick();
        ArrayList<MediaBean> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("MEDIA_BEANS");
        assertEquals(d, chosen.get(0).getPath());
        assertEquals(b, chosen.get(1).getPath());
    }

    @Test
    public void cameraShotIsReturnedAtOnce() throws Exception {
        // Built through a controller so the same screen can be recreated later in the test.
        ActivityController<ChooseMediaStorageActivity> screen = Robolectric.buildActivity(ChooseMediaStorageActivity.class, pickerIntent(1, null)).setup();
        ChooseMediaStorageActivity picker = screen.get();
        picker.findViewById(R.id.tv_camera_acms).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission result is passed to the activity by hand after the grant, as the system
        // would deliver it.
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent carries a FileProvider uri under the app's authority with write
        // permission granted, so the camera app can write the file.
        assertEquals(0x88, camera.requestCode);
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.cf.jimi.fileprovider", out.getAuthority());
        assertTrue((camera.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);

        // cancelled: nothing was written, the picker stays
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertFalse(picker.isFinishing());

        // the camera writes the photo into the file the uri stands for; the picker is turned meanwhile
        assertTrue(new File(Constants.TEMP_PATH_DIR, out.getLastPathSegment()).createNewFile());
        // The recreated instance receives the result, so the checks below show that the output
        // file's path survives recreation.
        picker = screen.recreate().get();
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        ArrayList<MediaBean> shot = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("MEDIA_BEANS");
        assertEquals(1, shot.size());
        assertTrue(shot.get(0).getPath().endsWith(out.getLastPathSegment()));
        assertTrue(new File(shot.get(0).getPath()).exists());
    }

    private static Intent pickerIntent(int max, List<String> preselected) {
        // Sets the static `APP_STATUS` to 1 before each launch, as the viewer tests do.
        MyApp.APP_STATUS = 1;
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ChooseMediaStorageActivity.class);
        it.putExtra(ChooseMediaStorageActivity.MAX_SIZE, max);
        if (preselected != null) {
            ArrayList<MediaInfo> list = new ArrayList<>();
            for (String path : preselected) {
                // Preselected photos are passed as `MediaInfo` objects with only the path set.
                MediaInfo info = new MediaInfo();
                info.setPath(path);
                list.add(info);
            }
            it.putExtra(ChooseMediaStorageActivity.MEDIA_SELECT_LIST, list);
        }
        return it;
    }

    /** Starts the picker and waits for the media store's scan. */
    private static ChooseMediaStorageActivity open(Intent intent) {
        // `setup` runs create, start and resume; the media query fills the grid later, so
        // `waitUntil` polls for items. An empty store never meets this condition.
        ChooseMediaStorageActivity picker = Robolectric.buildActivity(ChooseMediaStorageActivity.class, intent).setup().get();
        waitUntil("media scanned", () -> grid(picker).getAdapter().getItemCount() > 0);
        idle();
        return picker;
    }

    private static RecyclerView grid(Activity picker) {
        return picker.findViewById(R.id.rv_imgs_acms);
    }

    private static List<String> gridPaths(Activity picker) {
        List<String> list = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = grid(picker).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Casts to `MediaStorageListAdapter` to read each item's path.
            list.add(((com.cf.jimi.module.app.adapter.MediaStorageListAdapter) adapter).getItem(i).getPath());
        }
        return list;
    }

    /** The number shown on a grid cell, or null when it is not chosen. */
    private static String badge(Activity picker, int position) {
        TextView num = rowView(grid(picker), position, R.id.tv_num_amsl);
        // A cell counts as chosen only while its number view is visible.
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : null;
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) rowView(list, position, R.id.tv_aam)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> paths(String... paths) {
        // The result is compared with `List.equals`, which checks elements in order regardless of
        // the list class.
        return java.util.Arrays.asList(paths);
    }
}
