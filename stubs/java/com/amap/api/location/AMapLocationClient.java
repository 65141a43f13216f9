// Stand-in for AMap's location SDK AMapLocationClient (the device's location): each request is
// answered with one fix taken from a setting.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The fix comes from the system properties "jimi.location.lat" and "jimi.location.lng" (degrees,
 * GCJ-02 like the real SDK's), by default a point in Futian, Shenzhen. startLocation delivers it
 * once, on the main thread.
 */
public class AMapLocationClient {

    public static final String PROP_LAT = "jimi.location.lat";
    public static final String PROP_LNG = "jimi.location.lng";
    private static final double DEFAULT_LAT = 22.5431;
    private static final double DEFAULT_LNG = 114.0579;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliverFix;
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliverFix() {
        if (listener != null) {
            listener.onLocationChanged(currentFix());
        }
    }

    private static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty(PROP_LAT, String.valueOf(DEFAULT_LAT))));
        location.setLongitude(Double.parseDouble(System.getProperty(PROP_LNG, String.valueOf(DEFAULT_LNG))));
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        location.setProvince("广东省");
        location.setCity("深圳市");
        location.setDistrict("福田区");
        location.setAddress("广东省深圳市福田区福华三路");
        return location;
    }
}
