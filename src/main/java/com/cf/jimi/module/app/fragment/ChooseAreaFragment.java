/*
 * Walks the user through a three-step area picker, province, then city, then county, with one list
 * per level. A tap on a province or city loads the next level through the view model. A tap on a
 * county fills in the full choice. Each step hides every tab and list with initState and then
 * shows just the ones that belong to that step. The final choice is published through global
 * Constants fields and onDefine, and a county already marked as taken is refused.
 */
package com.cf.jimi.module.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseFragment;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.databinding.FragmentChooseAreaBinding;
import com.cf.jimi.module.app.adapter.DistrictListAdapter;
import com.cf.jimi.module.app.bean.DistrictBean;
import com.cf.jimi.module.app.bean.DistrictViewBean;
import com.cf.jimi.module.app.viewModel.DistrictViewModel;
import com.cf.jimi.utils.Constants;

/**
 * 选择区域
 */
public class ChooseAreaFragment extends BaseFragment<FragmentChooseAreaBinding> {

    /**
     * Bundle key for the type string passed in by either choose method.
     */
    public static final String TYPE = "TYPE";
    private DistrictListAdapter provinceListAdapter, cityListAdapter, countyListAdapter;
    private DistrictViewBean districtViewBean;
    @BindViewModel
    DistrictViewModel districtViewModel;
    private String type;
    private OnChooseAreaClick onChooseAreaClick;

    public static ChooseAreaFragment choose(String type) {
        ChooseAreaFragment fragment = new ChooseAreaFragment();
        Bundle bundl = new Bundle();
        bundl.putString(TYPE, type);
        fragment.setArguments(bundl);
        return fragment;
    }

    /**
     * The listener is kept in a field, not in the arguments.
     */
    public static ChooseAreaFragment choose(String type, OnChooseAreaClick l) {
        ChooseAreaFragment fragment = new ChooseAreaFragment();
        Bundle bundl = new Bundle();
        bundl.putString(TYPE, type);
        fragment.setArguments(bundl);
        fragment.setOnChooseAreaClick(l);
        return fragment;
    }

    @Override
    protected void getBundle() {
        // Falls back to an empty string when no type was passed.
        type = mBundle.getString(TYPE, "");
    }

    @Override
    protected void initView() {
        // Each level has its own adapter and RecyclerView, so moving back to an earlier level
        // keeps its list without a reload.
        dataBinding.rvProvinceFca.setLayoutManager(new LinearLayoutManager(mActivity));
        provinceListAdapter = new DistrictListAdapter(mActivity);
        dataBinding.rvProvinceFca.setAdapter(provinceListAdapter);
        dataBinding.rvCityFca.setLayoutManager(new LinearLayoutManager(mActivity));
        cityListAdapter = new DistrictListAdapter(mActivity);
        dataBinding.rvCityFca.setAdapter(cityListAdapter);
        dataBinding.rvCountyFca.setLayoutManager(new LinearLayoutManager(mActivity));
        countyListAdapter = new DistrictListAdapter(mActivity);
        dataBinding.rvCountyFca.setAdapter(countyListAdapter);

        districtViewBean = new DistrictViewBean();
        dataBinding.setViewBean(districtViewBean);
        initState();
        setClick();
    }

    /**
     * Hides all three tabs and all three lists; every caller then shows only the views its step
     * needs.
     */
    private void initState() {
        dataBinding.tvProvinceFca.setVisibility(View.GONE);
        dataBinding.tvCityFca.setVisibility(View.GONE);
        dataBinding.tvCountyFca.setVisibility(View.GONE);
        dataBinding.rvProvinceFca.setVisibility(View.GONE);
        dataBinding.rvCityFca.setVisibility(View.GONE);
        dataBinding.rvCountyFca.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        // Tapping a province loads its cities and clears the chosen city and county in Constants,
        // so an old lower-level choice never survives a new province.
        provinceListAdapter.setOnItemClickListener((v, position) -> {
            districtViewBean.province.set(provinceListAdapter.getItem(position).getName());
            getCity(provinceListAdapter.getItem(position).getId());
            districtViewBean.provinceId.set(provinceListAdapter.getItem(position).getId());
            Constants.CHOOSE_FULL_NAME_PROVINCE = provinceListAdapter.getItem(position).getFullName();
            Constants.CHOOSE_CITY = "";
            Constants.CHOOSE_CITY_ID = -1L;
            Constants.CHOOSE_COUNTY = "";
            Constants.CHOOSE_COUNTY_ID = -1L;
            Constants.CHOOSE_FULL_NAME_CITY = "";
        });

        // Tapping a city loads its counties and clears only the county choice; the province stays.
        cityListAdapter.setOnItemClickListener((v, position) -> {
            districtViewBean.city.set(cityListAdapter.getItem(position).getName());
            districtViewBean.cityId.set(cityListAdapter.getItem(position).getId());
            Constants.CHOOSE_FULL_NAME_CITY = cityListAdapter.getItem(position).getFullName();
            getCounty(cityListAdapter.getItem(position).getId());
            Constants.CHOOSE_COUNTY = "";
            Constants.CHOOSE_COUNTY_ID = -1L;
            Constants.CHOOSE_FULL_NAME_COUNTY = "";
        });

        // Nothing is written to Constants for province, city and county until a valid county is
        // picked. Then all six names and ids, the full county name and its coordinates are stored
        // together before onDefine.
        countyListAdapter.setOnItemClickListener((v, position) -> {
            /**
             * 判断是否已经被申请了
             */
            DistrictBean districtBean = countyListAdapter.getItem(position);
            if (districtBean.isHasChoose()) {
                showToast("区域已被申请");
                return;
            }
            districtViewBean.county.set(districtBean.getName());
            districtViewBean.countyId.set(districtBean.getId());
            dataBinding.tvCountyFca.setVisibility(View.VISIBLE);
            // Clears the prompt, since no further level remains once a county is picked.
            dataBinding.tvChooseFca.setText("");
            Constants.CHOOSE_PROVINCE = districtViewBean.province.get();
            Constants.CHOOSE_PROVINCE_ID = districtViewBean.provinceId.get();
            Constants.CHOOSE_CITY = districtViewBean.city.get();
            Constants.CHOOSE_CITY_ID = districtViewBean.cityId.get();
            Constants.CHOOSE_COUNTY = districtViewBean.county.get();
            Constants.CHOOSE_COUNTY_ID = districtViewBean.countyId.get();
            Constants.CHOOSE_FULL_NAME_COUNTY = countyListAdapter.getItem(position).getFullName();
            Constants.CHOOSE_LAT = countyListAdapter.getItem(position).getLat();
            Constants.CHOOSE_LNG = countyListAdapter.getItem(position).getLng();
            if (onChooseAreaClick != null) {
                onChooseAreaClick.onDefine();
            }
        });

        getProvince();
    }

    /**
     * districtList with no argument gives the top level; passing an id gives that area's children.
     */
    private void getProvince() {
        dataBinding.tvChooseFca.setText("请选择省份/地区");
        districtViewModel.districtList().observe(this, list -> {
            // Runs on each delivery, so it resets the views even if the user has moved to another
            // step since the request.
            initState();
            dataBinding.rvProvinceFca.setVisibility(View.VISIBLE);
            provinceListAdapter.setData(list);
        });

    }

    private void getCity(long provinceId) {
        dataBinding.tvChooseFca.setText("请选择城市");
        // For example, tapping province id 5 calls districtList(5). When the list arrives, only
        // the province tab and the city list are visible.
        districtViewModel.districtList(provinceId).observe(this, list -> {
            initState();
            dataBinding.tvProvinceFca.setVisibility(View.VISIBLE);
            dataBinding.rvCityFca.setVisibility(View.VISIBLE);
            cityListAdapter.setData(list);
        });
    }

    private void getCounty(long cityId) {
        dataBinding.tvChooseFca.setText("请选择区/县");
        // The county tab stays hidden at this point and only appears once a county is tapped.
        districtViewModel.districtList(cityId).observe(this, list -> {
            initState();
            dataBinding.tvProvinceFca.setVisibility(View.VISIBLE);
            dataBinding.tvCityFca.setVisibility(View.VISIBLE);
            dataBinding.rvCountyFca.setVisibility(View.VISIBLE);
            countyListAdapter.setData(list);
        });
    }

    private void setClick() {
        // The tabs only switch which list is visible; they don't clear any choice already made or
        // reload data.
        dataBinding.tvProvinceFca.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            initState();
            dataBinding.rvProvinceFca.setVisibility(View.VISIBLE);
            dataBinding.tvChooseFca.setText("请选择省份/地区");
        });

        // Unlike the province tab, this tab leaves the prompt text as it is.
        dataBinding.tvCityFca.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            initState();
            dataBinding.tvProvinceFca.setVisibility(View.VISIBLE);
            dataBinding.rvCityFca.setVisibility(View.VISIBLE);
        });

        dataBinding.tvCountyFca.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            initState();
            dataBinding.tvProvinceFca.setVisibility(View.VISIBLE);
            dataBinding.tvCityFca.setVisibility(View.VISIBLE);
            dataBinding.rvCountyFca.setVisibility(View.VISIBLE);
        });
    }

    public void setOnChooseAreaClick(OnChooseAreaClick onChooseAreaClick) {
        this.onChooseAreaClick = onChooseAreaClick;
    }

    /**
     * Called only after a county (or, in CategoryListFragment, a category) is chosen, when the
     * choice is already stored in Constants.
     */
    public interface OnChooseAreaClick {
        /**
         * 确定
         */
        void onDefine();
    }
}
