/*
 * Prices and creates charging orders. orderPaymentCalculate builds the parameters for a buy-now
 * calculation, sends them through NetManager.chargingOrderBuyNow and hands the result to
 * orderPaymentCalculateSuccess. orderCreate submits an OrderCreateVO and passes the created
 * OrderBean to orderCreateSuccess. Both report only through the listener, which must be set
 * beforehand.
 */
package com.cf.jimi.module.app.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cf.jimi.module.app.bean.OrderBean;
import com.cf.jimi.module.app.vo.OrderCreateVO;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.OrderCreateResponse;
import com.cf.jimi.net.response.OrderPaymentCalculateResponse;

import java.util.HashMap;
import java.util.Map;

public class SettleAccountsViewModel extends BaseViewModel {

    private IListener listener;

    public SettleAccountsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener extends INetListener {

        void orderCreateSuccess(OrderBean bean);

        void orderPaymentCalculateSuccess(OrderPaymentCalculateResponse.DataBean data);
    }

    public void orderCreate(OrderCreateVO vo) {
        NetManager.chargingOrderCreate(listener, vo, new NetManager.OnSimpleNetListener<OrderCreateResponse>() {
            @Override
            public void onSuccess(OrderCreateResponse response) {
                listener.orderCreateSuccess(response.getData());
            }
        });
    }

    /**
     * Optional fields are left out rather than sent empty. paymentMethod is added only when code
     * is non-empty, since TextUtils.isEmpty treats null and "" alike. receiverId is added only
     * when memberAddressId is not -1. Example: code null, num 2, memberAddressId -1 and skuId 7
     * send paymentAmount, quantity=2, exchangePointDiscount and skuId=7, with no paymentMethod or
     * receiverId.
     */
    public void orderPaymentCalculate(double paymentAmount, double exchangePointDiscount,
                                      String code, int num, long memberAddressId, long skuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("paymentAmount", paymentAmount);
        if (!TextUtils.isEmpty(code)) map.put("paymentMethod", code);
        map.put("quantity", num);
        map.put("exchangePointDiscount", exchangePointDiscount);
        if (memberAddressId != -1) map.put("receiverId", memberAddressId);
        map.put("skuId", skuId);
        orderPaymentCalculate(map);
    }

    /**
     * Callers that already hold a parameter map can use this overload directly; the map is sent
     * exactly as built.
     */
    public void orderPaymentCalculate(Map<String, Object> map) {
        NetManager.chargingOrderBuyNow(listener, map, new NetManager.OnSimpleNetListener<OrderPaymentCalculateResponse>() {
            @Override
            public void onSuccess(OrderPaymentCalculateResponse response) {
                listener.orderPaymentCalculateSuccess(response.getData());
            }
        });
    }

}
