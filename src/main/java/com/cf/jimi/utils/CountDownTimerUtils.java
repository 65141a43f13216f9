/*
 * Wraps an Android CountDownTimer that ticks once a second and passes its tick and finish events
 * to a single listener. The listener also gets onStart each time start() runs.
 */
package com.cf.jimi.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，每秒回调一次
 */
public class CountDownTimerUtils {

    private final CountDownTimer timer;
    private final CountDownTimerListener listener;

    /**
     * 60秒倒计时
     */
    public CountDownTimerUtils(CountDownTimerListener listener) {
        this(60 * 1000, listener);
    }

    /**
     * @param millis 总时长（毫秒）
     */
    public CountDownTimerUtils(long millis, CountDownTimerListener listener) {
        this.listener = listener;
        // The tick interval is fixed at 1000 ms, so a 60000 ms timer reports roughly sixty ticks,
        // each carrying the milliseconds still remaining.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimerUtils.this.listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CountDownTimerUtils.this.listener.onFinish();
            }
        };
    }

    /**
     * 从头开始倒计时
     */
    public void start() {
        // onStart runs synchronously before the timer begins, so the listener sees it before any
        // onTick for this run.
        listener.onStart();
        timer.start();
    }

    /**
     * 停止倒计时，不回调onFinish
     */
    public void stop() {
        timer.cancel();
    }

    public interface CountDownTimerListener {
        void onStart();

        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
