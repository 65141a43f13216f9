/*
 * Wraps NetManager's offline order, consumption-code and comment requests for screens. Each method
 * builds its request arguments, sometimes as a condition map that leaves out empty, null or
 * sentinel values. It then hands NetManager the registered listener plus a success callback. Query
 * methods return a fresh MutableLiveData that receives the response data once the request
 * succeeds. Command methods such as cancel, create and pay-info report success through the
 * matching IListener method instead. One listener is shared by every request, so setListener must
 * be called before any call whose success path invokes it.
 */
package com.cf.jimi.module.offline.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.module.offline.vo.OfflineOrderCommentVO;
import com.cf.jimi.module.offline.vo.OfflineOrderCreateVO;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.net.response.OfflineCommentListResponse;
import com.cf.jimi.net.response.OfflineOrderCheckPaySuccessResponse;
import com.cf.jimi.net.response.OfflineOrderCreateResponse;
import com.cf.jimi.net.response.OfflineOrderDetailResponse;
import com.cf.jimi.net.response.OfflineOrderListResponse;
import com.cf.jimi.net.response.OrderPaymentCalculateResponse;
import com.cf.jimi.net.response.PaymentPaymentPluginsResponse;

import java.util.HashMap;
import java.util.Map;

public class OfflineOrderViewModel extends BaseViewModel {
    public OfflineOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared by every request here: NetManager receives it as its INetListener, and success
     * callbacks call it directly, so a null value makes those callbacks throw
     * NullPointerException.
     */
    private OfflineOrderViewModel.IListener listener;

    public void setListener(OfflineOrderViewModel.IListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the command-style calls only; the query methods deliver through the LiveData
     * they return and never touch these.
     */
    public interface IListener extends INetListener {
        /**
         * Fired by both offlineOrderCreate and offlineConsumptionCreate, with the created order
         * taken from the response.
         */
        void offlineOrderCreateSuccess(OfflineOrderBean bean);

        /**
         * Also fired by offlineConsumptionClose and offlineOrderRefund, so this callback alone
         * does not tell which of the three actions finished.
         */
        void offlineOrderCancelSuccess();

        /**
         * Also fired by offlinePaymentCalculate, which returns the same
         * OrderPaymentCalculateResponse data shape.
         */
        void offlineOrderBuyNowSuccess(OrderPaymentCalculateResponse.DataBean data);

        /**
         * Shared by offlineOrderPayInfo and offlineConsumptionPayInfo.
         */
        void offlineOrderPayInfoSuccess();

        void offlineCommentAddSuccess();
    }

    /**
     * 线下订单-订单详情
     */
    public MutableLiveData<OfflineOrderBean> offlineOrderDetail(long orderId) {
        // A new LiveData is made on every call, so observers of an earlier call's instance are not
        // updated by a later call; the caller must observe the instance returned here.
        MutableLiveData<OfflineOrderBean> data = new MutableLiveData<>();
        NetManager.offlineOrderDetail(listener, orderId, new NetManager.OnSimpleNetListener<OfflineOrderDetailResponse>() {
            @Override
            public void onSuccess(OfflineOrderDetailResponse response) {
                // postValue may be called from any thread and delivers on the main thread, so this
                // works whichever thread NetManager calls back on; if several posts land before
                // delivery, observers see only the last.
                data.postValue(response.getData());
            }
        });
        // Returned before the request completes; it holds no value until onSuccess posts one.
        return data;
    }

    /**
     * 线下订单-取消订单
     */
    public void offlineOrderCancel(long orderId) {
        NetManager.offlineOrderCancel(listener, orderId, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineOrderCancelSuccess();
            }
        });
    }

    /**
     * 线下订单-关闭消费码
     */
    public void offlineConsumptionClose(long orderId) {
        NetManager.offlineConsumptionClose(listener, orderId, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Reuses the cancel callback, so screens react to a closed consumption code the
                // same way as to a cancelled order.
                listener.offlineOrderCancelSuccess();
            }
        });
    }

    /**
     * 线下订单-退款
     */
    public void offlineOrderRefund(long orderId) {
        NetManager.offlineOrderRefund(listener, orderId, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A successful refund is likewise reported as a cancellation.
                listener.offlineOrderCancelSuccess();
            }
        });
    }

    /**
     * 线下订单-支付结果查询
     */
    public MutableLiveData<Boolean> offlineOrderCheckPaySuccess(String orderNo) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // Each check creates its own LiveData, so a screen that rechecks payment must observe the
        // instance returned by each call.
        NetManager.offlineOrderCheckPaySuccess(listener, orderNo, new NetManager.OnSimpleNetListener<OfflineOrderCheckPaySuccessResponse>() {
            @Override
            public void onSuccess(OfflineOrderCheckPaySuccessResponse response) {
                data.postValue(response.getData());
            }
        });
        return data;
    }

    /**
     * 线下订单-支付结果查询
     */
    public MutableLiveData<Boolean> offlineConsumptionCheckPaySuccess(String orderNo) {
        // Same Boolean result as offlineOrderCheckPaySuccess, but sent through NetManager's
        // consumption-code request.
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        NetManager.offlineConsumptionCheckPaySuccess(listener, orderNo, new NetManager.OnSimpleNetListener<OfflineOrderCheckPaySuccessResponse>() {
            @Override
            public void onSuccess(OfflineOrderCheckPaySuccessResponse response) {
                data.postValue(response.getData());
            }
        });
        return data;
    }

    /**
     * 线下订单-创建
     */
    public void offlineOrderCreate(OfflineOrderCreateVO bean) {
        NetManager.offlineOrderCreate(listener, bean, new NetManager.OnSimpleNetListener<OfflineOrderCreateResponse>() {
            @Override
            public void onSuccess(OfflineOrderCreateResponse response) {
                // The created order bean goes straight to the screen; creation uses no LiveData.
                listener.offlineOrderCreateSuccess(response.getData());
            }
        });
    }

    /**
     * 线下订单-创建
     */
    public void offlineConsumptionCreate(OfflineOrderCreateVO bean) {
        NetManager.offlineConsumptionCreate(listener, bean, new NetManager.OnSimpleNetListener<OfflineOrderCreateResponse>() {
            @Override
            public void onSuccess(OfflineOrderCreateResponse response) {
                // Consumption-code creation reports through the same callback as order creation,
                // so one screen handler serves both.
                listener.offlineOrderCreateSuccess(response.getData());
            }
        });
    }

    /**
     * 线下订单-立即购买
     *
     * @param quantity  购买数量
     */

    public void offlineOrderBuyNow(long productId, int quantity, double paymentAmount, double exchangePointDiscount,String paymentMethod) {
        // Builds the map that the map overload sends. Example: productId 7, quantity 2,
        // paymentAmount 30.0, exchangePointDiscount 5.0 and paymentMethod "" give
        // {exchangePointDiscount=5.0, paymentAmount=30.0, quantity=2, productId=7}, with the
        // primitives autoboxed to Double, Integer and Long.
        Map<String, Object> condition = new HashMap<>();
        condition.put("exchangePointDiscount", exchangePointDiscount);
        condition.put("paymentAmount", paymentAmount);
        // An empty or null payment method is left out of the map, not sent as an empty string; the
        // amounts, quantity and product id are always included, even when zero.
        if (!TextUtils.isEmpty(paymentMethod)) {
            condition.put("paymentMethod", paymentMethod);
        }
        condition.put("quantity", quantity);
        condition.put("productId", productId);
        offlineOrderBuyNow(condition);
    }

    /**
     * 线下订单-立即购买
     * condition:
     * --productId
     * --quantity
     */
    public void offlineOrderBuyNow(Map<String, Object> condition) {
        // Callers may pass their own map; nothing here adds keys to it or checks it, so it must
        // already hold the keys the request needs.
        NetManager.offlineOrderBuyNow(listener, condition, new NetManager.OnSimpleNetListener<OrderPaymentCalculateResponse>() {
            @Override
            public void onSuccess(OrderPaymentCalculateResponse response) {
                listener.offlineOrderBuyNowSuccess(response.getData());
            }
        });
    }

    /**
     * 线下订单-线下购买支付试算（积分抵扣）
     */
    public void offlinePaymentCalculate(long merchantId, String paymentMethod, double price, double paymentAmount) {
        // Same map pattern as offlineOrderBuyNow: merchantId, price and paymentAmount are always
        // present, and paymentMethod only when it is non-empty.
        Map<String, Object> condition = new HashMap<>();
        condition.put("merchantId", merchantId);
        if (!TextUtils.isEmpty(paymentMethod)) {
            condition.put("paymentMethod", paymentMethod);
        }
        condition.put("price", price);
        condition.put("paymentAmount", paymentAmount);
        NetManager.offlinePaymentCalculate(listener, condition, new NetManager.OnSimpleNetListener<OrderPaymentCalculateResponse>() {
            @Override
            public void onSuccess(OrderPaymentCalculateResponse response) {
                // The trial calculation result goes through offlineOrderBuyNowSuccess, so a screen
                // that uses both calls gets both results in the same handler.
                listener.offlineOrderBuyNowSuccess(response.getData());
            }
        });
    }

    /**
     * 线下订单-订单列表
     *
     * @param hasUseExpired 是否包含失效订单（已取消，已关闭） 为true时status参数无效
     */
    public MutableLiveData<OfflineOrderListResponse.DataBean> offlineOrderList(String status,
                                                                               Boolean hasUseExpired,
                                                                               String keyword,
                                                                               int pageNumber) {
        // Example: status "", hasUseExpired true, keyword null and pageNumber 2 give
        // {hasUseExpired=true, pageNumber=2, pageSize=10}.
        Map<String, Object> condition = new HashMap<>();
        if (!TextUtils.isEmpty(status)) {
            condition.put("status", status);
        }
        // A null flag leaves the key out entirely, which is not the same request as sending false.
        if (hasUseExpired != null) {
            condition.put("hasUseExpired", hasUseExpired);
        }
        if (!TextUtils.isEmpty(keyword)) {
            condition.put("keyword", keyword);
        }
        condition.put("pageNumber", pageNumber);
        // Page size is fixed at 10 in this overload; callers who need another size must build the
        // map themselves and use the map overload.
        condition.put("pageSize", 10);
        return offlineOrderList(condition);
    }

    /**
     * 线下订单-订单列表
     * * <p>
     * * condition:
     * * --status
     * * --keyword
     * * --pageNumber
     */
    public MutableLiveData<OfflineOrderListResponse.DataBean> offlineOrderList(Map<String, Object> condition) {
        MutableLiveData<OfflineOrderListResponse.DataBean> data = new MutableLiveData<>();
        // Serves both overloads; the map reaches NetManager exactly as built by the caller.
        NetManager.offlineOrderList(listener, condition, new NetManager.OnSimpleNetListener<OfflineOrderListResponse>() {
            @Override
            public void onSuccess(OfflineOrderListResponse response) {
                data.postValue(response.getData());
            }
        });
        return data;
    }

    /**
     * 线下订单-更新订单支付方式信息
     */
    public void offlineOrderPayInfo(long orderId, String paymentMethod) {
        NetManager.offlineOrderPayInfo(listener, orderId, paymentMethod, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineOrderPayInfoSuccess();
            }
        });
    }

    /**
     * 线下订单-更新订单支付方式信息
     */
    public void offlineConsumptionPayInfo(long orderId, String paymentMethod) {
        // Consumption-code variant; its success goes through the same offlineOrderPayInfoSuccess
        // as the order variant.
        NetManager.offlineConsumptionPayInfo(listener, orderId, paymentMethod, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.offlineOrderPayInfoSuccess();
            }
        });
    }

    /**
     * 线下订单-订单支付方式
     */
    public MutableLiveData<PaymentPaymentPluginsResponse.DataBean> offlineOrderPaymentPlugins(long orderId) {
        MutableLiveData<PaymentPaymentPluginsResponse.DataBean> data = new MutableLiveData<>();
        // The payment plugin data comes back through LiveData, not through the listener, unlike
        // the pay-info update above.
        NetManager.offlineOrderPaymentPlugins(listener, orderId, new NetManager.OnSimpleNetListener<PaymentPaymentPluginsResponse>() {
            @Override
            public void onSuccess(PaymentPaymentPluginsResponse response) {
                data.postValue(response.getData());
            }
        });
        return data;
    }

    /**
     * 线下订单-订单支付方式
     */
    public MutableLiveData<PaymentPaymentPluginsResponse.DataBean> offlineConsumptionPaymentPlugins(long orderId) {
        MutableLiveData<PaymentPaymentPluginsResponse.DataBean> data = new MutableLiveData<>();
        // Consumption-code counterpart of offlineOrderPaymentPlugins, with the same response type.
        NetManager.offlineConsumptionPaymentPlugins(listener, orderId, new NetManager.OnSimpleNetListener<PaymentPaymentPluginsResponse>() {
            @Override
            public void onSuccess(PaymentPaymentPluginsResponse response) {
                data.postValue(response.getData());
            }
        });
        return data;
    }

    /**
     * 线下消费-消费记录
     */
    public MutableLiveData<OfflineOrderListResponse.DataBean> offlineConsumptionLogs(int pageNumber, int pageSize) {
        MutableLiveData<OfflineOrderListResponse.DataBean> data = new MutableLiveData<>();
        // Unlike the map-based lists, the caller chooses the page size here; records arrive in the
        // same OfflineOrderListResponse shape as the order list.
        NetManager.offlineConsumptionLogs(listener, pageNumber, pageSize, new NetManager.OnSimpleNetListener<OfflineOrderListResponse>() {
            @Override
            public void onSuccess(OfflineOrderListResponse response) {
                data.postValue(response.getData());
            }
        });
        return data;
    }

    /**
     * 线下订单-消费码信息
     */
    public MutableLiveData<OfflineOrderBean> offlineConsumptionDetail(long orderId) {
        MutableLiveData<OfflineOrderBean> data = new MutableLiveData<>();
        // Parses an OfflineOrderDetailResponse just as offlineOrderDetail does, so the consumption
        // code and the order share OfflineOrderBean.
        NetManager.offlineConsumptionDetail(listener, orderId, new NetManager.OnSimpleNetListener<OfflineOrderDetailResponse>() {
            @Override
            public void onSuccess(OfflineOrderDetailResponse response) {
                data.postValue(response.getData());
            }
        });
        return data;
    }

    /**
     * 线下订单-创建评论(支持图片)
     */
    public void offlineCommentAdd(OfflineOrderCommentVO bean) {
        NetManager.offlineCommentAdd(listener, bean, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Comment creation has no LiveData result; only success is signalled.
                listener.offlineCommentAddSuccess();
            }
        });
    }

    /**
     * 线下订单-评论列表
     */
    public MutableLiveData<OfflineCommentListResponse.DataBean> offlineCommentList(long productId,
                                                                                   long merchantId,
                                                                                   int pageNumber) {
        // Passing null for both flags makes the full overload leave out hasAnonymous and hasImage.
        return offlineCommentList(productId, merchantId, null, null, pageNumber);
    }

    /**
     * 线下订单-评论列表(支持带图以及匿名)
     */
    public MutableLiveData<OfflineCommentListResponse.DataBean> offlineCommentList(long productId,
                                                                                   long merchantId,
                                                                                   Boolean hasAnonymous,
                                                                                   Boolean hasImage,
                                                                                   int pageNumber) {
        Map<String, Object> condition = new HashMap<>();
        // -1 is the sentinel for no product filter, and merchantId below works the same way; any
        // other value, including 0, is sent. Example: productId -1, merchantId 12, hasImage true
        // and page 1 give {merchantId=12, hasImage=true, pageNumber=1, pageSize=10}.
        if (productId != -1) {
            condition.put("productId", productId);
        }
        if (merchantId != -1) {
            condition.put("merchantId", merchantId);
        }
        if (hasAnonymous != null) {
            condition.put("hasAnonymous", hasAnonymous);
        }
        if (hasImage != null) {
            condition.put("hasImage", hasImage);
        }
        condition.put("pageNumber", pageNumber);
        // Page size is fixed at 10, as in the order list.
        condition.put("pageSize", 10);

        return offlineCommentList(condition);
    }

    /**
     * 线下订单-评论列表
     */
    public MutableLiveData<OfflineCommentListResponse.DataBean> offlineCommentList(Map<String, Object> condition) {
        MutableLiveData<OfflineCommentListResponse.DataBean> data = new MutableLiveData<>();
        // Used by both convenience overloads; the map is passed on without further checks here.
        NetManager.offlineCommentList(listener, condition, new NetManager.OnSimpleNetListener<OfflineCommentListResponse>() {
            @Override
            public void onSuccess(OfflineCommentListResponse response) {
                data.postValue(response.getData());
            }
        });
        return data;
    }
}
