/*
 * Shows one offline order fetched by id. The id arrives in the launch bundle through detail(), and
 * initData rejects a missing one. getView asks the view model for the detail and binds the result,
 * filling the payment-method line, the ticket list and the status text. The same getView runs on
 * first load, on pull-to-refresh and when an order-update bus message arrives. The refresh spinner
 * is switched on in getView and switched off only in the onCompleted override of the listener
 * registered in initListener.
 */
package com.cf.jimi.module.offline.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.ActivityOfflineOrderDetailBinding;
import com.cf.jimi.module.offline.adapter.TicketListAdapter;
import com.cf.jimi.module.offline.viewModel.OfflineOrderViewModel;
import com.cf.jimi.net.IMvvm.IOfflineOrder;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.Utils;
import com.cf.jimi.utils.ViewOperateUtils;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.ListUtils;
import com.vcwork.library.util.PhoneUtils;

public class OfflineOrderDetailActivity extends BaseActivity<ActivityOfflineOrderDetailBinding> {
    private long id;
    private TicketListAdapter ticketListAdapter;
    /**
     * Bundle key written by detail() and read back in getBundle().
     */
    public static final String ID = "ID";

    @BindViewModel
    OfflineOrderViewModel offlineOrderViewModel;


    /**
     * Entry point used by other screens, for example OfflinePayResultActivity.lookOrder; it packs
     * the id under ID and opens this screen.
     */
    public static void detail(Activity activity, long id) {
        Bundle bundle = new Bundle();
        bundle.putLong(OfflineOrderDetailActivity.ID, id);
        ActivityUtils.showNext(activity, OfflineOrderDetailActivity.class, bundle);
    }

    @Override
    protected void onRxBus(RxMsg msg) {
        // Offline order updated (e.g. reviewed): load it again
        if (msg.code == RxBusUtils.UPDATE_OFFLINE_ORDER) getView();
    }

    @Override
    protected void getBundle() {
        // -1 is returned when the key is absent, and initData treats that value as an invalid
        // order and closes the screen.
        id = mBundle.getLong(ID, -1);
    }

    @Override
    protected void initView() {
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts empty; getView fills it with bean.getTickets() each time a detail
        // reply arrives.
        ticketListAdapter = new TicketListAdapter(mActivity);
        dataBinding.rv.setAdapter(ticketListAdapter);
    }

    @Override
    protected void initData() {
        // Returns before the refresh listener is set or any request is made, so the -1 value is
        // never sent to the view model.
        if (id == -1) {
            showToast(getString(R.string.idError));
            finish();
            return;
        }
        // Pull-to-refresh reuses getView, so a refresh repeats the whole load and rebinding rather
        // than patching fields.
        dataBinding.srlAood.setOnRefreshListener(() -> getView());
        getView();
    }

    private void getView() {
        // The spinner is turned on here, and the onCompleted override in initListener turns it
        // off.
        ViewOperateUtils.setRefreshing(dataBinding.srlAood, true);
        // The observer is tied to this activity's lifecycle, so replies stop being delivered once
        // the screen is destroyed.
        offlineOrderViewModel.offlineOrderDetail(id).observe(this, bean -> {
            // The bean is set before the null check, so a null reply still replaces the bound bean
            // with null before returning.
            dataBinding.setBean(bean);
            if (dataBinding.getBean() == null) return;
            // With no payments the text view keeps whatever it showed before, because nothing
            // clears it.
            if (!ListUtils.isEmpty(bean.getOrderPaymentList())) {
                // Join all payment method names with "+"
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < bean.getOrderPaymentList().size(); i++) {
                    // The separator goes before every name but the first, so payments named X and
                    // Y give "X+Y" with no trailing "+".
                    if (i > 0) builder.append("+");
                    builder.append(bean.getOrderPaymentList().get(i).getMethodName());
                }
                dataBinding.tvOrderValue2.setText(builder.toString());
            }
            ticketListAdapter.setData(bean.getTickets());
            setStatus();
        });
    }

    /**
     * Shows the order's status with the texts the order list uses; any other status shows nothing.
     */
    private void setStatus() {
        // setStatus is only called after the null-bean check in getView, so getBean() is non-null
        // here.
        switch (dataBinding.getBean().getStatus()) {
            case "pendingPayment":
                dataBinding.tvStatus.setText(getString(R.string.prePayment));
                break;
            case "usable":
                dataBinding.tvStatus.setText(getString(R.string.preUse));
                break;
            case "used":
                dataBinding.tvStatus.setText(getString(R.string.preEvaluate));
                break;
            case "completed":
                dataBinding.tvStatus.setText(getString(R.string.completed));
                break;
            default:
                dataBinding.tvStatus.setText("");
                break;
        }
    }

    /**
     * Reads the loaded bean; until the detail request has returned one, the taps below do nothing.
     */
    public void copySn(View v) {
        // FastClickUtil drops a tap that follows too soon after the previous one, and the same
        // guard opens every tap handler below.
        if (FastClickUtil.isFastClick()) return;
        if (dataBinding.getBean() == null) return;
        Utils.copy(mActivity, dataBinding.getBean().getSn());
        showToast(getString(R.string.copySnSuccess));
    }

    public void callStore(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (dataBinding.getBean() == null) return;
        // Hands the merchant's phone number to PhoneUtils.toPhoneView.
        PhoneUtils.toPhoneView(mActivity, dataBinding.getBean().getMerchant().getPhone());
    }

    public void navigation(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (dataBinding.getBean() == null) return;
        // Passes the merchant's latitude, then longitude, to Utils.routePlan.
        Utils.routePlan(mActivity, dataBinding.getBean().getMerchant().getLat(), dataBinding.getBean().getMerchant().getLng());
    }

    @Override
    protected void initListener() {
        // Only onCompleted is overridden; super runs first so the base IOfflineOrder handling
        // still happens before the spinner stops.
        IOfflineOrder listener = new IOfflineOrder(this) {

            @Override
            public void onCompleted() {
                super.onCompleted();
                ViewOperateUtils.setRefreshing(dataBinding.srlAood, false);
            }
        };
        offlineOrderViewModel.setListener(listener);
    }


}
