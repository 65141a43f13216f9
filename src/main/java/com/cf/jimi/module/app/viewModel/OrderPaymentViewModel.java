/*
 * Handles a charging-order payment through three separate requests. One lists the payment plugins
 * for an order, one submits payment for an order with a chosen payment id, and one asks whether a
 * payment number has been paid. Each result goes only to the IListener, which is called without a
 * null check, so setListener must run before any request succeeds. The calls are not chained here;
 * the caller decides their order.
 */
package com.cf.jimi.module.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.net.response.OrderCheckIsPaySuccessResponse;
import com.cf.jimi.net.response.PaymentPaymentPluginsResponse;

public class OrderPaymentViewModel extends BaseViewModel {

    private IListener listener;

    public OrderPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener extends INetListener {

        void checkPaySuccess(boolean isPaySuccess);

        void paymentPaySuccess();

        void paymentPaymentPluginsSuccess(PaymentPaymentPluginsResponse.DataBean bean);
    }

    /**
     * The response's data is handed straight to checkPaySuccess as the paid flag.
     */
    public void paymentCheckIsPaySuccess(String paymentNo) {
        NetManager.chargingOrderCheckPaySuccess(listener, paymentNo, new NetManager.OnSimpleNetListener<OrderCheckIsPaySuccessResponse>() {
            @Override
            public void onSuccess(OrderCheckIsPaySuccessResponse response) {
                listener.checkPaySuccess(response.getData());
            }
        });
    }

    /**
     * A success carries no data to the caller; only the fact of success reaches paymentPaySuccess.
     */
    public void paymentPay(long orderId, String paymentId) {
        NetManager.chargingOrderPayInfo(listener, orderId, paymentId, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.paymentPaySuccess();
            }
        });
    }

    public void paymentPaymentPlugins(long orderId) {
        NetManager.chargingOrderPaymentPlugins(listener, orderId, new NetManager.OnSimpleNetListener<PaymentPaymentPluginsResponse>() {
            @Override
            public void onSuccess(PaymentPaymentPluginsResponse response) {
                listener.paymentPaymentPluginsSuccess(response.getData());
            }
        });
    }


}
