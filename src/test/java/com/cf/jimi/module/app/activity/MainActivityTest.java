/*
 * Drives MainActivity under Robolectric in two tests. The first checks that the navigation bar
 * holds five labelled items, and that tapping one shows only its fragment and selects only its
 * item. The second opens ChangeUrlDialog, presses its preset and typed-address buttons, and reads
 * back what SPUtils stored. It then starts HomeActivity and checks that Constants picked up those
 * addresses. startMain builds each MainActivity, and assertShown checks one tab state across all
 * five fragments.
 */
package com.cf.jimi.module.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cf.jimi.MyApp;
import com.cf.jimi.R;
import com.cf.jimi.module.app.AppAreaTestBase;
import com.cf.jimi.module.app.fragment.ClassificationFragment;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.widget.dialog.ChangeUrlDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The five-tab shell with its navigation bar, and the server-address dialog. */
public class MainActivityTest extends AppAreaTestBase {

    /**
     * Labels in bar order; assertShown also builds the fragment tags from them, so entry i must be
     * the label of tab i.
     */
    private static final String[] TITLES = {"首页", "线下", "分类", "购物车", "我的"};

    @Test
    public void shellShowsFiveTabsAndSwitchesBetweenThem() {
        MainActivity main = startMain();
        ViewGroup bar = main.findViewById(R.id.ll_nbv);
        assertEquals(5, bar.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(TITLES[i], ((TextView) bar.getChildAt(i).findViewById(R.id.tv_vib)).getText().toString());
        }
        // On launch the first tab is expected to be shown and selected.
        assertShown(main, bar, 0);

        // Switching to index 3 and back to 0 covers leaving the start tab and returning to it;
        // assertShown idles first so the fragment transaction has been applied.
        bar.getChildAt(3).performClick();
        assertShown(main, bar, 3);
        bar.getChildAt(0).performClick();
        assertShown(main, bar, 0);
    }

    @Test
    public void addressDialogStoresTheAddressesTheNextStartUses() {
        // Both stored addresses are cleared first, and the dialog is then expected to show the
        // Constants defaults.
        SPUtils.saveBaseUrl("");
        SPUtils.saveBaseWebUrl("");
        MainActivity main = startMain();
        new ChangeUrlDialog(main).showDialog();
        idle();
        // idle lets the dialog's show transaction commit before its fragment is looked up.
        Dialog dialog = shownDialog(main).getDialog();
        TextView shown = dialog.findViewById(R.id.txt2_dcu);
        assertEquals("base：" + Constants.BASE_URL + "\nweb：" + Constants.BASE_WEB_URL, shown.getText().toString());

        // a preset stores its fixed addresses
        dialog.findViewById(R.id.btn3_dcu).performClick();
        assertEquals("修改成功！重启app", ShadowToast.getTextOfLatestToast());
        assertEquals("http://api.example", SPUtils.getBaseUrl());
        assertEquals("http://web.example", SPUtils.getBaseWebUrl());
        // A second preset overwrites the first, so getBaseUrl now returns its address instead.
        dialog.findViewById(R.id.btn2_dcu).performClick();
        assertEquals("http://203.0.113.10:1180", SPUtils.getBaseUrl());

        // typed addresses: empty parts take the shown defaults (127.0.0.1)
        String port = String.valueOf(server.getPort());
        ((EditText) dialog.findViewById(R.id.et_b5_dcu)).setText(port);
        ((EditText) dialog.findViewById(R.id.et_bw5_dcu)).setText(port);
        // Only the port fields were filled and the host fields left empty, so both addresses end
        // up on the test server's host.
        dialog.findViewById(R.id.btn1_dcu).performClick();
        assertEquals("base：" + server.baseUrl() + "\nweb：" + server.baseUrl() + "#", shown.getText().toString());
        assertEquals(server.baseUrl(), SPUtils.getBaseUrl());

        // the next start talks to that server
        HomeActivity home = startHome();
        // After a new start, the static Constants fields are expected to hold the stored
        // addresses.
        assertEquals(server.baseUrl(), Constants.BASE_URL);
        assertEquals(server.baseUrl() + "#", Constants.BASE_WEB_URL);
        // The update offer comes from a request to the test server, so its appearance shows home
        // used the typed address.
        waitUntil("the server's update offer", () -> shownDialog(home) != null);
    }

    private static MainActivity startMain() {
        // Both launch helpers in these tests set this status to 1 before the activity is built.
        MyApp.APP_STATUS = 1;
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    private static void assertShown(MainActivity main, ViewGroup bar, int index) {
        idle();
        for (int i = 0; i < 5; i++) {
            // Tags have the form "fragment:<label>:<index>", for example the label of tab 3
            // followed by ":3"; a tag built any other way yields null and fails the instanceof
            // check.
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag("fragment:" + TITLES[i] + ":" + i);
            assertTrue(tab instanceof ClassificationFragment);
            assertEquals("tab " + i + " shown", i == index, !tab.isHidden());
            assertEquals("bar " + i + " selected", i == index, bar.getChildAt(i).isSelected());
        }
        // Switching tabs must leave the shell open.
        assertFalse(main.isFinishing());
    }
}
