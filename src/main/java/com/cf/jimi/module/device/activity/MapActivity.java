/*
 * Shows a map centred on the phone's position with a marker for each device in the server's list,
 * lets the user pick a device to see its details or route to it, and starts a QR scan that opens a
 * device screen. A single location fix from getLocation moves the camera and feeds getDevice, and
 * showDevice turns that list into markers titled with device ids. A marker tap parses the title
 * back into an id for getDeviceInfo. markerList holds the current MarkerOptions and is shared by
 * showDevice and resetMarker, which both redraw the map from it. The MapView and the location
 * client follow the activity lifecycle callbacks.
 */
package com.cf.jimi.module.device.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.databinding.ActivityMainMapBinding;
import com.cf.jimi.module.app.activity.CustomCaptureActivity;
import com.cf.jimi.module.device.bean.DeviceBranchBean;
import com.cf.jimi.module.device.bean.DeviceImeiBean;
import com.cf.jimi.module.device.viewModel.DeviceViewModel;
import com.cf.jimi.net.IMvvm.IDevice;
import com.cf.jimi.net.response.DeviceBranchListResponse;
import com.cf.jimi.net.response.DeviceBranchResponse;
import com.cf.jimi.net.response.DeviceImeiResponse;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.DeviceStatusUtils;
import com.cf.jimi.utils.Utils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MapActivity extends BaseActivity<ActivityMainMapBinding> {
    MapView mMapView = null;
    @BindViewModel
    DeviceViewModel deviceViewModel;
    /**
     * Created again by each getLocation call and released in onDestroy; onStop only stops its
     * updates.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private AMap mAMap;
    /**
     * Options for the device markers now drawn, in server list order; each title is the device id
     * as a string, which marker clicks and resetMarker rely on.
     */
    private ArrayList<MarkerOptions> markerList;
    private Marker currMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity lifecycle forwarded to it, starting with onCreate before
        // getMap is used; onResume, onPause, onSaveInstanceState and onDestroy below complete the
        // set.
        dataBinding.map.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = dataBinding.map.getMap();
        }
        initMap();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.statusBarMode(mActivity, true);
        addNavigationBarHeight();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        markerList = new ArrayList<>();
    }

    private void initMap() {
        // Zoom 18 here matches the zoom that moveMap animates to once a fix arrives.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
        mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 缩放控制器、定位按钮
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);// 设置显示定位按钮 是否显示定位按钮
        uiSettings.setCompassEnabled(false);// 设置默认指南针是否显示，设置是否显示指南针,如果true，在地图上显示指南针
        uiSettings.setLogoPosition(0);//设置地图logo显示位置

        // 设置蓝点样式  定位小蓝点的样式  自定义定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_icon));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.parseColor("#300479FB"));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.parseColor("#300479FB"));// 设置圆形的填充颜色
        // The dot follows position and rotation without recentring the camera; centring happens
        // only in moveMap when the location client delivers a fix.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(true);
        mAMap.setMyLocationStyle(myLocationStyle);

        // 设置定位回调监听
        mAMap.setOnMyLocationChangeListener(location -> {
            // 定位回调监听
            BaseLog.d("location " + location.toString());
        });
        mAMap.setMyLocationEnabled(true);
        // Returning true consumes the tap so the SDK's default marker behaviour does not run; the
        // title is parsed as a long because showDevice stores the device id there.
        mAMap.setOnMarkerClickListener(marker -> {
            currMarker = marker;
            resetMarker(marker);
            getDeviceInfo(Long.parseLong(marker.getTitle()));
            return true;
        });
        getLocation();
    }

    /**
     * Rebuilds all markers so only the tapped one shows the selected icon. Icons are set on the
     * stored MarkerOptions, so the previous selection goes back to the default icon in the same
     * pass. For titles "5" and "7" and a tap on "7", option "5" gets ic_location_device and "7"
     * gets ic_location_select.
     */
    private void resetMarker(Marker marker) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_device));
        // clear(true) removes the markers but keeps the my-location layer.
        mAMap.clear(true);
        for (int i = 0; i < markerList.size(); i++) {
            if (markerList.get(i).getTitle().equals(marker.getTitle()) && marker != null) {
                markerList.get(i).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), R.mipmap.ic_location_select)));
            } else {
                markerList.get(i).icon(bitmapDescriptor);
            }
        }
        // false keeps the camera where it is instead of moving to fit the markers.
        mAMap.addMarkers(markerList, false);
    }

    private void getLocation() {
        try {
            // The AMap SDK requires privacy consent to be recorded before a location client is
            // built; an exception from the constructor is caught here.
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            // A client of an earlier tap is released before its replacement is built.
            if (null != mLocationClient) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // One fix per call, taking the latest available, so the listener runs once for each
        // getLocation call, such as each tap on the locate button.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // The fix is kept in a shared static so other code can read the last known
                    // position.
                    Constants.A_MAP_LOCATION = aMapLocation;
                    moveMap(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    getDevice(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
        });
        mLocationClient.startLocation();
    }

    private void getDevice(double lat, double lng) {
        deviceViewModel.deviceBranchList(lat, lng).observe(this, new Observer<DeviceBranchListResponse>() {
            @Override
            public void onChanged(DeviceBranchListResponse response) {
                // Each delivered list replaces all markers through showDevice.
                showDevice(response.getData().getContent());
            }
        });
    }

    private void getDeviceInfo(long id) {
        deviceViewModel.deviceBranch(id).observe(this, new Observer<DeviceBranchResponse>() {
            @Override
            public void onChanged(DeviceBranchResponse response) {
                // The bound bean also supplies the coordinates that openMap routes to, so the card
                // becomes visible only after the bean is set.
                dataBinding.setDeviceBean(response.getData());
                dataBinding.cl3.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showDevice(List<DeviceBranchBean> list) {
        // Old markers and options are dropped first so a new location does not pile up markers
        // from earlier lists; an empty list leaves only the my-location layer.
        mAMap.clear(true);
        markerList.clear();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_device));
        for (int i = 0; i < list.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions();
            // Coordinates arrive as strings; a value that is not a number makes parseDouble throw
            // NumberFormatException.
            markerOptions.position(new LatLng(Double.parseDouble(list.get(i).getLat()), Double.parseDouble(list.get(i).getLng())));
            markerOptions.icon(bitmapDescriptor);
            // The id in the title is the only link from a marker back to its device.
            markerOptions.title(String.valueOf(list.get(i).getId()));
            markerList.add(markerOptions);
        }
        mAMap.addMarkers(markerList, false);
    }

    private void moveMap(double lat, double lng) {
        LatLng currentLocation = new LatLng(lat, lng);
        // CameraPosition takes target, zoom 18, tilt 0 and bearing 0, so the view ends flat and
        // facing north.
        mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLocation, 18, 0, 0)));
    }

    /**
     * The scan result comes back through onActivityResult; nothing happens when Utils.isLogin is
     * false.
     */
    public void scan(View view) {
        if (Utils.isLogin(mActivity)) {
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.setCaptureActivity(CustomCaptureActivity.class);
            intentIntegrator.initiateScan();
        }
    }

    public void location(View view) {
        getLocation();
    }

    public void openMap(View view) {
        // Repeated taps in quick succession are dropped so route planning is not launched twice.
        if (FastClickUtil.isFastClick()) return;
        Utils.routePlan(mActivity, dataBinding.getDeviceBean().getLat(), dataBinding.getDeviceBean().getLng());
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        dataBinding.map.onDestroy();
        // Set to null after release so the null checks in onStop and getLocation skip it.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mLocationClient) {
            // Stops updates while the screen is hidden; the client is released only in onDestroy.
            mLocationClient.stopLocation();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        dataBinding.map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        dataBinding.map.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null when the result did not come from the scanner, which
        // leads to the else branch. A null content means the scan produced no text, and then
        // nothing is done.
        IntentResult scanIntent = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanIntent != null) {
            if (scanIntent.getContents() == null) {
            } else {
                try {
                    final String content = scanIntent.getContents();
                    Log.d("MapActivity", "onActivityResult: " + content);
                    // Pattern.matches needs the whole string to match, so content is accepted when
                    // it contains "?no=" on a single line, such as "x?no=A1"; content without it
                    // is ignored.
                    if (Pattern.matches(".*(\\?no=).*", content)) {
                        // The device number is the text from the second index that
                        // Utils.getStringStartAndEndIndex returns for "?no=" to the end of the
                        // content.
                        String no = content.substring(Utils.getStringStartAndEndIndex(content, "?no=")[1], content.length());
                        showLoading();
                        deviceViewModel.deviceDeskCode(no).observe(this, new Observer<DeviceImeiResponse>() {
                            @Override
                            public void onChanged(DeviceImeiResponse response) {
                                DeviceImeiBean data;
                                if ((data = response.getData()) == null)
                                    return;
                                // Malfunctioning and closed devices open DeviceNoActivity with the
                                // whole bean, and an opening device opens DeviceYesActivity with
                                // only its desk code. Any other status does nothing, and a
                                // response without data returns before this switch.
                                switch (DeviceStatusUtils.getTypeS(data.getStatus())) {
                                    case MALFUNCTIONING:
                                    case CLOSED:
                                        DeviceNoActivity.details(mActivity, data);
                                        break;
                                    case OPENING:
                                        DeviceYesActivity.details(mActivity, data.getDeskCode());
                                        break;
                                }
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // An empty anonymous IDevice bound to this activity is registered as the view model's
        // listener.
        IDevice iDevice = new IDevice(this) {
        };
        deviceViewModel.setListener(iDevice);
    }
}
