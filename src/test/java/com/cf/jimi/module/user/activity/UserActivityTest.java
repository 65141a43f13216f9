/*
 * Checks the user centre for a logged-in member and for a visitor who is logged out. The member
 * test checks the header text and avatar and that each menu row starts its screen. It also checks
 * the call confirmation leading to a dial intent, and the update dialog. The other tests set the
 * server's release to the app's own version so only a toast shows, and check that member-only rows
 * and the header send a visitor to login while the about row does not.
 */
package com.cf.jimi.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.cf.jimi.R;
import com.cf.jimi.module.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The user centre: header, menu rows, contact service, system update, login when logged out. */
public class UserActivityTest extends UserTestBase {

    @Test
    public void memberSeesHeaderAndMenuRowsOpenTheirScreens() {
        UserActivity user = openUserCentre(true);
        // Nickname, phone and rank come from the logged-in member's record.
        assertNotNull(find(user.getWindow().getDecorView(), "小明"));
        assertNotNull(find(user.getWindow().getDecorView(), "13800000001"));
        assertNotNull("the member's rank", find(user.getWindow().getDecorView(), "普通会员"));
        assertNull("no login prompt for a member", find(user.getWindow().getDecorView(), "登录/注册"));
        View avatar = user.findViewById(R.id.user_iv);
        // The avatar loads asynchronously, so this waits for a drawable instead of checking at
        // once.
        waitUntil("avatar loaded", () -> ((android.widget.ImageView) avatar).getDrawable() != null);

        tap(user, "充电订单");
        // getNextStartedActivity takes the intent off the queue, so each row check sees only the
        // intent that row started.
        assertEquals(BatteryListActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        tap(user, "商品订单");
        assertEquals(OfflineOrderListActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        tap(user, "商品收藏");
        assertEquals(CollectionListActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        tap(user, "商户合作");
        assertEquals(MerchantApplyActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        tap(user, "关于疾米");
        assertEquals(AboutMe1Activity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        tap(user, "小明");
        assertEquals(UserInfoActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());

        // contact service: a confirmation, then the dialer with the number
        tap(user, "联系客服");
        DialogFragment dialog = shownDialog(user);
        assertTrue(find(dialog.getDialog().getWindow().getDecorView(), "确定拨打客服电话0000-12345678吗？") != null);
        // tv_yes confirms; the intent is ACTION_DIAL, which only opens the dialer with the number
        // filled in.
        dialog.getDialog().findViewById(R.id.tv_yes).performClick();
        Intent dial = shadowOf(user).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-12345678", dial.getDataString());

        // system update: the server's 1.2.0 is newer than 1.1.2
        dialog.dismiss();
        // The first dialog is dismissed first so shownDialog can only find the update dialog.
        tap(user, "系统更新");
        waitUntil("update dialog", () -> shownDialog(user) != null);
        assertNotNull(shownDialog(user).getDialog().findViewById(R.id.tv_content_dua));
    }

    @Test
    public void upToDateAppOnlySaysSo() {
        UserActivity user = openUserCentre(false);
        ((JSONObject) backendData("appVersion")).put("release", "1.1.2");
        tap(user, "系统更新");
        waitUntil("toast", () -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shownDialog(user));
    }

    @Test
    public void loggedOutRowsAndHeaderAskToLogIn() {
        UserActivity user = openUserCentre(false);
        assertNull(find(user.getWindow().getDecorView(), "13800000001"));
        for (String row : new String[]{"充电订单", "商品订单", "商品收藏", "商户合作", "登录/注册"}) {
            tap(user, row);
            Intent started = shadowOf(user).getNextStartedActivity();
            assertEquals(row, LoginActivity.class.getName(), started.getComponent().getClassName());
            // Each row starts exactly one login intent, so a second take must be null.
            assertNull(row, shadowOf(user).getNextStartedActivity());
        }
        // the avatar opens the profile only for a member
        user.findViewById(R.id.user_iv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        // about and contact service need no login
        tap(user, "关于疾米");
        assertEquals(AboutMe1Activity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
    }
}
