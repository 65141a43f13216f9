/*
 * Runs the launch sequence: it plays the bundled splash video, then handles the first-run
 * agreement, SDK setup and a user-info check, then a splash ad, then opens HomeActivity. When the
 * video completes, checkPermission runs. On the first run it shows an agreement dialog, and SDK
 * setup and the user-info request wait for the user to accept it. The ISplashA listener receives
 * the user-info result, records login state in Constants.IS_LOGIN, and starts the ad load either
 * way. Dismissing the ad, an ad error, or returning from a clicked ad each lead to toMain.
 */
package com.cf.jimi.module.login.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import com.cf.jimi.MyApp;
import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.databinding.ActivitySplashBinding;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.net.IMvvm.ISplashA;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.mob.adsdk.AdSdk;
import com.vcwork.library.util.ThreadUtils;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @BindViewModel
    AccountViewModel accountViewModel;

    MediaPlayer mMediaPlayer;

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
        // Set before anything else in this activity sends a request; the user-info call comes only
        // after the video ends.
        // The addresses saved by ChangeUrlDialog win over the ones written here.
        Constants.BASE_URL = TextUtils.isEmpty(SPUtils.getBaseUrl()) ? "https://api.example" : SPUtils.getBaseUrl();
        Constants.BASE_WEB_URL = TextUtils.isEmpty(SPUtils.getBaseWebUrl()) ? "https://m.example" : SPUtils.getBaseWebUrl();

        startVideo();
    }

    @Override
    protected void initData() {

    }

    /**
     * The MediaController is hidden, so no playback controls appear. The video is read from the
     * app's raw resources, and its completion listener is what moves the launch sequence on to
     * checkPermission.
     */
    private void startVideo() {
        MediaController mediaController = new MediaController(this);
        mediaController.setVisibility(View.GONE);
        dataBinding.videoView.setMediaController(mediaController);

        dataBinding.videoView.setOnCompletionListener((mediaPlayer) -> {
            checkPermission();
        });
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash);
        dataBinding.videoView.setVideoURI(uri);
        dataBinding.videoView.start();
        dataBinding.videoView.requestFocus();
    }

    /**
     * Runs loadSplashAd through ThreadUtils.runOnUiThread with no delay, so the ad load happens on
     * the UI thread.
     */
    private void startCountdown() {
        ThreadUtils.runOnUiThread(this::loadSplashAd, 0);
    }

    private void checkPermission() {
        // The stored flag is set only after the agreement dialog is accepted, so later launches
        // skip the dialog. On every path, SDK setup runs before the user-info request.
        if (SPUtils.getFirstInto()) {
            MyApp.getInstance().initSDK();
            // The returned LiveData is ignored; the result is handled by the ISplashA listener
            // registered in initListener.
            accountViewModel.getUserInfo();
        } else {
            showDialog(DialogUtils.agreementDialog(mActivity, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApp.getInstance().initSDK();
                    SPUtils.saveFirstInto(true);
                    accountViewModel.getUserInfo();
                    dismissAll();
                }
            }));
        }
        final String[] mRequestPermissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        BaseLog.e("loadSplashAd");
        // The ad is shown inside splashAdContain. Both onAdDismiss and onError go to the home
        // page, so the user reaches it whether or not an ad appears.
        AdSdk.getInstance().loadSplashAd(this, "s1", dataBinding.splashAdContain, 5000, new AdSdk.SplashAdListener() {
            /**
             * 广告加载成功回调
             */
            @Override
            public void onAdLoad(String adId) {
            }

            /**
             * 广告展示回调
             */
            @Override
            public void onAdShow(String adId) {
            }

            /**
             * 广告消失时回调
             */
            @Override
            public void onAdDismiss(String adId) {
                BaseLog.e(" onAdDismiss: " + adId);
                toMain();
            }

            /**
             * 广告点击时回调
             */
            @Override
            public void onAdClick(String adId) {
                //广告点击后设置标志位，用于在resume中判断是否进入主页面
                BaseLog.i("点击广告 ");
                onJumpToAdPage = true;
                onPause = true;
            }

            /**
             * 广告加载错误回调
             */
            @Override
            public void onError(String adId, int errorCode, String errorMessage) {
                BaseLog.e("SplashAd onError: code=" + errorCode + ", message=" + errorMessage);
                toMain();
            }
        });

    }

    /**
     * Every route out of the splash page ends here.
     */
    private void toMain() {
        BaseLog.e("进入首页");
        toNext(HomeActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseLog.e("onResume " + onJumpToAdPage);
        //从广告落地页返回时继续进入首页
        if (onJumpToAdPage) {
            toMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1911) {
            checkPermission();
        }
    }

    /**
     * 注册监听
     */
    @Override
    protected void initListener() {
        // Both the success and the failure callbacks start the ad load, so the ad always follows
        // the user-info result; only Constants.IS_LOGIN differs between them.
        ISplashA iSplashA = new ISplashA(this) {
            @Override
            public void accountInfoSuccess(MemberBean memberBean) {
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
    }
}
