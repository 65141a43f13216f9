/*
 * Lets the user pick a place on an AMap map and returns it to the launching activity as a result.
 * The map starts at coordinates passed in, or at the device's location. Each time the camera stops
 * moving, a nearby POI search around the new centre refills the list, and a keyword typed into the
 * search box runs a city search that fills the same list. Tapping a list entry moves the map to it
 * and marks it as the selection. chooseLoaction then returns the selection, or the first listed
 * entry, with RESULT_OK.
 */
package com.cf.jimi.module.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.databinding.ActivityMapChoseBinding;
import com.cf.jimi.module.app.adapter.MapListAdapter;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.Utils;

public class MapChoseActivity extends BaseActivity<ActivityMapChoseBinding> implements PoiSearch.OnPoiSearchListener {
    public static final String MAP_LNG = "MAP_LNG";
    public static final String MAP_LAT = "MAP_LAT";
    /**
     * Request code passed to startActivityForResult; the caller matches it when the result comes
     * back.
     */
    public static final int CODE_CHOOSE = 291;
    /**
     * MAP_LAT and MAP_LNG carry strings into this screen but doubles in the result bundle.
     */
    public static final String MAP_ITEM = "MAP_ITEM";
    private AMap mAMap;
    private MapListAdapter mapListAdapter;
    /**
     * Current map centre; zero until set from the launch extras or by a finished camera move.
     */
    private double curLat, curLng;
    /**
     * Set by a list tap so that the search fired by the resulting camera move keeps mPoiItem; any
     * other successful search clears it.
     */
    private boolean isMapAdapterOnclick = false;
    /**
     * Place chosen by tapping the list, or null to fall back to the first list entry.
     */
    private PoiItem mPoiItem;

    public static void choose(Activity activity){
        Intent intent = new Intent(activity, MapChoseActivity.class);
        activity.startActivityForResult(intent, CODE_CHOOSE);
    }

    public static void choose(Activity activity, String lng, String lat){
        Intent intent = new Intent(activity, MapChoseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(MAP_LNG, lng);
        bundle.putString(MAP_LAT, lat);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, CODE_CHOOSE);
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        // Missing or empty extras leave curLat and curLng at 0, which sends initMap to the
        // device-location branch.
        if (!TextUtils.isEmpty(mBundle.getString(MAP_LAT)))
            curLat = Double.parseDouble(mBundle.getString(MAP_LAT));
        if (!TextUtils.isEmpty(mBundle.getString(MAP_LNG)))
            curLng = Double.parseDouble(mBundle.getString(MAP_LNG));
    }

    @Override
    protected void initView() {
        dataBinding.rvAm.setLayoutManager(new LinearLayoutManager(mActivity));
        mapListAdapter = new MapListAdapter(mActivity);
        dataBinding.rvAm.setAdapter(mapListAdapter);
    }

    @Override
    protected void initData() {
        dataBinding.etKeyAm.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a search, and blank input is ignored.
            // Returning false lets the default editor handling go on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                String searchContent = Utils.getEditTextStr(dataBinding.etKeyAm);
                if (!TextUtils.isEmpty(searchContent))
                    serachPoi(searchContent);
            }
            return false;
        });

        mapListAdapter.setOnItemClickListener((view, position) -> {
            isMapAdapterOnclick = true;
            PoiItem poiItem = mapListAdapter.getItem(position);
            mPoiItem = poiItem;
            // Once the camera listener is in place, this move leads to a nearby search around the
            // point; isMapAdapterOnclick keeps the tapped item through that search.
            moveMap(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        });
    }

    private void initMap(){
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//隐藏缩放控件
        uiSettings.setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        uiSettings.setCompassEnabled(false);//隐藏默认的指南针
        uiSettings.setLogoPosition(0);
        MyLocationStyle myLocationStyle = new MyLocationStyle();//创建定位蓝点对象
        // Both coordinates must be positive to be used, e.g. 30.5 and 114.3. A zero or negative
        // value, as south of the equator or west of the prime meridian, falls back to locating the
        // device.
        if (curLat > 0 && curLng > 0){
            moveMap(curLat, curLng);
            addMapChangeListener();
        }else {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//设置定位蓝点的Style
            mAMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            mAMap.setMyLocationEnabled(true);//显示定位蓝点并开启定位
            // 定位位移监听
            mAMap.setOnMyLocationChangeListener(location -> {
                BaseLog.e("location " + location.toString());
                addMapChangeListener();
            });
        }

    }


    private void addMapChangeListener(){
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Keeps the latest centre, then searches around it.
                curLat = cameraPosition.target.latitude;
                curLng = cameraPosition.target.longitude;
                searchPeriphery(cameraPosition.target);
            }
        });
    }

    private void moveMap(double lat, double lng){
        LatLng location = new LatLng(lat, lng);
        // Zoom 18 with no tilt or rotation, the same zoom initMap starts at.
        mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(location, 18f, 0, 0)));
    }

    private void returnLocation(PoiItem item){
        // The coordinates returned are the item's own point, not the last camera target.
        moveMap(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(MAP_ITEM, item);
        bundle.putDouble(MAP_LAT, item.getLatLonPoint().getLatitude());
        bundle.putDouble(MAP_LNG, item.getLatLonPoint().getLongitude());
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // 根据地址搜索
    private void serachPoi(String keyword){
        // Without a known location the city is empty, so the keyword search is not limited to a
        // city.
        String city = Constants.A_MAP_LOCATION != null ? Constants.A_MAP_LOCATION.getCity() : "";
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageNum(0);
        // Fetches only the first page, of up to 20 results.
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        BaseLog.e("onPoiSearched code = " + code);
        // Only result code 1000 is handled; any other code leaves the list and the selection as
        // they were.
        if(1000 == code){
            // A search that follows a list tap consumes the flag and keeps mPoiItem; any other
            // search drops the selection.
            if (isMapAdapterOnclick)
                isMapAdapterOnclick = false;
            else mPoiItem = null;
            mapListAdapter.setData(poiResult.getPois());
            // Scrolls back to the top so the list starts at its first entry, the one
            // chooseLoaction falls back to.
            if (mapListAdapter.getItemCount() > 0) dataBinding.rvAm.scrollToPosition(0);

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    // 根据坐标进行周边搜索
    private void searchPeriphery(LatLng latLng) {
        double lat = latLng.latitude;
        double lng = latLng.longitude;
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageNum(0);
        query.setPageSize(30);
        PoiSearch poiSearch = new PoiSearch(this, query);
        LatLonPoint point = new LatLonPoint(lat, lng);
        // Nearby search: empty keyword and type, within a 1000-metre radius of the point, first
        // page of up to 30 results.
        poiSearch.setBound(new PoiSearch.SearchBound(point, 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    /**
     * Converts a GPS coordinate to AMap's coordinate system; if the conversion throws, the
     * returned location keeps the unconverted coordinates.
     */
    public AMapLocation fromGpsToAmap(Location location) {
        AMapLocation aLocation = new AMapLocation(location);
        CoordinateConverter converter = new CoordinateConverter(mActivity);
// CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        try {
            converter.coord(new DPoint(location.getLatitude(), location.getLongitude()));
//调用convert方法进行转换
            DPoint desLatLng = converter.convert();
            aLocation.setLatitude(desLatLng.getLatitude());
            aLocation.setLongitude(desLatLng.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aLocation;
    }

    public void chooseLoaction(View view) {
        // Ignores a click that FastClickUtil reports as too soon after the previous one.
        if (FastClickUtil.isFastClick()) return;
        // With no item tapped, the first entry of the latest result list is returned. Before any
        // place is found there is nothing to return, and the screen stays.
        if (mPoiItem == null && mapListAdapter.getItemCount() == 0) return;
        if (mPoiItem == null) returnLocation(mapListAdapter.getItem(0));
        else returnLocation(mPoiItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive the activity lifecycle calls itself; these forwards create,
        // save, resume, pause and destroy its state.
        dataBinding.mapAm.onCreate(savedInstanceState);
        mAMap = dataBinding.mapAm.getMap();
        // initMap reads curLat and curLng, so getBundle must have filled them before this point.
        initMap();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.mapAm.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataBinding.mapAm.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The map is paused in onStop rather than onPause, so it stays resumed while the activity
        // is only partly hidden.
        dataBinding.mapAm.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.mapAm.onDestroy();
    }
}
