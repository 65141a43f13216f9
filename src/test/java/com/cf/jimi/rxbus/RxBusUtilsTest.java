package com.cf.jimi.rxbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.MyApp;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.base.rxjava.OnSubscribeCallback;
import com.cf.jimi.base.rxjava.RxBus;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.module.login.vo.MemberLoginVO;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.LoginResponse;
import com.cf.jimi.utils.Constants;
import com.vcwork.library.util.UrlUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static org.robolectric.Shadows.shadowOf;

/** The login state RxBusUtils keeps: the token the requests carry, the flag, and the logout message. */
public class RxBusUtilsTest extends AppTestBase {

    @Test
    public void logInKeepsTheTokenRequestsCarryAndLogOutClearsIt() {
        ((MyApp) RuntimeEnvironment.getApplication()).initSDK();
        Constants.BASE_URL = server.baseUrl();
        String[] token = new String[1];
        MemberLoginVO vo = new MemberLoginVO();
        vo.setMobile("13800000001");
        vo.setPassword("123456");
        NetManager.memberLogin(null, vo, new NetManager.OnSimpleNetListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                token[0] = response.getData();
            }
        });
        waitUntil("the login answer", () -> token[0] != null);

        List<Integer> bus = new ArrayList<>();
        Disposable d = record(bus);
        RxBusUtils.logIn(LoginActivity.class, token[0]);
        assertEquals(token[0], UrlUtils.getToken());
        assertTrue(Constants.IS_LOGIN);
        MemberBean member = awaitMember();
        assertEquals("13800000001", member.getMobile());

        RxBusUtils.logOut(RxBusUtilsTest.class, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", UrlUtils.getToken());
        assertFalse(Constants.IS_LOGIN);
        assertNull(Constants.MEMBER_BEAN);
        assertFalse("no login screen asked for", bus.contains(RxBusUtils.LOG_OUT));

        RxBusUtils.logIn(LoginActivity.class, token[0]);
        RxBusUtils.logOut(RxBusUtilsTest.class, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RxBusUtils.LOG_OUT, (int) bus.get(bus.size() - 1));
        assertEquals("", UrlUtils.getToken());
        d.dispose();
    }

    /** The member the account request answers with the stored token. */
    private MemberBean awaitMember() {
        MemberBean[] got = new MemberBean[1];
        new AccountViewModel(RuntimeEnvironment.getApplication()).getUserInfo().observeForever(m -> got[0] = m);
        waitUntil("the account answer", () -> got[0] != null);
        return got[0];
    }

    /** Records the codes of the app-wide messages as the screens receive them. */
    public static Disposable record(List<Integer> codes) {
        Disposable[] d = new Disposable[1];
        RxBus.getRxMsgMainThread(new OnSubscribeCallback<RxMsg>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                d[0] = disposable;
            }

            @Override
            public void onNext(RxMsg msg) {
                codes.add(msg.code);
            }
        });
        return d[0];
    }
}
