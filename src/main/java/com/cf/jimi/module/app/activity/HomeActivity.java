/*
 * Home screen with three entries: the device map, opened after a location permission request, the
 * offline list, and the user page. On start it takes one AMap location fix into the shared
 * Constants.A_MAP_LOCATION and broadcasts a city update, and it checks for a newer app version.
 * RxBus messages make it reload the user and broadcast the result, or open the login screen.
 */
package com.cf.jimi.module.app.activity;

import android.Manifest;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.ActivityMainHomeBinding;
import com.cf.jimi.module.app.dialog.AppUpdataUtils;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.module.app.viewModel.AppViewModel;
import com.cf.jimi.module.device.activity.MapActivity;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.module.offline.activity.OfflineHomeListActivity;
import com.cf.jimi.module.user.activity.UserActivity;
import com.cf.jimi.net.response.AppVersionCheckResponse;
import com.cf.jimi.permission.Permission;
import com.cf.jimi.permission.PermissionHelper;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.Constants;
import com.vcwork.library.util.ThreadUtils;

import java.util.List;

public class HomeActivity extends BaseActivity<ActivityMainHomeBinding> {

    /**
     * Filled through the BindViewModel annotation; accountViewModel serves reloadUser and
     * appViewModel serves checkApp.
     */
    @BindViewModel
    AccountViewModel accountViewModel;
    @BindViewModel
    AppViewModel appViewModel;

    @Override
    protected void onRxBus(RxMsg msg) {
        // GET_USER reloads the user info and then broadcasts a user update. LOG_OUT opens the
        // login screen.
        switch (msg.code) {
            case RxBusUtils.GET_USER:
                reloadUser();
                break;
            case RxBusUtils.LOG_OUT:
                showNext(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        dataBinding.cl1Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });
        dataBinding.cl2Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNext(OfflineHomeListActivity.class);
            }
        });
        dataBinding.cl3Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNext(UserActivity.class);
            }
        });
        // Runs at view setup, so the location and version checks start as soon as the screen is
        // built.
        getLocation();
        checkApp();
    }

    @Override
    protected void initData() {
    }

    private AppUpdataUtils appUpdataUtils;

    private void checkApp() {
        appUpdataUtils = new AppUpdataUtils(this);
        // Each value the version check emits is handed to AppUpdataUtils, which decides whether to
        // prompt for an update.
        appViewModel.appVersionCheck().observe(this, new Observer<AppVersionCheckResponse.DataBean>() {
            @Override
            public void onChanged(AppVersionCheckResponse.DataBean updataBean) {
                appUpdataUtils.setUpdataBean(updataBean);
                appUpdataUtils.checkUpdata();
            }
        });
    }

    /**
     * The map opens when both location permissions are granted and also when they are refused with
     * isClickNo false; only when isClickNo is true is the re-request dialog shown instead.
     */
    private void checkPermission() {
        final String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        PermissionHelper.newInstance(mActivity)
                .requestPermissions(permissions, new PermissionHelper.SimplePermissionFragmentListener() {
                    @Override
                    public void onRefuseResults(List<Permission> permissions, final boolean isAllOk, boolean isClickNo) {
                        if (isAllOk) {
                            showNext(MapActivity.class);
                        } else {
                            if (isClickNo) {
                                PermissionHelper.requestDialogAgain(mActivity, permissions);
                            } else {
                                showNext(MapActivity.class);
                            }
                        }
                    }
                });
    }

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    private void getLocation() {
        // A stored fix with latitude above 0 is reused: no new fix is taken and the city update is
        // broadcast on the UI thread after 1000 ms; a stored latitude of 0 or below counts as no
        // fix.
        if (Constants.A_MAP_LOCATION != null && Constants.A_MAP_LOCATION.getLatitude() > 0) {
            ThreadUtils.runOnUiThread(() -> {
                BaseLog.e("已有定位信息");
                RxBusUtils.updateCity(getClass());
            }, 1000L);
            return;
        }
        try {
            // The AMap SDK's privacy show and agree calls are made before the client is created.
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One-shot, high-accuracy fix with address data, preferring a recent cached result.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //优先返回缓存定位结果，仅在单次定位模式下有效
        mLocationOption.setOnceLocationLatest(true);

        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Every callback, a null one included, overwrites the shared fix and broadcasts a
                // city update; the client is stopped only when a location arrived.
                Constants.A_MAP_LOCATION = location;
                if (null != location) {
                    BaseLog.i("定位结果 " + location.toStr());
                    mLocationClient.stopLocation();
                }
                RxBusUtils.updateCity(HomeActivity.this.getClass());
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fix still pending would otherwise keep the client and its listener, and this screen.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Observes the LiveData from getUserInfo and broadcasts a user update on each value it emits.
     */
    private void reloadUser() {
        accountViewModel.getUserInfo().observe(this, new Observer<MemberBean>() {
            @Override
            public void onChanged(MemberBean bean) {
                RxBusUtils.updataUser(HomeActivity.this.getClass());
            }
        });
    }

}
