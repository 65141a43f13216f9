/*
 * Checks the update flow against the test server. Home shows the offer once its check completes,
 * and the update button downloads the apk into Constants.UPDATE_PATH_DIR and starts an installer
 * intent through the file provider. A forced release cannot be dismissed, and the user centre's
 * menu reports an up-to-date version, an empty download address and a failed download.
 * server.publishRelease changes what the next check returns, and the last test calls
 * Utils.checkVer directly.
 */
package com.cf.jimi.module.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.cf.jimi.module.app.AppAreaTestBase;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.user.activity.UserActivity;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The update offer on home and in the user centre: the dialog, the apk download and the installer. */
public class AppUpdataUtilsTest extends AppAreaTestBase {

    @Before
    public void storage() {
        // The apk is written under Constants.UPDATE_PATH_DIR, so both storage permissions are
        // granted before every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void homeOffersTheNewVersionAndInstallsIt() {
        HomeActivity home = startHome();
        // The check finishes asynchronously, so the test polls instead of idling once.
        waitUntil("update offered", () -> shownDialog(home) != null);
        Dialog dialog = shownDialog(home).getDialog();
        // With no publishRelease call, the offer is expected for 1.2.0 with these three notes.
        assertEquals("发现新版本 V1.2.0", text(dialog, R.id.tv_title_dua));
        assertEquals("1. 新增附近门店地图\n2. 优化扫码充电流程\n3. 修复已知问题\n", text(dialog, R.id.tv_content_dua));
        assertTrue(shownDialog(home).isCancelable());

        dialog.findViewById(R.id.btn_update_dua).performClick();
        // The download runs in the background; its success toast marks the end.
        waitUntil("downloaded", () -> "下载成功，准备安装".equals(ShadowToast.getTextOfLatestToast()));
        File apk = new File(Constants.UPDATE_PATH_DIR, "jimi_last.apk");
        ProgressBar progress = dialog.findViewById(R.id.pb_dua);
        assertTrue(apk.length() > 0);
        // Both the maximum and the progress equal the file's byte length, so the bar ends full; a
        // 2048-byte apk gives max 2048 and progress 2048.
        assertEquals(apk.length(), progress.getMax());
        assertEquals(apk.length(), progress.getProgress());

        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's file provider, whose path ends with the
        // saved apk's name.
        assertEquals("com.cf.jimi.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/jimi/update/jimi_last.apk"));
        idle();
        assertNull("not forced: the offer closes", shownDialog(home));
    }

    @Test
    public void forcedVersionCannotBeDismissed() {
        // The second argument marks the release as forced.
        server.publishRelease("2.0.0", true, server.baseUrl() + "files/app-2.0.0.apk");
        HomeActivity home = startHome();
        waitUntil("update offered", () -> shownDialog(home) != null);
        DialogFragment offer = shownDialog(home);
        assertFalse(offer.isCancelable());
        // A back press on the dialog is ignored: it is still showing after idle.
        offer.getDialog().onBackPressed();
        idle();
        assertTrue(offer.getDialog().isShowing());

        // closing it closes the app
        offer.getDialog().findViewById(R.id.iv_close_dua).performClick();
        // The close icon on a forced offer finishes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void userCentreReportsUpToDateMissingAddressAndFailedDownload() {
        // Publishing the app's own version makes the check answer that it is already up to date.
        server.publishRelease("1.1.2", false, server.baseUrl() + "files/app-1.1.2.apk");
        HomeActivity home = startHome();
        home.findViewById(R.id.cl3_item).performClick();
        UserActivity user = next(home, UserActivity.class);
        RecyclerView menu = user.findViewById(R.id.rv_menu);
        // Row 4 of the user centre's menu is the system update item.
        assertEquals("系统更新", ((TextView) rowView(menu, 4, R.id.tv_aumi)).getText().toString());

        tap(menu, 4);
        waitUntil("checked", () -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shownDialog(user));

        // An empty download address still produces an offer, but the button only toasts and the
        // offer closes.
        server.publishRelease("1.1.3", false, "");
        later();
        tap(menu, 4);
        waitUntil("update offered", () -> shownDialog(user) != null);
        later();
        shownDialog(user).getDialog().findViewById(R.id.btn_update_dua).performClick();
        assertEquals("网址为空！", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(shownDialog(user));

        // This address is expected to fail: a failure toast, the button enabled again and the
        // offer left open for a retry.
        server.publishRelease("1.2.1", false, server.baseUrl() + "files/app-1.2.1.bin");
        later();
        tap(menu, 4);
        waitUntil("update offered", () -> shownDialog(user) != null);
        later();
        Dialog dialog = shownDialog(user).getDialog();
        dialog.findViewById(R.id.btn_update_dua).performClick();
        waitUntil("download failed", () -> "下载失败, 请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.findViewById(R.id.btn_update_dua).isEnabled());
        assertNotNull("the offer stays for a retry", shownDialog(user));
    }

    @Test
    public void versionIsNewerPartByPart() {
        // the app is 1.1.2
        assertTrue(Utils.checkVer("1.1.3"));
        // Parts are compared left to right, so a higher second part (2 against 1) wins whatever
        // the third part is.
        assertTrue(Utils.checkVer("1.2.0"));
        assertTrue(Utils.checkVer("2.0.0"));
        // 10 counts as a number above 1 in the second part.
        assertTrue(Utils.checkVer("1.10.0"));
        // An equal version is not newer.
        assertFalse(Utils.checkVer("1.1.2"));
        assertFalse(Utils.checkVer("1.0.9"));
        assertFalse(Utils.checkVer("0.9.9"));
        // Empty and null input answer false rather than throwing.
        assertFalse(Utils.checkVer(""));
        assertFalse(Utils.checkVer(null));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
