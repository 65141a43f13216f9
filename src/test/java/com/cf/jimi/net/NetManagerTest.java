package com.cf.jimi.net;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.AppTestBase;
import com.cf.jimi.MyApp;
import com.cf.jimi.R;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.app.vo.OrderCreateVO;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.module.user.activity.BatteryListActivity;
import com.cf.jimi.module.user.activity.UserActivity;
import com.cf.jimi.net.response.AccountInfoResponse;
import com.cf.jimi.net.response.AppVersionCheckResponse;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.net.response.OrderCreateResponse;
import com.cf.jimi.rxbus.RxBusUtilsTest;
import com.cf.jimi.utils.Constants;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.vcwork.library.util.UrlUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import io.reactivex.disposables.Disposable;

/** NetManager's routing of answers and errors to the two listeners, through the app's own calls. */
public class NetManagerTest extends AppTestBase {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void expiredSessionLogsOutAndOpensLoginFromHome() {
        loginAs("13800000001", "123456");
        HomeActivity home = startHome();
        assertTrue(Constants.IS_LOGIN);
        // the backend restarts on its address and forgets every session
        int port = server.getPort();
        server.stop();
        server = BackendServer.start(port);

        home.findViewById(R.id.cl3_item).performClick();
        UserActivity user = next(home, UserActivity.class);
        RecyclerView menu = user.findViewById(R.id.rv_menu);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick(); // 充电订单
        next(user, BatteryListActivity.class);

        waitUntil("home opens the login screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("用户已退出", ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.IS_LOGIN);
        assertNull(Constants.MEMBER_BEAN);
        assertEquals("", UrlUtils.getToken());
    }

    @Test
    public void successIsCachedBeforeOnSuccessAndCompletionCanBeHeld() {
        loginAs("13800000001", "123456");
        useApp(server.baseUrl());
        NetManager.accountInfo(net(), false, new Recorder<AccountInfoResponse>() {
            @Override
            public void onSuccess(AccountInfoResponse response) {
                calls.add("ok " + (Constants.MEMBER_BEAN == response.getData()) + " " + response.getData().getMobile());
            }
        });
        awaitCalls("ok true 13800000001", "done");

        NetManager.accountInfo(net(), true, new Recorder<>());
        awaitCalls("ok", "done", "net.done");
    }

    @Test
    public void serverRefusalsReachBothListenersAsOneText() {
        useApp(server.baseUrl());
        List<Integer> bus = new ArrayList<>();
        Disposable d = RxBusUtilsTest.record(bus);
        // 20001 while logged out: the fixed text, and no second logout
        NetManager.accountInfo(net(), true, new Recorder<>());
        awaitCalls("fail 用户已退出", "net.fail 用户已退出", "done", "net.done");
        assertFalse(Constants.IS_LOGIN);
        assertFalse("no logout message", bus.contains(4105));
        d.dispose();

        NetManager.memberLoginSendCode(net(), "123", new Recorder<>());
        awaitCalls("fail 手机号格式不正确", "net.fail 手机号格式不正确", "done", "net.done");

        HttpServer other = answering("{\"code\":500,\"msg\":\"\"}", null);
        try {
            useApp("http://127.0.0.1:" + other.getAddress().getPort() + "/");
            NetManager.appVersionCheck(null, new Recorder<AppVersionCheckResponse>());
            awaitCalls("fail 服务器错误：500", "done");
        } finally {
            other.stop(0);
        }
    }

    @Test
    public void transportErrorsBecomeConnectionOrBusyText() throws IOException {
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        useApp("http://127.0.0.1:" + closed + "/");
        NetManager.appVersionCheck(net(), new Recorder<>());
        awaitCalls("fail 网络连接失败！", "done", "net.fail 网络连接失败！", "net.done");

        // an HTTP error page instead of {code, msg, data}
        useApp(server.baseUrl() + "files/");
        NetManager.appVersionCheck(net(), new Recorder<>());
        awaitCalls("fail 系统繁忙！", "done", "net.fail 系统繁忙！", "net.done");
    }

    @Test
    public void chargingOrderCancelCancelsTheUnpaidOrder() {
        loginAs("13800000001", "123456");
        useApp(server.baseUrl());
        OrderCreateVO vo = new OrderCreateVO();
        vo.setDeviceId(101);
        vo.setChargingPackageId(11L);
        long[] id = new long[1];
        NetManager.chargingOrderCreate(net(), vo, new Recorder<OrderCreateResponse>() {
            @Override
            public void onSuccess(OrderCreateResponse response) {
                id[0] = response.getData().getId();
            }
        });
        awaitCalls("done", "net.done");

        NetManager.chargingOrderCancel(net(), id[0], new Recorder<>());
        awaitCalls("ok", "done", "net.done");
        NetManager.chargingOrderCancel(net(), id[0], new Recorder<>());
        awaitCalls("fail 订单当前状态不能取消", "net.fail 订单当前状态不能取消", "done", "net.done");
    }

    /** The app's network set up as the splash screen does, against the given address. */
    static void useApp(String baseUrl) {
        ((MyApp) RuntimeEnvironment.getApplication()).initSDK();
        Constants.BASE_URL = baseUrl;
    }

    /** A plain server answering every request with the body, keeping the request headers by path. */
    public static HttpServer answering(String body, Map<String, Headers> seen) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", ex -> {
                if (seen != null) seen.put(ex.getRequestURI().getPath(), ex.getRequestHeaders());
                byte[] out = body.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().add("Content-Type", "application/json");
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
                ex.close();
            });
            http.start();
            return http;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void awaitCalls(String... expected) {
        waitUntil("the calls " + asList(expected), () -> calls.size() >= expected.length);
        assertEquals(asList(expected), calls);
        calls.clear();
    }

    private INetListener net() {
        return new INetListener() {
            @Override
            public void onFail(String error) {
                calls.add("net.fail " + error);
            }

            @Override
            public void onCompleted() {
                calls.add("net.done");
            }
        };
    }

    private class Recorder<R extends BaseResponse> extends NetManager.OnSimpleNetListener<R> {
        @Override
        public void onSuccess(R response) {
            calls.add("ok");
        }

        @Override
        public void onFail(String msg) {
            calls.add("fail " + msg);
        }

        @Override
        public void onCompleted() {
            calls.add("done");
        }
    }
}
