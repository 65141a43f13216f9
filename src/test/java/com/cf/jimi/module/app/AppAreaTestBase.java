/*
 * Base for the Robolectric tests of the app area's screens. Before each test, `freshDevice` points
 * the app's temp and update folders at the current external storage root. It also empties
 * FileProvider's static cache and zeroes the static last-click time of `FastClickUtil`. The static
 * helpers drive the paused main looper: `idle` runs queued work, and `tap` and `rowView` idle
 * before and after reaching a row's view. `DeviceMedia` is a content provider registered under the
 * media store's authority: `photo` writes a real PNG and inserts its row through the resolver, so
 * `install` must be called first.
 */
package com.cf.jimi.module.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.utils.Constants;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Test base of the app area's screens: the device's media and storage, taps and the double-tap guard. */
public abstract class AppAreaTestBase extends AppTestBase {

    @Before
    public void freshDevice() throws Exception {
        // each test has its own external storage and clock; the app and FileProvider keep both in statics
        String root = Environment.getExternalStorageDirectory().getPath();
        Constants.TEMP_PATH_DIR = root + "/jimi/temp/";
        Constants.UPDATE_PATH_DIR = root + "/jimi/update/";
        // FileProvider keeps the path strategy it built for each authority in the static `sCache`
        // map. Without clearing it, a uri would resolve against an earlier test's storage root.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The guard's time is static and survives between tests. Zero makes the first click of a
        // test count instead of looking like a repeat of an earlier test's click.
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the double-tap guard's half second pass. */
    public static void later() {
        // Moving the looper clock and also sleeping for 600 ms puts both the system uptime and the
        // wall clock past half a second, whichever one the guard reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps a row of a list as the user does. */
    public static void tap(RecyclerView list, int position) {
        idle();
        // `findViewHolderForAdapterPosition` returns null for a row that is not laid out, so this
        // throws a NullPointerException for a position off screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A view of a list's row. */
    public static <T extends View> T rowView(RecyclerView list, int position, int id) {
        idle();
        // The result is cast to the caller's `T` unchecked. An id missing from the row gives null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * The device's photo library: image files on external storage and the media store's rows for them
     * (the media scanner's part), served under the media store's authority.
     */
    public static class DeviceMedia extends ContentProvider {

        /**
         * Rows in insertion order. A row's id is its index plus one, and `query` returns them in
         * this order whatever sort order is asked for.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        public static DeviceMedia install() {
            // Robolectric creates, attaches and registers a new, empty instance under
            // `MediaStore.AUTHORITY`, so the resolver's media-store calls reach it.
            return Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        }

        /** Writes a w×h PNG into the album's folder and adds its media-store row; returns its path. */
        public static String photo(String album, String name, int w, int h, long dateAdded) {
            // The album is a folder under the storage root. The name's extension does not change
            // the content: a PNG is written even for a name like `e.gif`.
            File file = new File(Environment.getExternalStorageDirectory(), album + "/" + name);
            file.getParentFile().mkdirs();
            try {
                // ImageIO writes a black image of exactly w×h pixels, so decoding the file gives
                // the same size as the `WIDTH` and `HEIGHT` columns.
                ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DATA, file.getPath());
            v.put(MediaStore.Images.Media.WIDTH, w);
            v.put(MediaStore.Images.Media.HEIGHT, h);
            v.put(MediaStore.Images.Media.ORIENTATION, 0);
            v.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
            v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            return file.getPath();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each row is copied column by column in projection order; a column the row lacks
            // becomes null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            // Only the external images uri gets the rows; any other uri gets an empty cursor with
            // the same columns. Selection, args and sort order are ignored.
            return uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? cursor : new MatrixCursor(projection);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Ids count up from 1: the third insert returns the uri with `/3` appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Deletes and updates change nothing and report zero rows.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
