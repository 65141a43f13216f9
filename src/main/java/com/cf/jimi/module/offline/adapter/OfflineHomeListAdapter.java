/*
 * Lists offline merchants. Tapping a row opens that merchant's detail screen. Each bind sets the
 * bean, a rating and score text scaled down by 20, and a "county|distance" label built from the
 * saved device location in Constants.A_MAP_LOCATION.
 */
package com.cf.jimi.module.offline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterOfflineHomeListBinding;
import com.cf.jimi.module.offline.activity.OfflineMerchantDetailsActivity;
import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import com.cf.jimi.utils.Constants;
import com.vcwork.library.util.DistanceUtils;

//线下互动列表适配器
public class OfflineHomeListAdapter extends BaseDataBindingAdapter<OfflineMerchantBean> {
    public OfflineHomeListAdapter(Context context) {
        super(context, R.layout.adapter_offline_home_list, null);
    }

    @Override
    protected void initVH(DataBindingVH vh) {
        // Looks the item up by layout position at tap time, so the click follows the row's current
        // data rather than the position it had when the holder was created.
        vh.getDataBinding().getRoot().setOnClickListener(view -> OfflineMerchantDetailsActivity.
                details(mActivity, getItem(vh.getLayoutPosition())));
    }

    @Override
    public void bindData(DataBindingVH vh, OfflineMerchantBean bean, int position) {
        AdapterOfflineHomeListBinding dataBinding = (AdapterOfflineHomeListBinding) vh.getDataBinding();
        dataBinding.setBean(bean);
        //设置距离
        county(dataBinding.tvCounty, bean.getLat(), bean.getLng(), bean.getCounty());
        //设置评分
        dataBinding.rb.setRating((float) (bean.getScore() * 1.0 / 20));
        // Score text uses the same divide-by-20 value as the rating bar, e.g. 70 shows 3.5.
        dataBinding.tvScore.setText(mContext.getString(R.string.scroeStr, (float) (bean.getScore() *
                1.0 / 20)));
        dataBinding.executePendingBindings();
    }

    /**
     * 距离
     *
     * @param lat    纬度
     * @param lng    经度
     * @param county 区县市
     */
    private void county(TextView tv, String lat, String lng, String county) {
        // Distance is shown only when the merchant has both coordinates and a device location
        // exists; otherwise only the county, or an empty string when county is empty.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng) && Constants.A_MAP_LOCATION != null) {
            // parseDouble throws NumberFormatException on non-numeric coordinates.
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            // The device location is passed longitude first, and so are the merchant's
            // coordinates; the result is truncated to an int.
            int distance = (int) DistanceUtils.getDistance(Constants.A_MAP_LOCATION.getLongitude(),
                    Constants.A_MAP_LOCATION.getLatitude(), longitude, latitude);
            // Above 1000 the value is shown in whole km by integer division, e.g. 2500 gives
            // "county|2km". At 1000 or below it is shown raw with "m", e.g. 1000 gives
            // "county|1000m".
            if (distance > 1000) tv.setText(county + "|" + distance / 1000 + "km");
            else tv.setText(county + "|" + distance + "m");
        } else {
            if (TextUtils.isEmpty(county)) tv.setText("");
            else tv.setText(county);
        }
    }
}
