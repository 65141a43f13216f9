/*
 * Wraps NetManager's offline product requests: category tree, detail, filtered lists, redemption
 * list, visit record and favorites. Most list overloads fill in fixed defaults and funnel into one
 * fifteen-argument method. That method builds a condition map, dropping -1 ids, null flags, empty
 * strings and non-positive prices. It always sends lat, lng and a page size of 10. Queries return
 * a new MutableLiveData per call, while favorite add and delete report through IListener, so
 * setListener must be called first.
 */
package com.cf.jimi.module.offline.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.module.app.base.ProductCategoryTreeBean;
import com.cf.jimi.module.offline.bean.OfflineProductBean;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.net.response.OfflineProductDetailResponse;
import com.cf.jimi.net.response.OfflineProductListResponse;
import com.cf.jimi.net.response.ProductCategoryTreeResponse;
import com.cf.jimi.utils.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineProductViewModel extends BaseViewModel {
    public OfflineProductViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passed to NetManager on every request and called directly from the favorite success
     * callbacks, so a null value makes those callbacks throw NullPointerException.
     */
    private OfflineProductViewModel.IListener listener;

    public void setListener(OfflineProductViewModel.IListener listener) {
        this.listener = listener;
    }

    /**
     * Only favorite add and delete use these callbacks; every other method here returns LiveData.
     */
    public interface IListener extends INetListener {
        void offlineProductFavoriteAddSuccess();

        void offlineProductFavoriteDeleteSuccess();
    }

    /**
     * 线下商品-商品分类树
     */
    public MutableLiveData<List<ProductCategoryTreeBean>> offlineProductCategory() {
        MutableLiveData<List<ProductCategoryTreeBean>> treeBeans = new MutableLiveData<>();
        NetManager.offlineProductCategory(listener, new NetManager.OnSimpleNetListener<ProductCategoryTreeResponse>() {
            @Override
            public void onSuccess(ProductCategoryTreeResponse response) {

                // Logs at error level, then writes the tree to the static
                // Constants.OFFLINE_CATEGORY_LIST before posting it, so code that reads the static
                // after an observer fires sees the new list. Each successful call replaces the
                // whole static list.
                BaseLog.e("保存线下分类");
                Constants.OFFLINE_CATEGORY_LIST = response.getData();
                treeBeans.postValue(response.getData());
            }
        });
        return treeBeans;
    }

    /**
     * 线下商品-商品详情
     */
    public MutableLiveData<OfflineProductBean> offlineProductDetail(long productId) {
        MutableLiveData<OfflineProductBean> productBean = new MutableLiveData<>();
        NetManager.offlineProductDetail(listener, productId, new NetManager.OnSimpleNetListener<OfflineProductDetailResponse>() {
            @Override
            public void onSuccess(OfflineProductDetailResponse response) {
                productBean.postValue(response.getData());
            }
        });
        return productBean;
    }

    /**
     * 线下商品-推荐商品列表
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineRecommendedProductList(int pageNumber) {
        // Traced through: categoryId and merchantId of -1 and the null hasActivity are dropped,
        // lat 0 (an int widened to 0.0) and lng 0.0 are still sent, and the full overload's empty
        // region and zero prices are dropped. The result is {hasRecommended=true, lat=0.0,
        // lng=0.0, pageNumber=n, pageSize=10}.
        return offlineProductList(-1, null, null, true, -1, 0, 0.0, null, null, pageNumber);
    }

    /**
     * 线下商品-附近商品列表
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineNearbyProductList(int pageNumber) {
        // Orders by "distance" with no recommendation flag; lat and lng go out as 0.0, because
        // this overload supplies no coordinates.
        return offlineProductList(-1, null, null, null, -1, 0.0, 0.0, "distance", null, pageNumber);
    }

    /**
     * 线下商品-商品列表（按经纬度或距离进行排序）
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList1(long merchantId,
                                                                                    String orderType,
                                                                                    String area,
                                                                                    int pageNumber) {
        // lat and lng are passed as -1, and because the full overload always adds them, they are
        // sent as -1.0 rather than left out; only merchantId, orderType and area filter the list.
        return offlineProductList(-1, null, null, null, merchantId, -1, -1, orderType, area, pageNumber);
    }

    /**
     * 线下商品-商品列表（按经纬度或距离进行排序）
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList1(long merchantId,
                                                                                    int pageNumber) {
        // Same as the overload above without order type or area, so the map holds merchantId, lat
        // -1.0, lng -1.0, pageNumber and pageSize 10.
        return offlineProductList(-1, null, null, null, merchantId, -1, -1, null, null, pageNumber);
    }

    /**
     * 线下商品-商品列表（按经纬度或距离进行排序）
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList(long categoryId,
                                                                                   double lat,
                                                                                   double lng,
                                                                                   String orderType,
                                                                                   int pageNumber) {
        // Goes to the six-argument keyword overload with a null keyword, which the full overload
        // then leaves out.
        return offlineProductList(categoryId, null, lat, lng, orderType, pageNumber);
    }

    /**
     * 线下商品-商品列表（按经纬度或距离进行排序）
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList1(long merchantId,
                                                                                    double lat,
                                                                                    double lng,
                                                                                    String orderType,
                                                                                    int pageNumber) {
        // Merchant filter with the caller's coordinates; categoryId -1, the null flags and the
        // null area all drop out.
        return offlineProductList(-1, null, null, null, merchantId, lat, lng, orderType, null, pageNumber);
    }

    /**
     * 线下商品-商品列表（按关键字检索）
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList(long categoryId,
                                                                                   String keyword,
                                                                                   String orderType,
                                                                                   int pageNumber) {
        // Coordinates default to 0.0, and these are still sent as lat and lng.
        return offlineProductList(categoryId, keyword, 0.0, 0.0, orderType, pageNumber);
    }

    /**
     * 线下商品-商品列表（按关键字检索）
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList(long categoryId,
                                                                                   String keyword,
                                                                                   double lat,
                                                                                   double lng,
                                                                                   String orderType,
                                                                                   int pageNumber) {
        // merchantId -1 means no merchant filter; the null hasActivity and hasRecommended are left
        // out.
        return offlineProductList(categoryId, keyword, null, null, -1, lat, lng, orderType, null, pageNumber);
    }

    /**
     * 线下商品-商品列表
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList(long categoryId,
                                                                                   String keyword,
                                                                                   Boolean hasActivity,
                                                                                   Boolean hasRecommended,
                                                                                   long merchantId,
                                                                                   double lat,
                                                                                   double lng,
                                                                                   String orderType,
                                                                                   String area,
                                                                                   int pageNumber) {
        // Region is fixed to an empty province, an empty city and a null district, and both prices
        // to 0.0, so none of these reach the map. In the full overload's parameter order,
        // merchantId comes after lat and lng.
        return offlineProductList(categoryId, keyword, hasActivity, hasRecommended, "", "", null, lat, lng, merchantId, 0.0, 0.0, orderType, area, pageNumber);
    }

    /**
     * 线下商品-商品列表
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList(long categoryId,
                                                                                   String keyword,
                                                                                   Boolean hasActivity,
                                                                                   Boolean hasRecommended,
                                                                                   String province,
                                                                                   String city,
                                                                                   String district,
                                                                                   double lat,
                                                                                   double lng,
                                                                                   long merchantId,
                                                                                   double minPrice,
                                                                                   double maxPrice,
                                                                                   String orderType,
                                                                                   String area,
                                                                                   int pageNumber) {
        Map<String, Object> condition = new HashMap<>();
        // -1 is the no-filter sentinel for both categoryId and merchantId; any other value,
        // including 0, is sent.
        if (categoryId != -1) {
            condition.put("categoryId", categoryId);
        }
        if (hasActivity != null) {
            condition.put("hasActivity", hasActivity);
        }
        if (hasRecommended != null) {
            condition.put("hasRecommended", hasRecommended);
        }
        if (!TextUtils.isEmpty(keyword)) {
            condition.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(province)) {
            condition.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            condition.put("city", city);
        }
        if (!TextUtils.isEmpty(district)) {
            condition.put("district", district);
        }
        if (merchantId != -1) {
            condition.put("merchantId", merchantId);
        }
        // Prices count only when positive, so 0 or a negative value means no bound on that side.
        if (minPrice > 0) {
            condition.put("minPrice", minPrice);
        }
        if (maxPrice > 0) {
            condition.put("maxPrice", maxPrice);
        }
        if (!TextUtils.isEmpty(orderType)) {
            condition.put("orderType", orderType);
        }
        if (!TextUtils.isEmpty(area)) {
            condition.put("area", area);
        }
        // lat and lng are added unconditionally, so placeholder values from the overloads above,
        // such as 0.0 or -1.0, are sent to the server too.
        condition.put("lat", lat);
        condition.put("lng", lng);
        condition.put("pageNumber", pageNumber);
        // Page size is fixed at 10 for every overload that reaches this method.
        condition.put("pageSize", 10);

        return offlineProductList(condition);
    }

    /**
     * 线下商品-商品列表
     * <p>
     * condition:
     * --categoryId 分类ID
     * --keyword 关键字检索
     * --pageNumber
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductList(Map<String, Object> condition) {
        MutableLiveData<OfflineProductListResponse.DataBean> productBeans = new MutableLiveData<>();
        // Serves every list overload; the map reaches NetManager as built, so a hand-built map
        // must supply its own pageSize.
        NetManager.offlineProductList(listener, condition, new NetManager.OnSimpleNetListener<OfflineProductListResponse>() {
            @Override
            public void onSuccess(OfflineProductListResponse response) {
                productBeans.postValue(response.getData());
            }
        });
        return productBeans;
    }

    /**
     * 线下商品-兑换商品列表
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductRedemptionList(String orderType,
                                                                                             int pageNumber) {
        // Only orderType is optional; pageNumber and a page size of 10 are always sent.
        Map<String, Object> condition = new HashMap<>();
        if (!TextUtils.isEmpty(orderType)) {
            condition.put("orderType", orderType);
        }
        condition.put("pageNumber", pageNumber);
        condition.put("pageSize", 10);

        return offlineProductRedemptionList(condition);
    }

    /**
     * 线下商品-兑换商品列表
     * <p>
     * condition:
     * --orderType
     * --pageNumber
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductRedemptionList(Map<String, Object> condition) {
        MutableLiveData<OfflineProductListResponse.DataBean> productBeans = new MutableLiveData<>();
        NetManager.offlineProductRedemptionList(listener, condition, new NetManager.OnSimpleNetListener<OfflineProductListResponse>() {
            @Override
            public void onSuccess(OfflineProductListResponse response) {
                productBeans.postValue(response.getData());
            }
        });
        return productBeans;
    }

    /**
     * 线下商品-新增商品访问记录
     */
    public void offlineProductRecordVisit(long productId) {
        NetManager.offlineProductRecordVisit(listener, productId, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }
        });
    }

    /**
     * 线下商品-加入收藏
     */
    public void offlineProductFavoriteAdd(long productId) {
        NetManager.offlineProductFavoriteAdd(listener, productId, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineProductFavoriteAddSuccess();
            }
        });
    }

    /**
     * 线下商品-取消收藏
     */
    public void offlineProductFavoriteDelete(Long... productIds) {
        // Joins the ids by putting a comma before each one and then dropping the first character:
        // ids 5 and 9 build ",5,9", which is sent as "5,9". At least one id is required, because
        // with none the builder is empty and substring(1) throws StringIndexOutOfBoundsException;
        // a null element is appended as the text "null".
        StringBuilder productIdsSB = new StringBuilder();
        for (Long id : productIds) {
            productIdsSB.append(",");
            productIdsSB.append(id);
        }
        NetManager.offlineProductFavoriteDelete(listener, productIdsSB.substring(1), new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineProductFavoriteDeleteSuccess();
            }
        });
    }

    /**
     * 线下商品-收藏列表
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductFavoriteList(int pageNumber) {
        // The one-argument form asks for 100 items per page, unlike the fixed 10 of the other
        // product lists.
        return offlineProductFavoriteList(pageNumber, 100);
    }

    /**
     * 线下商品-收藏列表
     */
    public MutableLiveData<OfflineProductListResponse.DataBean> offlineProductFavoriteList(int pageNumber, int pageSize) {
        MutableLiveData<OfflineProductListResponse.DataBean> productBeans = new MutableLiveData<>();
        // Page size is up to the caller here; the data arrives in the same
        // OfflineProductListResponse shape as the other lists.
        NetManager.offlineProductFavoriteList(listener, pageNumber, pageSize, new NetManager.OnSimpleNetListener<OfflineProductListResponse>() {
            @Override
            public void onSuccess(OfflineProductListResponse response) {
                productBeans.postValue(response.getData());
            }
        });
        return productBeans;
    }
}
