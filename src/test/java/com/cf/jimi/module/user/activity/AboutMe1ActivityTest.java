/*
 * Walks from the user centre into the about screen and checks that the version page shows 1.1.2.
 * It then taps each of the three document rows in turn. For each row it checks that the queued
 * intent carries the test server's URL plus that page's hash route, with the row label as title,
 * and that the started web screen shows that label.
 */
package com.cf.jimi.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cf.jimi.module.app.activity.WebActivity;

import org.junit.Test;

/** About: the version page and the three web pages. */
public class AboutMe1ActivityTest extends UserTestBase {

    @Test
    public void aboutShowsVersionAndOpensTheWebPages() {
        UserActivity user = openUserCentre(false);
        tap(user, "关于疾米");
        AboutMe1Activity about = next(user, AboutMe1Activity.class);

        tap(about, "关于我们");
        AboutMeActivity version = next(about, AboutMeActivity.class);
        assertNotNull(find(version.getWindow().getDecorView(), "当前版本：1.1.2"));

        // Each expected URL is this prefix plus a hash route, e.g. prefix + "/#/privacy"; the port
        // is whatever the test server bound.
        String web = "http://127.0.0.1:" + server.getPort();
        String[][] pages = {{"用户协议", "/#/service"}, {"隐私政策", "/#/privacy"}, {"第三方SDK目录", "/#/SDKContents"}};
        for (String[] page : pages) {
            tap(about, page[0]);
            Intent intent = shadowOf(about).peekNextStartedActivity();
            assertEquals(web + page[1], intent.getStringExtra(WebActivity.URL));
            assertEquals(page[0], intent.getStringExtra(WebActivity.TITLE));
            WebActivity opened = next(about, WebActivity.class);
            assertNotNull(find(opened.getWindow().getDecorView(), page[0]));
        }
    }
}
