/*
 * Wraps the offline merchant endpoints of NetManager for this module's screens. Write operations
 * (apply, update, delete, favorite add and favorite delete) report success by calling the matching
 * method on the listener set through setListener. Read operations instead return a fresh
 * MutableLiveData that receives the response data once the request succeeds. Each
 * offlineMerchantList overload fills in defaults and ends in the thirteen-argument version, which
 * builds the query map and hands it to the map version that performs the request. The same
 * listener is passed to NetManager with every request, so setListener has to be called before any
 * request is made.
 */
package com.cf.jimi.module.offline.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.module.offline.bean.OfflineMerchantBean;
import com.cf.jimi.module.offline.vo.OfflineMerchantApplyVO;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.net.response.OfflineMerchantDetailResponse;
import com.cf.jimi.net.response.OfflineMerchantListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 线下产品模块
 */
public class OfflineMerchantViewModel extends BaseViewModel {
    /**
     * Shared by every request: passed to NetManager with each call and called from the success
     * handlers, so it must be set before the first request.
     */
    private IListener listener;

    public OfflineMerchantViewModel(Application application) {
        super(application);
    }

    /**
     * Replaces any earlier listener; requests already in flight call whichever listener is set
     * when their success arrives, since the handlers read the field at that moment.
     */
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * 线下商家申请
     */
    public void offlineMerchantApply(OfflineMerchantApplyVO vo) {
        NetManager.offlineMerchantApply(listener, vo, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineMerchantApplySuccess();
            }
        });
    }

    /**
     * 修改线下商家申请
     */
    public void offlineMerchantUpdate(OfflineMerchantApplyVO vo) {
        NetManager.offlineMerchantUpdate(listener, vo, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineMerchantUpdateSuccess();
            }
        });
    }

    /**
     * 删除商家申请
     */
    public void offlineMerchantDelete(long id) {
        NetManager.offlineMerchantDelete(listener, id, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineMerchantDeleteSuccess();
            }
        });
    }

    /**
     * 收藏商家产品
     */
    public void offlineMerchantFavoriteAdd(long id) {
        NetManager.offlineMerchantFavoriteAdd(listener, id, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineMerchantFavoriteAddSuccess();
            }
        });
    }

    /**
     * 删除商家产品收藏
     */
    public void offlineMerchantFavoriteDelete(Long... idArr) {
        // Each id is prefixed with a comma and the leading comma is cut off, e.g. ids 3 and 7 give
        // ",3,7" and then "3,7". With no ids the builder stays empty and substring(1) throws
        // StringIndexOutOfBoundsException, so at least one id is required.
        StringBuilder builder = new StringBuilder();
        for (Long id : idArr) {
            builder.append("," + id);
        }
        NetManager.offlineMerchantFavoriteDelete(listener, builder.substring(1), new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineMerchantFavoriteDeleteSuccess();
            }
        });
    }

    /**
     * 商家产品收藏列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantFavoriteList(int page) {
        // Uses a page size of 10, the same size the merchant list sends.
        return offlineMerchantFavoriteList(page, 10);
    }

    /**
     * 商家产品收藏列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantFavoriteList(int page, int pageSize) {
        // A new LiveData per call; postValue hands the value to the main thread, and only
        // onSuccess posts, so observers receive nothing when the request does not succeed.
        MutableLiveData<OfflineMerchantListResponse.DataBean> liveData = new MutableLiveData<>();
        NetManager.offlineMerchantFavoriteList(listener, page, pageSize, new NetManager.OnSimpleNetListener<OfflineMerchantListResponse>() {
            @Override
            public void onSuccess(OfflineMerchantListResponse response) {
                liveData.postValue(response.getData());
            }
        });

        return liveData;
    }

    /**
     * 线下-商家详情
     */
    public MutableLiveData<OfflineMerchantBean> offlineMerchantDetail(long id) {
        MutableLiveData<OfflineMerchantBean> liveData = new MutableLiveData<>();
        NetManager.offlineMerchantDetail(listener, id, new NetManager.OnSimpleNetListener<OfflineMerchantDetailResponse>() {
            @Override
            public void onSuccess(OfflineMerchantDetailResponse response) {
                liveData.postValue(response.getData());
            }
        });

        return liveData;
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(Boolean recommended, String orderType, int page) {
        // Passes -1 as the category id and 0 for both prices, which the full overload treats as no
        // category and no price bounds.
        return offlineMerchantList(-1L, null, null, null, null, null, 0, 0, null, recommended, null, orderType, page);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(Boolean recommended, String orderType, String cityCode, String lat, String lng, int page) {
        return offlineMerchantList(-1L, null, cityCode, null, lat, lng, 0, 0, null, recommended, null, orderType, page);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(String keyword, int page, String orderType) {
        // Delegates to the seven-argument keyword and location overload with no coordinates, which
        // then reaches the full overload.
        return offlineMerchantList(keyword, null, null, 0, 0, orderType, page);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(long offlineMerchantCategoryId, double maxPrice, double minPrice, String orderType, int page) {
        return offlineMerchantList(offlineMerchantCategoryId, null, null, null, null, null, maxPrice, minPrice, null, null, null, orderType, page);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(String keyword, long offlineMerchantCategoryId, double maxPrice, double minPrice, String orderType, int page) {
        return offlineMerchantList(offlineMerchantCategoryId, null, null, null, null, null, maxPrice, minPrice, null, null, keyword, orderType, page);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(String keyword, long offlineMerchantCategoryId, String lat, String lng, int page) {
        // Uses -1.0 for both prices; like 0, any value not above zero leaves that price out of the
        // query.
        return offlineMerchantList(offlineMerchantCategoryId, null, null, null, lat, lng, -1.0, -1.0, null, null, keyword, null, page);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(String lat, String lng, String orderType, int page) {
        return offlineMerchantList(-1L, null, null, null, lat, lng, 0, 0, null, null, null, orderType, page);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(String keyword, String lat, String lng, double maxPrice, double minPrice, String orderType, int page) {
        return offlineMerchantList(-1L, null, null, null, lat, lng, maxPrice, minPrice, null, null, keyword, orderType, page);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(String keyword, String lat, String lng, double maxPrice, double minPrice, Boolean hasActivity, Boolean recommended, String orderType, int page) {
        return offlineMerchantList(-1L, null, null, null, lat, lng, maxPrice, minPrice, hasActivity, recommended, keyword, orderType, page);
    }

    /**
     * 商家产品列表
     *
     * @param recommended 是否推荐 true-推荐 false-非推荐
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(long offlineMerchantCategoryId,
                                                                                    String provinceCode, String cityCode, String countyCode, String lat, String lng,
                                                                                    double maxPrice, double minPrice, Boolean hasActivity, Boolean recommended, String keyword, String orderType, int page) {
        // Only filters that are set go into the map: empty or null strings and null Booleans are
        // skipped, prices only when above zero, and the category only when it is not -1. For
        // example keyword "tea", category 5, empty lat and lng, prices -1.0 and page 2 give
        // {keyword=tea, categoryId=5, pageNumber=2, pageSize=10}.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(provinceCode)) {
            map.put("province", provinceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("city", cityCode);
        }
        if (!TextUtils.isEmpty(lat)) {
            map.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            map.put("lng", lng);
        }
        if (!TextUtils.isEmpty(countyCode)) {
            map.put("county", countyCode);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (hasActivity != null) {
            map.put("hasActivity", hasActivity);
        }
        if (recommended != null) {
            map.put("recommended", recommended);
        }
        // A price of exactly 0 counts as unset, so a zero bound cannot be sent.
        if (maxPrice > 0.0) {
            map.put("maxPrice", maxPrice);
        }
        if (minPrice > 0.0) {
            map.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(orderType)) {
            map.put("orderType", orderType);
        }
        if (offlineMerchantCategoryId != -1) {
            map.put("categoryId", offlineMerchantCategoryId);
        }
        // The page number is sent on every call, and the page size is fixed at 10 whatever the
        // caller passes elsewhere.
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        return offlineMerchantList(map);
    }

    /**
     * 商家产品列表
     */
    public MutableLiveData<OfflineMerchantListResponse.DataBean> offlineMerchantList(Map<String, Object> param) {
        // Callers may pass their own map to send keys the overloads don't cover; it is handed to
        // NetManager as is.
        MutableLiveData<OfflineMerchantListResponse.DataBean> liveData = new MutableLiveData<>();
        NetManager.offlineMerchantList(listener, param, new NetManager.OnSimpleNetListener<OfflineMerchantListResponse>() {
            @Override
            public void onSuccess(OfflineMerchantListResponse response) {
                liveData.postValue(response.getData());
            }
        });

        return liveData;
    }

    /**
     * Success callbacks for the five write operations, one each; read operations deliver their
     * results through LiveData instead.
     */
    public interface IListener extends INetListener {
        void offlineMerchantApplySuccess();

        void offlineMerchantUpdateSuccess();

        void offlineMerchantDeleteSuccess();

        void offlineMerchantFavoriteAddSuccess();

        void offlineMerchantFavoriteDeleteSuccess();
    }
}
