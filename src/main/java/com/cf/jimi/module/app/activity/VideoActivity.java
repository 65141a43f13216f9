/*
 * Plays up to two ads in a row for the item whose ID it is started with, then reports back to the
 * caller through a result code. getAd asks the AdViewModel for an ad, passing the running count. A
 * returned ad plays in the VideoView next to a countdown of its duration. An empty answer falls
 * back to a reward video from AdSdk. When either path finishes, count moves from 1 to 2 and
 * another ad is fetched; after the second ad the screen sets VIDEO_RESULT_CODE and closes. onPause
 * and onResume share mVideoCurrantPosition and mTimeCurrantPosition, so the video and the
 * countdown both continue where they stopped.
 */
package com.cf.jimi.module.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.databinding.ActivityVideoBinding;
import com.cf.jimi.module.app.bean.AdBean;
import com.cf.jimi.module.app.viewModel.AdViewModel;
import com.cf.jimi.net.IMvvm.IAd;
import com.cf.jimi.utils.CountDownTimerUtils;
import com.mob.adsdk.AdSdk;
import com.vcwork.library.util.ThreadUtils;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {
    /**
     * Used both as the request code in details and as the result code set when the ads are done or
     * the back control is used, so the caller can match on one value.
     */
    public static final int VIDEO_RESULT_CODE = 1001;
    private static final String TAG = "VideoActivity";
    private long id;
    private AdBean adBean;

    @BindViewModel
    AdViewModel adViewModel;
    private CountDownTimerUtils codeTimer;
    private MediaPlayer mp;

    /**
     * Video position in milliseconds to resume from; -1 means there is nothing to resume, and
     * onResume checks for it before seeking.
     */
    private int mVideoCurrantPosition = -1;
    /**
     * Seconds left on the countdown, set to the ad's duration when the ad starts and lowered on
     * each tick; onResume restarts the timer from it.
     */
    private int mTimeCurrantPosition = 0;

    /**
     * Starts the screen for a result with the ID stored under key "ID", which getBundle reads
     * back.
     */
    public static void details(Activity context, long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("ID", id);
        Intent intent = new Intent(context, VideoActivity.class);

        intent.putExtras(bundle);
        context.startActivityForResult(intent, VIDEO_RESULT_CODE);

    }

    protected void getBundle() {
        super.getBundle();
        id = mBundle.getLong("ID");
    }

    @Override
    protected void initView() {
        MediaController mediaController = new MediaController(this);
        mediaController.setVisibility(View.GONE);
        initVideo();
        dataBinding.videoView.setMediaController(mediaController);
        //申请广告

        getAd();


    }

    /**
     * Which ad of the sequence is being requested, 1 for the first and 2 for the second; it is
     * sent with each request and decides whether a finished ad leads to another request or to
     * closing.
     */
    int count = 1;

    private void getAd() {
        showLoading();
        adViewModel.adDevice(id,count).observe(this, response -> {
            // A response without data hands over to the SDK reward video instead of the in-page
            // player.
            if (response.getData() == null) {
                startAd();
                return;
            }
            adBean = response.getData();
            startVideo(response.getData().getVideoUrl());
            // The assignment inside the call also records the full duration as the time left, e.g.
            // a 15-second ad starts a 15000 ms timer and mTimeCurrantPosition becomes 15.
            startTime(mTimeCurrantPosition = response.getData().getDuration());

        });
    }

    private void startVideo(String uri) {
        Uri path = Uri.parse(uri);
        mVideoCurrantPosition = -1;//新视频从头播放
        dataBinding.videoView.setVideoURI(path);//加载视频
        dataBinding.videoView.start();//开始播放
        dataBinding.videoView.requestFocus();//获取视频焦点
    }

    private void initVideo() {
        dataBinding.videoView.setOnCompletionListener(mp -> {
            // Reports the ad as viewed; adBean is set just before startVideo, and startVideo is
            // only reached when the server returned an ad.
            adViewModel.adView(adBean.getId());
            if (count==1){
                count++;
                getAd();
            }else {
                dataBinding.ivClose.setVisibility(View.VISIBLE);
                setResult(VIDEO_RESULT_CODE);
                finish();
            }

        });
        //设置准备监听
        dataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                //将创建好的片段返回Activity中，在Activity中控制音量
                mp = m;
                // Each newly prepared video starts unmuted, so the bound flag is reset to match
                // the player.
                dataBinding.setIsMute(false);
            }
        });
    }


    private void startTime(int time) {
        // Seconds are turned into milliseconds for the timer; onTick truncates back to whole
        // seconds, so 9400 ms left shows and stores 9.
        codeTimer = new CountDownTimerUtils(time * 1000,
                new CountDownTimerUtils.CountDownTimerListener() {
                    @Override
                    public void onStart() {
                        dataBinding.tvTime.setVisibility(View.VISIBLE);
                        dataBinding.tvTime.setText(String.valueOf(time));
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTimeCurrantPosition = (int) (millisUntilFinished / 1000);
                        dataBinding.tvTime.setText(String.valueOf(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        dataBinding.tvTime.setVisibility(View.INVISIBLE);
                    }
                });
        codeTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a video that was playing or buffering at pause has a saved position; the countdown
        // restarts as a new timer from the saved seconds, since onPause stopped the old one.
        if (mVideoCurrantPosition != -1) {
            //重新开始播放，seekTo使得Vidoeview从制定的位置开始播放，
            dataBinding.videoView.seekTo(mVideoCurrantPosition);
            dataBinding.videoView.start();
            startTime(mTimeCurrantPosition);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A video still buffering has no duration yet and is not playing, while its countdown
        // already runs: it stops here as well, and both go on from where they were on resume.
        boolean buffering = codeTimer != null && dataBinding.videoView.getDuration() == -1;
        if (dataBinding.videoView.isPlaying() || buffering) {
            // A video still buffering resumes from its last saved position, or from 0 if it had
            // none (-1), so onResume still restarts it.
            mVideoCurrantPosition = buffering ? Math.max(mVideoCurrantPosition, 0) : dataBinding.videoView.getCurrentPosition();

            dataBinding.videoView.pause();
            if (codeTimer != null) {
                codeTimer.stop();
            }
        } else {
            // Nothing was playing, so onResume must not restart anything.
            mVideoCurrantPosition = -1;
        }
    }

    /**
     * Set when the SDK grants the reward and checked when the ad closes; cleared after use so a
     * later ad must earn it again.
     */
    private boolean adSuccess;

    private void startAd() {
        // Reward video from AdSdk, used when the server has no ad of its own.
        AdSdk.getInstance().loadRewardVideoAd(this, "rv1", false, new AdSdk.RewardVideoAdListener() {
            @Override
            public void onError(String posId, int code, String error) {
                Log.d(TAG, "RewardVideoAd onError: code=" + code + ", message=" + error);
                // No ad to watch: the screen closes without a reward, as when the ad is closed early.
                finish();
            }

            @Override
            public void onAdLoad(String posId) {

                Log.d(TAG, "RewardVideoAd onAdLoad");
            }

            @Override
            public void onVideoCached(String posId) {
                Log.d(TAG, "RewardVideoAd onVideoCached");
            }

            @Override
            public void onAdShow(String posId) {
                Log.d(TAG, "RewardVideoAd onAdShow");
            }

            @Override
            public void onReward(String posId) {
                Log.d(TAG, "RewardVideoAd onReward");
                adSuccess = true;
            }

            @Override
            public void onAdClick(String posId) {
                Log.d(TAG, "RewardVideoAd onAdClick");
            }

            @Override
            public void onVideoComplete(String posId) {
                Log.d(TAG, "RewardVideoAd onVideoComplete");
            }

            @Override
            public void onAdClose(String posId) {
                Log.d(TAG, "RewardVideoAd onAdClose");

                // Only a rewarded ad counts toward the sequence, using the same count rule as a
                // finished player video; closing before the reward finishes the screen without
                // setting a result.
                if (adSuccess) {
                    if (count == 1) {
                        count++;
                        getAd();
                    } else {
                        setResult(VIDEO_RESULT_CODE);
                        finish();
                    }
                    adSuccess = false;
                } else {
                    finish();
                }


            }
        });
    }

    /**
     * Toggles the prepared player between full and zero volume, keeping the bound isMute flag and
     * the icon in step.
     */
    public void volume(View view) {
        if (mp == null) {
            return;
        }
        if (dataBinding.getIsMute()) {
            mp.setVolume(1, 1);
            dataBinding.ivVolume.setImageResource(R.mipmap.ic_video_volume);
            dataBinding.setIsMute(false);
        } else {
            mp.setVolume(0, 0);
            dataBinding.ivVolume.setImageResource(R.mipmap.ic_video_volume_mute);
            dataBinding.setIsMute(true);
        }

    }

    @Override
    public void back(View view) {
        // Leaving through the back control still reports VIDEO_RESULT_CODE to the caller.
        setResult(VIDEO_RESULT_CODE);
        super.back(view);
    }

    /**
     * Left empty, so the hardware back key does not leave the screen while an ad plays.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Number of retries made after failed requests; it is not reset, so at most three retries
     * happen over the screen's life.
     */
    int num=0;
    //初始化监听
    protected void initListener() {
        super.initListener();
        IAd adListener = new IAd(this) {
            @Override
            public void onFail(String message) {
                super.onFail(message);
                // Retries the request up to three times, each after a 3000 ms delay on the UI
                // thread; the fourth failure shows a toast and closes the screen.
                if (num < 3) {
                    num++;
                    ThreadUtils.runOnUiThread(() -> {
                        getAd();
                    }, 3000);

                } else {
                    showToast("网络异常请重新进行操作！");
                    finish();
                }
            }
        };
        adViewModel.setListener(adListener);
    }
    @Override
    protected void initData() {

    }
}
