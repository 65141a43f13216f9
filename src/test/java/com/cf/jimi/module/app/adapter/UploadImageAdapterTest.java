/*
 * Drives the photo grid of ProblemActivity through round trips with the picker. The add tile
 * starts ChooseMediaStorageActivity for a result, the result is fed back with receiveResult, and
 * the grid's item count and delete icons are checked after each change. chosen builds the result
 * intent the picker would return. When the grid is full it drops the add tile, and a tap on a
 * photo opens LookImageActivity instead.
 */
package com.cf.jimi.module.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.base.bean.MediaInfo;
import com.cf.jimi.module.app.AppAreaTestBase;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.app.activity.LookImageActivity;
import com.cf.jimi.module.user.activity.ProblemActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The upload grid of the problem report (also the review and the merchant application). */
public class UploadImageAdapterTest extends AppAreaTestBase {

    @Test
    public void gridAddsDeletesAndShowsPhotos() {
        loginAs("13800000001", "123456");
        HomeActivity home = startHome();
        ProblemActivity.problem(home, "A001");
        ProblemActivity problem = awaitNext(home, ProblemActivity.class);
        // Both storage permissions are granted before the grid is first tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = problem.findViewById(R.id.rv_image);
        // An empty grid has a single item, the add tile, and it has no delete icon.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertNotEquals(View.VISIBLE, rowView(grid, 0, R.id.iv_delete).getVisibility());

        // the add tile opens the picker for at most five photos
        tap(grid, 0);
        ShadowActivity.IntentForResult picker = shadowOf(problem).getNextStartedActivityForResult();
        assertEquals(ChooseMediaStorageActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The default 0 makes a missing extra fail rather than match.
        assertEquals(5, picker.intent.getIntExtra(ChooseMediaStorageActivity.MAX_SIZE, 0));
        // Two chosen paths give three items: the add tile at position 0 and the photos at 1 and 2.
        shadowOf(problem).receiveResult(picker.intent, Activity.RESULT_OK, chosen("/p/1.png", "/p/2.png"));
        idle();
        assertEquals(3, grid.getAdapter().getItemCount());
        assertNotEquals(View.VISIBLE, rowView(grid, 0, R.id.iv_delete).getVisibility());
        assertEquals(View.VISIBLE, rowView(grid, 1, R.id.iv_delete).getVisibility());
        assertEquals(View.VISIBLE, rowView(grid, 2, R.id.iv_delete).getVisibility());

        // while there is room, a photo reopens the picker with the grid's photos chosen
        rowView(grid, 2, R.id.iv).performClick();
        // The reopened picker carries the grid's photos in order, so entry 1 is the second photo.
        Intent again = shadowOf(problem).getNextStartedActivityForResult().intent;
        List<?> preselected = (List<?>) again.getSerializableExtra(ChooseMediaStorageActivity.MEDIA_SELECT_LIST);
        assertEquals("/p/2.png", ((MediaInfo) preselected.get(1)).getPath());

        // Deleting row 1 takes the count from 3 to 2.
        rowView(grid, 1, R.id.iv_delete).performClick();
        idle();
        assertEquals(2, grid.getAdapter().getItemCount());

        // five photos fill the grid: no add tile, nothing to delete, a tap shows the photo
        shadowOf(problem).receiveResult(again, Activity.RESULT_OK,
                chosen("/p/1.png", "/p/2.png", "/p/3.png", "/p/4.png", "/p/5.png"));
        // One photo remained and five came back, yet the count is 5: the result replaces the
        // grid's photos, and at the limit the add tile is gone.
        idle();
        assertEquals(5, grid.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertNotEquals("no delete icon on photo " + i, View.VISIBLE, rowView(grid, i, R.id.iv_delete).getVisibility());
        }
        // With no add tile, row 2 is the third photo, and its tap opens the viewer with that path
        // instead of the picker.
        rowView(grid, 2, R.id.iv).performClick();
        Intent look = shadowOf(problem).getNextStartedActivity();
        assertEquals(LookImageActivity.class.getName(), look.getComponent().getClassName());
        assertEquals("/p/3.png", look.getStringExtra(LookImageActivity.PATH));
    }

    /**
     * Wraps each path in a MediaBean under MEDIA_BEANS, the extra the grid reads from the picker's
     * result.
     */
    private static Intent chosen(String... paths) {
        ArrayList<MediaBean> list = new ArrayList<>();
        for (String path : paths) {
            list.add(new MediaBean(path));
        }
        return new Intent().putParcelableArrayListExtra(ChooseMediaStorageActivity.MEDIA_BEANS, list);
    }
}
