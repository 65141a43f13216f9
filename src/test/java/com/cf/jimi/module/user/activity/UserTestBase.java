package com.cf.jimi.module.user.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.utils.Constants;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** The user area's screens as a user reaches and taps them. */
public abstract class UserTestBase extends AppTestBase {

    protected HomeActivity home;

    /** Home's user entry ("个人中心"), logged in as the seeded member 1 or not at all. */
    protected UserActivity openUserCentre(boolean loggedIn) {
        Constants.ALIYUN_BEAN = null; // an upload token of an earlier test's server
        if (loggedIn) {
            loginAs("13800000001", "123456");
        }
        home = startHome();
        tap(home, "个人中心");
        return next(home, UserActivity.class);
    }

    /** Taps the visible view showing this text (or its nearest clickable parent), after the fast-click window. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows \"" + text + "\"", v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        pause();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps one row of a list once it is laid out. */
    protected static void tapRow(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        pause();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** FastClickUtil drops a second tap within 500 ms. */
    protected static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A photo in the device's storage, as the media picker lists it. */
    protected static File photo(String name, int color) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color == 0 ? Color.RED : color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    /** The media picker the screen started returns these photos (request 119, "MEDIA_BEANS"). */
    protected static void pickPhotos(Activity screen, File... files) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the media picker was started", started);
        ArrayList<MediaBean> beans = new ArrayList<>();
        for (File f : files) beans.add(new MediaBean(f.getPath()));
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ChooseMediaStorageActivity.MEDIA_BEANS, beans));
    }

    /** One of the backend's in-memory tables (read or changed to set up a case). */
    @SuppressWarnings("unchecked")
    protected <T> T backendData(String field) {
        try {
            java.lang.reflect.Field f = server.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
