package com.cf.jimi.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cf.jimi.AppTestBase;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The count-down behind the SMS-code buttons and the ad video: start, a tick a second, finish, stop. */
public class CountDownTimerUtilsTest extends AppTestBase {

    private final List<String> seen = new ArrayList<>();

    private final CountDownTimerUtils.CountDownTimerListener listener = new CountDownTimerUtils.CountDownTimerListener() {
        @Override
        public void onStart() {
            seen.add("start");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            seen.add(String.valueOf((millisUntilFinished + 500) / 1000));
        }

        @Override
        public void onFinish() {
            seen.add("finish");
        }
    };

    @Test
    public void countsDownEachSecondThenFinishes() {
        CountDownTimerUtils timer = new CountDownTimerUtils(3000, listener);
        timer.start();
        assertEquals(asList("start"), seen);
        advance(3);
        assertEquals(asList("start", "3", "2", "1", "finish"), seen);

        seen.clear();
        CountDownTimerUtils minute = new CountDownTimerUtils(listener);
        minute.start();
        advance(59);
        assertEquals("60", seen.get(1));
        assertEquals(61, seen.size());
        advance(1);
        assertEquals("finish", seen.get(seen.size() - 1));
    }

    @Test
    public void stopEndsTheTicksWithoutFinishAndStartBeginsAgain() {
        CountDownTimerUtils timer = new CountDownTimerUtils(5000, listener);
        timer.start();
        advance(1);
        timer.stop();
        advance(10);
        assertEquals(asList("start", "5", "4"), seen);

        seen.clear();
        timer.start();
        advance(5);
        assertEquals(asList("start", "5", "4", "3", "2", "1", "finish"), seen);
    }

    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
