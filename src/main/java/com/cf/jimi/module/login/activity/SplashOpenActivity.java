/*
 * Decides where a cold start or a link launch goes after the splash ad. On start it applies the
 * saved server addresses, shows the agreement dialog until it is accepted, then asks
 * AccountViewModel for the user info. The account listener records the login state in
 * Constants.IS_LOGIN and schedules the ad. When the ad fails, is dismissed, or the user comes back
 * from an ad click, toMain either finishes or, for a launch link with a query, makes sure the user
 * is logged in and looks up the desk code through DeviceViewModel. The device status then picks
 * DeviceNoActivity or DeviceYesActivity, opened over a home task when none exists.
 */
package com.cf.jimi.module.login.activity;

import android.Manifest;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cf.jimi.MyApp;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.databinding.ActivitySplashBinding;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.module.device.activity.DeviceNoActivity;
import com.cf.jimi.module.device.activity.DeviceYesActivity;
import com.cf.jimi.module.device.bean.DeviceImeiBean;
import com.cf.jimi.module.device.viewModel.DeviceViewModel;
import com.cf.jimi.net.IMvvm.IDevice;
import com.cf.jimi.net.IMvvm.ISplashA;
import com.cf.jimi.net.response.DeviceImeiResponse;
import com.cf.jimi.utils.AppManager;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.DeviceStatusUtils;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.utils.ViewUtils;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.mob.adsdk.AdSdk;
import com.vcwork.library.util.ThreadUtils;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

/**
 * @Description: 开屏广告页
 */
public class SplashOpenActivity extends BaseActivity<ActivitySplashBinding> {

    @BindViewModel
    AccountViewModel accountViewModel;
    @BindViewModel
    DeviceViewModel deviceViewModel;
    /**
     * Set by an ad click so that the next onResume, which is the return from the ad's page,
     * continues to toMain.
     */
    private boolean onJumpToAdPage = false;
    private boolean onPause = false;


    @Override
    protected void setStatusBar() {
        StatusBarUtils.statusBarMode(mActivity);
    }

    @Override
    protected void init() {
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL;
    }

    @Override
    protected void initView() {
        // The addresses saved by ChangeUrlDialog win over the ones written here.
        Constants.BASE_URL = TextUtils.isEmpty(SPUtils.getBaseUrl()) ? "https://api.example" : SPUtils.getBaseUrl();
        Constants.BASE_WEB_URL = TextUtils.isEmpty(SPUtils.getBaseWebUrl()) ? "https://web.example" : SPUtils.getBaseWebUrl();
    }

    @Override
    protected void initData() {
        checkPermission();
    }


    private void startCountdown() {
        // Waits one second on the UI thread before requesting the ad. Both outcomes of the account
        // listener call this, so the ad is requested whether or not the user is logged in.
        ThreadUtils.runOnUiThread(this::loadSplashAd, 1000L);
    }

    private void checkPermission() {
        // The saved flag is only written as true once the agreement dialog is accepted. Until then
        // the dialog appears on every start, and the user info request that drives the rest of the
        // flow waits for acceptance.
        if (SPUtils.getFirstInto()) {
            MyApp.getInstance().initSDK();
            accountViewModel.getUserInfo();
        } else {
            showDialog(DialogUtils.agreementDialog(mActivity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The SDK is initialised and the flag saved before the user info is requested,
                    // so every later start takes the first branch.
                    MyApp.getInstance().initSDK();
                    SPUtils.saveFirstInto(true);
                    accountViewModel.getUserInfo();
                    dismissAll();
                }
            }));
        }

        String[] permission = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    private void loadSplashAd() {
        BaseLog.e("loadSplashAd");
        // onError and onAdDismiss both lead to toMain, so the flow continues whether or not the ad
        // shows. onAdClick only flags the click and leaves navigation to onResume.
        AdSdk.getInstance().loadSplashAd(this, "s1",
                dataBinding.splashAdContain, 5000, new AdSdk.SplashAdListener() {
                    @Override
                    public void onError(String placementId, int errorCode, String message) {
                        BaseLog.e("SplashAd onError: code=" + errorCode + ", message=" + message);
                        toMain();
                    }

                    @Override
                    public void onAdLoad(String placementId) {

                    }

                    @Override
                    public void onAdShow(String placementId) {

                    }

                    @Override
                    public void onAdClick(String placementId) {
                        BaseLog.i("点击广告 ");
                        onJumpToAdPage = true;
                        onPause = true;
                    }

                    @Override
                    public void onAdDismiss(String placementId) {
                        BaseLog.e(" onAdDismiss: " + placementId);
                        toMain();
                    }
                });
    }

    /**
     * Without a query on the launch URI the splash simply finishes. A missing URI throws, is
     * caught and also finishes. With a query, its "no" parameter is the desk code, and login is
     * required first (request 101).
     */
    private void toMain() {
        BaseLog.e("进入首页");
        try {
            if (TextUtils.isEmpty(getIntent().getData().getQuery())) {
                finish();
            } else {
                // The desk code is not kept past this call. After login, onActivityResult calls
                // toMain again, and toMain reads the code from the intent anew.
                String deskCode = getIntent().getData().getQueryParameter("no");
                if (!Constants.IS_LOGIN) {
                    // The result comes back in onActivityResult under request 101. A logged-in
                    // user retries toMain; otherwise the app goes to HomeActivity.
                    startActivityForResult(new Intent(this, LoginActivity.class), 101);
                } else {
                    getData(deskCode);
                }
            }
        } catch (Exception ignored) {
            finish();
        }
    }

    private void getData(String deskCode) {
        deviceViewModel.deviceDeskCode(deskCode).observe(this, new Observer<DeviceImeiResponse>() {
            @Override
            public void onChanged(DeviceImeiResponse response) {
                // A response without data ends here with no navigation. Request failures go to
                // IDevice.onFail instead.
                DeviceImeiBean data = response.getData();
                if (data == null) {
                    return;
                }

                // Malfunctioning and closed devices both go to DeviceNoActivity with the whole
                // bean. An opening device goes to DeviceYesActivity with only its desk code. Any
                // other status starts nothing.
                switch (DeviceStatusUtils.getTypeS(data.getStatus())) {
                    case MALFUNCTIONING:
                    case CLOSED:
                        justActivity(getActivityIntent("no", data));
                        break;
                    case OPENING:
                        justActivity(getActivityIntent("yes", data));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void justActivity(Intent intent) {
        // When HomeActivity is already running, old device pages are finished first so only the
        // new one sits above home. Otherwise TaskStackBuilder starts the target together with its
        // declared parent stack, so Back from it lands on that parent rather than leaving the app.
        if (ViewUtils.isLaunchedActivity(this, HomeActivity.class)) {
            AppManager.getInstance().finishActivity(DeviceNoActivity.class);
            AppManager.getInstance().finishActivity(DeviceYesActivity.class);
            startActivity(intent);
        } else {
            TaskStackBuilder.create(this).addParentStack(intent.getComponent()).addNextIntent(intent).startActivities();
        }
        // The splash finishes in both branches, so Back never returns to it.
        finish();
    }

    /**
     * 根据设备状态构建跳转的 Intent
     *
     * @param from
     * @param deviceImeiBean
     * @return
     */
    private Intent getActivityIntent(String from, DeviceImeiBean deviceImeiBean) {
        Intent i;
        // Any value other than "no" builds the DeviceYesActivity intent.
        if (from.equals("no")) {
            i = new Intent(this, DeviceNoActivity.class);
            Bundle bundle = new Bundle();
            // DeviceNoActivity receives the full bean serialized under "BEAN". DeviceYesActivity
            // below gets only the desk code, under "IMEI".
            bundle.putSerializable("BEAN", deviceImeiBean);
            i.putExtras(bundle);
        } else {
            i = new Intent(this, DeviceYesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("IMEI", deviceImeiBean.getDeskCode());
            i.putExtras(bundle);
        }
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseLog.e("onResume " + onJumpToAdPage);
        // The flag is false on the first resume, so this only fires after an ad click, and only
        // once: later resumes (e.g. back from login) are left to onActivityResult.
        if (onJumpToAdPage) {
            onJumpToAdPage = false;
            toMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1911 reruns the agreement check and the user info request.
        if (requestCode == 1911) {
            checkPermission();
        }
        if (requestCode == 101) {
            // A logged-in user retries toMain, which now reaches getData. Otherwise the link is
            // dropped: the user is told they are not logged in and the app opens HomeActivity.
            if (Constants.IS_LOGIN) {
                toMain();
            } else {
                showToast("用户未登录");
                toNext(HomeActivity.class);
                finish();
            }
        }
    }

    @Override
    protected void initListener() {
        // Both account outcomes record the login state before starting the countdown, so toMain
        // can rely on Constants.IS_LOGIN later.
        ISplashA iSplashA = new ISplashA(this) {
            @Override
            public void accountInfoSuccess(MemberBean bean) {
                Constants.IS_LOGIN = true;
                BaseLog.d("已登录");
                startCountdown();
            }

            @Override
            public void accountInfoFail(String msg) {
                BaseLog.d("未登录");
                Constants.IS_LOGIN = false;
                startCountdown();
            }

            @Override
            public void onFail(String msg) {
            }
        };
        accountViewModel.setListener(iSplashA);

        // Any device request failure abandons the link, falls back to HomeActivity and closes the
        // splash.
        IDevice iDevice = new IDevice(this) {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                toNext(HomeActivity.class);
                finish();
            }
        };
        deviceViewModel.setListener(iDevice);
    }
}
