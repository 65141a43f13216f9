// Stand-in for MobTech's ad SDK AdSdk (the ads service): there is no ad network here, so every
// load ends in "no fill".
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Each load reports onError(posId, ERROR_NO_FILL, "no ad fill") on the main thread, as the real
 * service does when it has no ad for the position. Nothing is ever shown.
 */
public class AdSdk {

    public static final int ERROR_NO_FILL = 204;
    private static final String NO_FILL_MESSAGE = "no ad fill";

    private static final AdSdk INSTANCE = new AdSdk();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up without an ad network. */
    public void init(Context context, AdConfig config, InitListener listener) {
    }

    public void loadSplashAd(Activity activity, String posId, ViewGroup container, int timeoutMillis, SplashAdListener listener) {
        mainHandler.post(() -> listener.onError(posId, ERROR_NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadBannerAd(Activity activity, String posId, ViewGroup container, int widthDp, int heightDp, BannerAdListener listener) {
        mainHandler.post(() -> listener.onError(posId, ERROR_NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadRewardVideoAd(Activity activity, String posId, boolean volumeOn, RewardVideoAdListener listener) {
        mainHandler.post(() -> listener.onError(posId, ERROR_NO_FILL, NO_FILL_MESSAGE));
    }

    /** Told when init finishes; the app passes null. */
    public interface InitListener {
    }

    public interface SplashAdListener {
        void onAdLoad(String posId);

        void onAdShow(String posId);

        void onAdDismiss(String posId);

        void onAdClick(String posId);

        void onError(String posId, int code, String message);
    }

    public interface BannerAd {
        void setRefreshInterval(int seconds);
    }

    public interface BannerAdListener {
        void onAdLoad(String posId, BannerAd bannerAd);

        void onAdShow(String posId);

        void onAdClose(String posId);

        void onAdClick(String posId);

        void onError(String posId, int code, String message);
    }

    public interface RewardVideoAdListener {
        void onAdLoad(String posId);

        void onVideoCached(String posId);

        void onAdShow(String posId);

        void onReward(String posId);

        void onAdClick(String posId);

        void onVideoComplete(String posId);

        void onAdClose(String posId);

        void onError(String posId, int code, String message);
    }
}
