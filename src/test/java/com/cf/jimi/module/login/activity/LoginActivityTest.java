/*
 * Runs the login screen under Robolectric, reached from home through the user centre as a user
 * would reach it. The tests cover SMS-code and password login with their input checks, WeChat
 * login for a known account and for a new one that must bind a phone, the help and agreement
 * pages, and a forced logout when the server rejects the token. Every screen opened through open
 * or weChatAnswers is recorded in screens, and closeScreens destroys them after each test.
 * loginFromUserScreen also stores the user centre in user, so a test can check that the still-open
 * centre picks up the logged-in member. The private tap sleeps in real time before each click, so
 * these tests run slower than the looper clock alone suggests.
 */
package com.cf.jimi.module.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.app.activity.WebActivity;
import com.cf.jimi.module.user.activity.BatteryListActivity;
import com.cf.jimi.module.user.activity.UserActivity;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vcwork.library.util.UrlUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Login jobs through the login screen: SMS code, password, WeChat (+ phone binding), help and agreements, forced logout. */
public class LoginActivityTest extends AppTestBase {

    /**
     * Every controller built through keep is stored here so that closeScreens can take it down
     * after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /** The user centre the login screen was opened from. */
    private UserActivity user;

    /** The app's screens listen on a global bus: close them so later tests don't get their messages. */
    @After
    public void closeScreens() {
        // Each screen is paused, stopped and destroyed in that order. One that is already gone
        // throws, and catching that lets the rest still close.
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    @Test
    public void smsCodeLoginWithItsChecks() {
        LoginActivity login = loginFromUserScreen();
        TextView codeButton = login.findViewById(R.id.tv_code_al);
        View loginButton = login.findViewById(R.id.btn_login_al);

        tap(codeButton);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits: present but malformed, so the next tap asks for a valid number.
        type(login, R.id.et_phone_al, "1380000000");
        tap(codeButton);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        String phone = "13800000001";
        type(login, R.id.et_phone_al, phone);
        tap(codeButton);
        waitUntil("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The countdown may have ticked once already, so the button reads 60 or 59 and stays
        // disabled.
        assertTrue(codeButton.getText().toString().matches("(60|59)s后重新获取"));
        assertFalse(codeButton.isEnabled());
        // Ten seconds later it reads 50 or 49.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(codeButton.getText().toString().matches("(50|49)s后重新获取"));
        // 51 more seconds make 61 in all, past the 60-second count, so the button is enabled again
        // with its label back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        assertFalse("login needs a code", loginButton.isEnabled());
        // performClick runs the click listener even on a disabled view, so the agreement check
        // answers first.
        tap(loginButton);
        assertEquals("请同意并阅读协议", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.iv_agree_al));
        // With the agreement ticked, the next check is for the missing code.
        tap(loginButton); // the check behind the disabled button
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        String code = server.lastSmsCode(phone);
        // Changes the first digit to build a wrong code of the same length: "123456" becomes
        // "223456", and "987654" becomes "187654".
        type(login, R.id.et_code_al, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        assertTrue(loginButton.isEnabled());
        tap(loginButton);
        waitUntil("server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the login screen open.
        assertFalse(login.isFinishing());

        type(login, R.id.et_code_al, code);
        tap(loginButton);
        waitUntil("account info", () -> Constants.MEMBER_BEAN != null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertTrue(Constants.IS_LOGIN);
        assertEquals(phone, SPUtils.getPhone());
        assertFalse(UrlUtils.getToken().isEmpty());
        // account/info is a member path: the token went out as x-token
        assertEquals(phone, Constants.MEMBER_BEAN.getMobile());
    }

    @Test
    public void passwordLoginWithItsChecks() {
        LoginActivity login = loginFromUserScreen();
        View loginButton = login.findViewById(R.id.btn_login_al);
        type(login, R.id.et_phone_al, "13800000001");
        tap(login.findViewById(R.id.iv_agree_al));
        // cb_code_al switches the form to password mode; idling lets that switch finish before the
        // visibility checks.
        login.findViewById(R.id.cb_code_al).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_pwd_al).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.et_code_al).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.tv_code_al).getVisibility());

        assertFalse("login needs a password", loginButton.isEnabled());
        tap(loginButton);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_pwd_al, "123");
        assertTrue("phone and password typed", loginButton.isEnabled());
        tap(loginButton);
        // Three characters fail the four-character minimum before any request is made.
        assertEquals("密码不能少于4位", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_pwd_al, "1234");
        tap(loginButton);
        // Four characters pass the local check, so the server judges them and refuses.
        waitUntil("server's answer", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_pwd_al, "123456");
        tap(loginButton);
        waitUntil("account info", () -> Constants.MEMBER_BEAN != null);
        assertTrue(login.isFinishing());
        assertEquals("13800000001", SPUtils.getPhone());
        assertEquals("13800000001", Constants.MEMBER_BEAN.getMobile());
        // The user centre opened by loginFromUserScreen is still showing, and it updates to show
        // the member's name.
        waitUntil("the open user centre shows the member", () -> find(user.getWindow().getDecorView(), "小明") != null);
    }

    @Test
    public void weChatKnownAccountLogsStraightIn() {
        LoginActivity login = loginFromUserScreen();
        View weChat = login.findViewById(R.id.iv_wechat_al);
        tap(weChat);
        assertEquals("请同意并阅读协议", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.iv_agree_al));
        ShadowToast.reset();
        // Resetting first proves this tap raised no toast of its own.
        tap(weChat); // the SDK's request goes nowhere: WeChat is not installed
        assertNull(ShadowToast.getLatestToast());

        // the user turns WeChat's request down: nothing happens
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null).isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Constants.IS_LOGIN);

        // A code the server knows logs in straight away, with no bind dialog.
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-known").isFinishing());
        waitUntil("account info", () -> Constants.MEMBER_BEAN != null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertNull("no binding asked", shownDialog(login));
        assertEquals("13800000001", Constants.MEMBER_BEAN.getMobile());
        assertEquals("WeChat login clears the saved phone", "", SPUtils.getPhone());
    }

    @Test
    public void weChatNewAccountBindsAPhoneAndSavesIt() {
        LoginActivity login = loginFromUserScreen();
        // The main form holds a different number, so the test can tell which phone gets saved.
        type(login, R.id.et_phone_al, "13800000002"); // the main form holds another number
        tap(login.findViewById(R.id.iv_agree_al));
        tap(login.findViewById(R.id.iv_wechat_al));
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-new");
        // The bind dialog counts as shown only once its view holds tv_code_dbp.
        waitUntil("bind dialog", () -> shownDialog(login) != null && shownDialog(login).getDialog().findViewById(R.id.tv_code_dbp) != null);
        Dialog dialog = shownDialog(login).getDialog();
        TextView codeButton = dialog.findViewById(R.id.tv_code_dbp);
        View bindButton = dialog.findViewById(R.id.btn_dbp);

        tap(codeButton);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        String phone = "13900000009";
        ((EditText) dialog.findViewById(R.id.et_phone_dbp)).setText(phone.substring(1));
        tap(codeButton);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_phone_dbp)).setText(phone);
        assertFalse("binding needs a code", bindButton.isEnabled());
        // Clicking while disabled still reaches the dialog's own check for the missing code.
        bindButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(codeButton);
        waitUntil("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(codeButton.getText().toString().matches("(60|59)s后重新获取"));
        // The dialog runs its own countdown; the main form's code button is untouched.
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.tv_code_al)).getText().toString());

        ((EditText) dialog.findViewById(R.id.et_code_dbp)).setText(server.lastSmsCode(phone));
        assertTrue(bindButton.isEnabled());
        tap(bindButton);
        waitUntil("account info", () -> Constants.MEMBER_BEAN != null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(phone, Constants.MEMBER_BEAN.getMobile());
        assertEquals("the bound phone is saved", phone, SPUtils.getPhone());
    }

    @Test
    public void helpAndAgreementsOpenFromTheLoginScreen() {
        LoginActivity login = loginFromUserScreen();
        tap(login.findViewById(R.id.iv_help_al));
        assertTrue(open(login, HelpActivity.class).findViewById(android.R.id.content) != null);

        // The agreement pages are served from the local server's port.
        String web = "http://127.0.0.1:" + server.getPort();
        tap(login.findViewById(R.id.tv_privacy_al));
        WebActivity privacy = open(login, WebActivity.class);
        assertEquals(web + "/#/privacy", privacy.getIntent().getStringExtra(WebActivity.URL));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_title_aw)).getText().toString());
        tap(login.findViewById(R.id.tv_user_al));
        WebActivity service = open(login, WebActivity.class);
        assertEquals(web + "/#/service", service.getIntent().getStringExtra(WebActivity.URL));
        assertEquals("用户协议", ((TextView) service.findViewById(R.id.tv_title_aw)).getText().toString());
        assertFalse(service.isFinishing());
    }

    @Test
    public void rejectedTokenLogsOutAndOpensLogin() {
        loginAs("13800000001", "123456");
        HomeActivity home = startHome();
        assertNotNull(Constants.MEMBER_BEAN);
        // Swaps in a token the server does not know, so the next member request is refused.
        UrlUtils.setToken("token-the-server-no-longer-knows");

        UserActivity user = userScreen(home);
        // Menu position 0 is the charging-orders entry.
        tapMenu(user, 0); // 充电订单
        open(user, BatteryListActivity.class);
        // The refusal logs out: the member and the token are cleared, and home starts the login
        // screen.
        waitUntil("forced logout", () -> !Constants.IS_LOGIN);
        assertEquals("用户已退出", ShadowToast.getTextOfLatestToast());
        assertNull(Constants.MEMBER_BEAN);
        assertEquals("", UrlUtils.getToken());
        assertNotNull(awaitOpen(home, LoginActivity.class));

        // logged out now: the same entry asks for login instead of opening the list
        tapMenu(user, 0);
        assertNotNull(open(user, LoginActivity.class));
    }

    // ---------------------------------------------------------------- as the user does it

    /** Home → user centre → "登录/注册" (Utils.isLogin). */
    private LoginActivity loginFromUserScreen() {
        // Keeps the user centre in user so that passwordLoginWithItsChecks can check it after
        // login.
        user = userScreen(startHome());
        tap(findText(user.getWindow().getDecorView(), "登录/注册"));
        return open(user, LoginActivity.class);
    }

    private UserActivity userScreen(HomeActivity home) {
        // cl3_item on the home screen opens the user centre.
        tap(home.findViewById(R.id.cl3_item));
        return open(home, UserActivity.class);
    }

    private void tapMenu(UserActivity user, int position) {
        RecyclerView menu = user.findViewById(R.id.rv_menu);
        tap(menu.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A tap, after enough time for the app's fast-click guard (it reads the wall clock). */
    private static void tap(View view) {
        try {
            // The app's fast-click guard reads the wall clock, which the looper clock does not
            // move, so real time has to pass between taps.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Also advances the looper clock, so delayed work that is due runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        // Idling after the click runs what the click posted, such as toasts and dialog changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling lets the text watchers' posted work update the buttons before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, spanned text included. The search goes
        // depth first through child order, and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private <T extends Activity> T awaitOpen(Activity from, Class<T> cls) {
        // Waits for a screen to be started, then opens it through open.
        waitUntil(cls.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return open(from, cls);
    }

    /** The next screen started from the given one, opened (and closed after the test). */
    private <T extends Activity> T open(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so the next call sees the screen started
        // after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // keep registers the controller, so the screen is destroyed after the test.
        return keep(Robolectric.buildActivity(cls, intent)).setup().get();
    }

    private <T extends Activity> ActivityController<T> keep(ActivityController<T> screen) {
        screens.add(screen);
        return screen;
    }

    /** WeChat's answer to the auth request, as the WeChat app delivers it. */
    private WXEntryActivity weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The WeChat entry screen is built from an intent carrying this auth response, then kept
        // for closing after the test.
        return keep(Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(WXEntryActivity.class, resp))).setup().get();
    }
}
