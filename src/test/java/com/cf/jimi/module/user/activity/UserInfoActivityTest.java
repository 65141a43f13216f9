/*
 * Tests the profile screen, which opens by tapping the member's name in the user centre.
 * openProfile grants storage permissions and waits until 小明 is shown, no dialog is up and the
 * upload token is set. Tests change the nickname and avatar and save them, make the upload fail by
 * clearing the server's STS tokens, refuse an emoji nickname, and log out through the confirm
 * dialog. The last test checks that cancellation only toasts and keeps the member.
 */
package com.cf.jimi.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cf.jimi.R;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.utils.Constants;
import com.vcwork.library.util.UrlUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Set;

/** The profile: nickname and avatar saved, logout, account cancellation. */
public class UserInfoActivityTest extends UserTestBase {

    private UserActivity user;
    private UserInfoActivity info;

    @Before
    public void openProfile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        user = openUserCentre(true);
        tap(user, "小明");
        info = next(user, UserInfoActivity.class);
        // All three are waited for together, so each test starts with the profile loaded, no
        // dialog open and uploads possible.
        waitUntil("profile loaded", () -> "小明".equals(nickname().getText().toString()) && shownDialog(info) == null
                && Constants.ALIYUN_BEAN != null);
    }

    private EditText nickname() {
        return info.findViewById(R.id.et_nickname);
    }

    private JSONObject member1() {
        // Entry 0 is the member logged in here, whose nickname and avatar the tests change.
        return ((JSONArray) backendData("members")).getJSONObject(0);
    }

    @Test
    public void nicknameAndUploadedAvatarAreSaved() {
        nickname().setText("阿明");
        tap(info, "头像");
        pickPhotos(info, photo("me.png", 0));
        waitUntil("uploaded", () -> shownDialog(info) == null && ((ImageView) info.findViewById(R.id.iv_image)).getDrawable() != null);
        // The pick uploads at once but saves nothing; the server keeps the old avatar-1.png until
        // 保存.
        assertTrue("not saved before 保存", member1().getString("headImgUrl").endsWith("files/avatar-1.png"));

        tap(info, "保存");
        waitUntil("saved", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("阿明", member1().getString("nickname"));
        String url = member1().getString("headImgUrl");
        // The saved URL is an OSS upload path ending in .jpg, although me.png was picked.
        assertTrue(url, url.startsWith(server.baseUrl() + "jimi-oss/upload/3/1/") && url.endsWith(".jpg"));
        Map<String, byte[]> stored = backendData("objects");
        // Objects are keyed by path, so the base URL is cut off before the lookup.
        assertTrue("the photo is stored by OSS", stored.get(url.substring(server.baseUrl().length())).length > 0);
        // the user centre hears of it (4103) and shows the new name
        waitUntil("header", () -> find(user.getWindow().getDecorView(), "阿明") != null);
    }

    @Test
    public void failedUploadSaysSoAndKeepsTheAvatar() {
        ((Set<?>) backendData("stsTokens")).clear(); // the STS token has expired
        tap(info, "头像");
        pickPhotos(info, photo("me.png", 0));
        // The failed upload leaves the avatar unchanged, so saving writes back avatar-1.png.
        waitUntil("failure", () -> "修改失败！请重试".equals(ShadowToast.getTextOfLatestToast()) && shownDialog(info) == null);
        tap(info, "保存");
        waitUntil("saved", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(member1().getString("headImgUrl").endsWith("files/avatar-1.png"));
    }

    @Test
    public void emojiNicknameIsRefused() {
        // The surrogate pair is a single emoji code point after the plain name.
        nickname().setText("小明\uD83D\uDE00");
        tap(info, "保存");
        assertEquals("昵称不能有emoji内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheMemberAndOpensLogin() {
        tap(info, "退出登录");
        DialogFragment dialog = shownDialog(info);
        // tv_no only closes the dialog; the member stays logged in.
        dialog.getDialog().findViewById(R.id.tv_no).performClick();
        waitUntil("closed", () -> shownDialog(info) == null);
        assertTrue(Constants.IS_LOGIN);

        tap(info, "退出登录");
        // Logging out happens at once: finishing, IS_LOGIN, MEMBER_BEAN and the empty token are
        // checked with no wait.
        shownDialog(info).getDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(info.isFinishing());
        assertFalse(Constants.IS_LOGIN);
        assertNull(Constants.MEMBER_BEAN);
        assertEquals("", UrlUtils.getToken());
        // home answers the logout with the login screen
        waitUntil("login opened", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The user centre still open behind the profile switches to the logged-out header, and its
        // member rows then go to login.
        waitUntil("the open user centre shows the logged-out header", () -> find(user.getWindow().getDecorView(), "登录/注册") != null);
        assertNull(find(user.getWindow().getDecorView(), "小明"));
        tap(user, "充电订单");
        assertEquals(LoginActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
    }

    /** The cancellation dialog only toasts: the app has no cancellation request, so the member stays. */
    @Test
    public void cancellationOnlyToasts() {
        tap(info, "注销账号");
        assertNotNull(find(shownDialog(info).getDialog().getWindow().getDecorView(), "确认注销"));
        tap(shownDialog(info).getDialog().getWindow().getDecorView(), "确认注销");
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        waitUntil("closed", () -> shownDialog(info) == null);
        assertTrue(Constants.IS_LOGIN);
        // Both members are still on the server, so nothing was removed.
        assertEquals(2, ((JSONArray) backendData("members")).size());
    }
}
