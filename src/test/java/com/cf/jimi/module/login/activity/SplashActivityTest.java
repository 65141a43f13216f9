/*
 * Drives the app's cold start through SplashActivity under Robolectric. The first test checks that
 * a first start shows the agreement dialog, that declining blocks progress, and that accepting
 * opens HomeActivity. The second checks that a later start, with the first-into flag already saved
 * and a user logged in, skips the agreement and loads that member. printScreen walks the resulting
 * window and prints its visible texts.
 */
package com.cf.jimi.module.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.MyApp;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The cold start: splash video, agreement, SDK init, account info, splash ad (no fill), home. */
public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstStartAsksAgreementThenOpensHome() {
        SplashActivity splash = launchSplash();
        DialogFragment agreement = shownDialog(splash);
        assertNotNull("agreement dialog shown on first start", agreement);

        // declining keeps the user there with a toast
        agreement.getDialog().findViewById(R.id.tv_no).performClick();
        assertEquals("请同意条款后使用疾米产品", ShadowToast.getTextOfLatestToast());
        assertNotNull(shownDialog(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());

        agreement.getDialog().findViewById(R.id.tv_yes).performClick();
        // A non-null MyApp.wxApi is the visible sign that accepting ran the SDK initialisation.
        assertNotNull("SDK initialised", MyApp.wxApi);
        HomeActivity home = awaitNext(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        // Accepting saves the first-into flag; the second test sets this flag itself to stand for
        // a later start.
        assertTrue(SPUtils.getFirstInto());
        assertFalse("the backend answered: nobody is logged in", Constants.IS_LOGIN);
        printScreen(home);
    }

    @Test
    public void laterStartSkipsAgreementAndLoadsTheMember() {
        // The session is created before launch, so the splash's account request finds this member.
        loginAs("13800000001", "123456");
        SPUtils.saveFirstInto(true);
        SplashActivity splash = launchSplash();
        assertNull("no agreement on a later start", shownDialog(splash));
        awaitNext(splash, HomeActivity.class);
        assertTrue(Constants.IS_LOGIN);
        assertEquals("13800000001", Constants.MEMBER_BEAN.getMobile());
    }

    /** Prints what the screen shows: every visible text, in layout order. */
    static void printScreen(android.app.Activity activity) {
        StringBuilder sb = new StringBuilder("[" + activity.getClass().getSimpleName() + "]");
        // Starting from the decor view covers the whole window, including any dialogs' parent
        // content, not only the content layout.
        collect(activity.getWindow().getDecorView(), sb);
        System.out.println(sb);
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so returning here also skips
        // its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so the output reads like "[HomeActivity] | a | b" with one " |
        // " before each non-empty text in depth-first order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" | ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
