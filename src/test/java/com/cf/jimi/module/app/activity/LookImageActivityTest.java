/*
 * Tests both full-screen viewers. `LookImageListActivity` gets backend URLs and a start index; the
 * tab count, the pager page and the "position/count" title are checked. `shownPhoto` then finds
 * the current page's photo among the resumed fragments. `LookImageActivity` gets one local path
 * from `DeviceMedia`, and `opensHuge` reports which view took it, which checks the size limits.
 */
package com.cf.jimi.module.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cf.jimi.MyApp;
import com.cf.jimi.R;
import com.cf.jimi.module.app.AppAreaTestBase;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Full-screen photo viewers: one photo (upload grid), several with their position (product and merchant pages). */
public class LookImageActivityTest extends AppAreaTestBase {

    @Test
    public void showsSeveralPhotosWithTheirPosition() {
        // Three URLs under the test server's files path give three pages.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(server.baseUrl() + "files/product-1-a.png",
                server.baseUrl() + "files/product-1-b.png", server.baseUrl() + "files/product-2-a.png"));
        Intent intent = viewer(LookImageListActivity.class).putStringArrayListExtra(LookImageListActivity.PATH, urls)
                .putExtra(LookImageListActivity.CURRENT, 1);
        LookImageListActivity list = Robolectric.buildActivity(LookImageListActivity.class, intent).setup().get();
        ViewPager2 pager = list.findViewById(R.id.vp_apa);
        TextView title = list.findViewById(R.id.tv_title);
        assertEquals(3, ((TabLayout) list.findViewById(R.id.tl_apa)).getTabCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", title.getText().toString());

        // the page's photo comes from the backend: a normal one, in the photo view
        waitUntil("photo shown", () -> shownPhoto(list) != null);

        // The title follows the page: page index 2 shows "3/3".
        pager.setCurrentItem(2);
        idle();
        assertEquals("3/3", title.getText().toString());
        pager.setCurrentItem(0);
        idle();
        assertEquals("1/3", title.getText().toString());
    }

    @Test
    public void hugePhotosGoToTheSubsamplingView() {
        DeviceMedia.install();
        // 2160 wide or 3840 high is huge; just under both is normal
        assertEquals(false, opensHuge(DeviceMedia.photo("Camera", "tall-normal.png", 2159, 3839, 1)));
        assertEquals(true, opensHuge(DeviceMedia.photo("Camera", "wide.png", 2160, 10, 2)));
        assertEquals(true, opensHuge(DeviceMedia.photo("Camera", "tall.png", 10, 3840, 3)));
    }

    /** Opens the viewer as the upload grid does; true when the photo went to the subsampling view. */
    private static boolean opensHuge(String path) {
        LookImageActivity look = Robolectric.buildActivity(LookImageActivity.class,
                viewer(LookImageActivity.class).putExtra(LookImageActivity.PATH, path)).setup().get();
        ImageView photo = look.findViewById(R.id.pv_ali);
        SubsamplingScaleImageView huge = look.findViewById(R.id.ssi_ali);
        // Loading is asynchronous, so this waits until either view has content.
        waitUntil("photo shown", () -> photo.getDrawable() != null || huge.getVisibility() == View.VISIBLE);
        if (huge.getVisibility() == View.VISIBLE) {
            assertEquals(View.GONE, photo.getVisibility());
            assertEquals(true, huge.hasImage());
            return true;
        }
        assertEquals(View.GONE, huge.getVisibility());
        return false;
    }

    private static ImageView shownPhoto(LookImageListActivity list) {
        idle();
        // Only resumed fragments are checked, since ViewPager2 caps pages other than the current
        // one below resumed.
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                ImageView photo = f.getView().findViewById(R.id.pv_ali);
                if (photo.getDrawable() != null && photo.getVisibility() == View.VISIBLE) {
                    return photo;
                }
            }
        }
        return null;
    }

    private static Intent viewer(Class<?> cls) {
        MyApp.APP_STATUS = 1;
        // Sets the static `APP_STATUS` to 1 before the viewer starts, as the picker tests do.
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }
}
