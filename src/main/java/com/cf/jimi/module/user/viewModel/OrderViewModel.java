/*
 * Requests pages of charging orders and hands each page back as LiveData. The three shorter
 * orderList overloads fill the missing filters with null and fall through to the five-argument
 * form. That form turns the filters into a query map, and the map form sends it through
 * NetManager. The IListener set beforehand is passed along on each request as the INetListener for
 * that call.
 */
package com.cf.jimi.module.user.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.module.app.bean.OrderBean;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.OrderListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: 订单模型</p>
 */
public class OrderViewModel extends BaseViewModel {
    public OrderViewModel(Application application) {
        super(application);
    }

    /**
     * Stays null until setListener is called, and it is passed to NetManager as is on each list
     * request.
     */
    private IListener listener;

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Extends INetListener, so one object can take these order callbacks as well as request
     * failure and completion.
     */
    public interface IListener extends INetListener {
        /**
         * 删除成功
         */
        void orderDeleteSuccess();

        void orderCommentAddSuccess();

        void orderReceiveSuccess();

        void orderCancelSuccess();
    }

    /**
     * 订单-取消
     */
    public void orderCancel(long id) {

    }

    /**
     * 订单-删除
     */
    public void orderDelete(long id) {

    }

    /**
     * 订单-详情
     *
     * @param id
     */
    public MutableLiveData<OrderBean> orderView(long id) {
        return new MutableLiveData<>();
    }

    /**
     * With every filter null, the query carries only pageNumber and pageSize.
     */
    public MutableLiveData<OrderListResponse.DataBean> orderList(int pageNumber) {
        return orderList(null, null, null, pageNumber);
    }

    public MutableLiveData<OrderListResponse.DataBean> orderList(Boolean expired, String type, int pageNumber) {
        return orderList(expired, null, type, pageNumber);
    }

    /**
     * The keyword is always null on this path.
     */
    public MutableLiveData<OrderListResponse.DataBean> orderList(Boolean expired, String status, String type, int pageNumber) {
        return orderList(expired, null, status, type, pageNumber);
    }

    /**
     * 充电订单-列表
     */
    public MutableLiveData<OrderListResponse.DataBean> orderList(Boolean expired, String keyword, String status, String type, int pageNumber) {
        // Null or empty filters are left out. For example, expired=false, keyword="", status=null,
        // type="A" and pageNumber=2 give {hasExpired=false, status=A, pageNumber=2, pageSize=10}.
        Map<String, Object> params = new HashMap<>();
        if (expired != null) {
            params.put("hasExpired", expired);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(status)) {
            // The status argument is sent as returnStatus, while type below is sent under the key
            // status.
            params.put("returnStatus", status);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("status", type);
        }
        params.put("pageNumber", pageNumber);
        // Page size is fixed at 10 for every caller.
        params.put("pageSize", 10);
        return orderList(params);
    }

    /**
     * 充电订单-列表
     */
    public MutableLiveData<OrderListResponse.DataBean> orderList(Map<String, Object> params) {
        // Returned empty right away and filled later. Observers see a page only after a successful
        // response, and a failed request posts nothing.
        MutableLiveData<OrderListResponse.DataBean> liveData = new MutableLiveData();

        NetManager.chargingOrderList(listener, params, new NetManager.OnSimpleNetListener<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse response) {
                // postValue hands the value to the main thread, so this works when the callback
                // runs on another thread.
                liveData.postValue(response.getData());
            }
        });

        return liveData;
    }
}
