/*
 * Checkout screen for buying an offline product. The serialized product comes in through settle(),
 * and initData closes the screen if it is missing. calculatePrice wires the quantity picker so
 * user changes call changeNum, which shows local totals and asks the view model for the server's
 * price calculation. That reply lands in offlineOrderBuyNowSuccess, which fills viewBean and the
 * fields paymentAmount and exchangePointDiscount that later requests send back. createOrder builds
 * an OfflineOrderCreateVO from paymentAmount and the picker's quantity, and
 * offlineOrderCreateSuccess then routes to the pay desk or straight to the result screen.
 */
package com.cf.jimi.module.offline.activity;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;

import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.databinding.ActivityOfflineOrderSubmitBinding;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;
import com.cf.jimi.module.offline.bean.OfflineProductBean;
import com.cf.jimi.module.offline.viewModel.OfflineOrderViewModel;
import com.cf.jimi.module.offline.vo.OfflineOrderCreateVO;
import com.cf.jimi.net.IMvvm.IOfflineOrder;
import com.cf.jimi.net.response.OrderPaymentCalculateResponse;
import com.cf.jimi.utils.Utils;
import com.cf.jimi.widget.NumberView;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

public class OfflineOrderSubmitActivity extends BaseActivity<ActivityOfflineOrderSubmitBinding> {
    /**
     * settle() writes BEAN and ISAREA (always false), while getBundle reads only BEAN.
     */
    public static final String BEAN = "BEAN";
    public static final String SKU = "SKU";
    public static final String ISAREA = "ISAREA";

    private OfflineProductBean mProductBean;


    private ViewBean viewBean;
    private String paymentMethod;
    /**
     * Amount the user pays, taken from a server reply in offlineOrderBuyNowSuccess; it is sent
     * with each recalculation and in the create request.
     */
    private double paymentAmount;
    /**
     * Point discount from the latest server reply, echoed back in the next offlineOrderBuyNow
     * call.
     */
    private double exchangePointDiscount;
    private double exchangePoint;
    private double exchangePointMaxDiscount;

    @BindViewModel
    OfflineOrderViewModel offlineOrderViewModel;


    /**
     * Holds whether the latest picker event came from the user; offlineOrderBuyNowSuccess uses it
     * to decide whether to overwrite paymentAmount, then clears it.
     */
    private boolean isChangeNum;


    public static void settle(Activity activity, OfflineProductBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, bean);
        bundle.putBoolean(ISAREA, false);
        ActivityUtils.showNext(activity, OfflineOrderSubmitActivity.class, bundle);
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtils.statusBarMode(mActivity, true);
        addNavigationBarHeight();
    }

    @Override
    protected void getBundle() {
        mProductBean = (OfflineProductBean) mBundle.getSerializable(BEAN);
    }

    @Override
    protected void initView() {
        viewBean = new ViewBean();
        // payAmount starts at 0, and that 0 is what lets the first server reply set paymentAmount
        // in offlineOrderBuyNowSuccess.
        viewBean.type.set(0);
        viewBean.payAmount.set(0);
        dataBinding.setBean(mProductBean);
        dataBinding.tvPriceMaker.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initData() {
        // Every later step reads mProductBean, so without it the screen shows a message and closes
        // before calculatePrice runs.
        if (mProductBean == null) {
            showToast("\u7535\u5b50\u5377\u6570\u636e\u4e0d\u5b58\u5728");
            finish();
            return;
        }
        calculatePrice();
    }


    private void calculatePrice() {
        // The quantity starts at 1, and the explicit changeNum(1) at the end performs the first
        // calculation, because the listener only reacts to manual changes.
        dataBinding.nv.setNum(1);
        dataBinding.nv.setOnNumberChangeListener(new NumberView.OnNumberChangeListener() {
            @Override
            public void onChange(int num, int lastNum, boolean isManual) {
                // Set on every event, so a programmatic change leaves the flag false.
                isChangeNum = isManual;
                // Only user edits that actually change the value trigger a new calculation; typing
                // 3 over an existing 3 sends nothing.
                if (lastNum != num && isManual) {
                    changeNum(num);
                }
            }

            @Override
            public void onAdd(int num, boolean isManual) {
                isChangeNum = isManual;
                if (isManual) {
                    changeNum(num);
                }
            }

            @Override
            public void onLess(int num, boolean isManual) {
                isChangeNum = isManual;
                if (isManual) {
                    changeNum(num);
                }
            }

            @Override
            public void onOpenDialog() {
                // The picker builds its own edit dialog; the activity only shows it.
                showDialog(dataBinding.nv.editDialog());
            }
        });
        changeNum(1);
    }


    /**
     * Total is unit price times quantity, formatted by Utils.doubleMoney. For example, 12.5 × 3
     * gives 37.5. It also resets type to 0 and asks the server for the price calculation.
     */
    private void changeNum(int num) {
        viewBean.type.set(0);
        // On the first call paymentAmount and exchangePointDiscount are still 0; afterwards they
        // carry values from the previous reply.
        offlineOrderViewModel.offlineOrderBuyNow(mProductBean.getId(), num, paymentAmount, exchangePointDiscount, paymentMethod);
        // Both total labels show the same local figure at once, without waiting for the server
        // reply.
        dataBinding.tvPriceTotal.setText(Utils.doubleMoney(mProductBean.getPrice() * num));
        dataBinding.tvPriceTotal1.setText(Utils.doubleMoney(mProductBean.getPrice() * num));
    }

    public void createOrder(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (!Utils.isLogin(mActivity)) return;
        showLoading();
        OfflineOrderCreateVO vo = new OfflineOrderCreateVO();
        // Sends the stored paymentAmount, not viewBean.amount, and reads the quantity from the
        // picker at tap time.
        vo.setPaymentAmount(paymentAmount);
        vo.setPaymentMethod(paymentMethod);
        vo.setQuantity(dataBinding.nv.getNum());
        vo.setProductId(mProductBean.getId());
        offlineOrderViewModel.offlineOrderCreate(vo);
    }

    @Override
    protected void initListener() {
        IOfflineOrder listener = new IOfflineOrder(this) {

            @Override
            public void offlineOrderBuyNowSuccess(OrderPaymentCalculateResponse.DataBean data) {
                // Trace: the first reply finds payAmount 0 and stores its amount, say 37.5; a
                // reply that follows a user quantity change also replaces it. amount and the other
                // figures below follow every reply.
                if (viewBean.payAmount.get() == 0 || isChangeNum) {
                    viewBean.payAmount.set(data.getAmount());
                    paymentAmount = data.getAmount();
                    isChangeNum = false;
                }
                viewBean.amount.set(data.getAmount());
                viewBean.balance.set(data.getBalance());
                viewBean.brokerage.set(data.getBrokerage());
                viewBean.generalPoint.set(data.getGeneralPoint());
                viewBean.taskPoint.set(data.getTaskPoint());
                viewBean.redemptionPoint.set(data.getRedemptionPoint());
                // The displayed paymentAmount is price minus amount, so a price of 50 and an
                // amount of 37.5 show 12.5.
                viewBean.paymentAmount.set(data.getPrice() - data.getAmount());
                viewBean.discountPrice.set(data.getDiscountPrice());
                viewBean.price.set(data.getPrice());
                // Kept so the next offlineOrderBuyNow call can send it back.
                exchangePointDiscount = data.getExchangePointDiscount();
                exchangePoint = data.getExchangePoint();
                exchangePointMaxDiscount = data.getExchangePointMaxDiscount();
            }

            @Override
            public void offlineOrderCreateSuccess(OfflineOrderBean bean) {
                // An order with nothing left to pay (0 or less) skips the pay desk and opens the
                // result screen as a success.
                if (bean.getAmountPayable() > 0) {
                    OfflinePayDeskActivity.pay(mActivity, bean);
                } else {
                    OfflinePayResultActivity.result(mActivity, bean, true);
                }
                // Checkout closes in both branches, so going back does not return to the submitted
                // form.
                finish();
            }
        };
        offlineOrderViewModel.setListener(listener);
    }


    /**
     * Observable holders for the figures of the latest price calculation; type is reset to 0 on
     * every quantity change.
     */
    public static class ViewBean {
        public final ObservableInt type = new ObservableInt();
        public final ObservableDouble payAmount = new ObservableDouble();
        public final ObservableDouble generalPoint = new ObservableDouble();
        public final ObservableDouble redemptionPoint = new ObservableDouble();
        public final ObservableDouble balance = new ObservableDouble();
        public final ObservableDouble brokerage = new ObservableDouble();
        public final ObservableDouble taskPoint = new ObservableDouble();
        public final ObservableDouble price = new ObservableDouble();
        public final ObservableDouble discountPrice = new ObservableDouble();
        public final ObservableDouble paymentAmount = new ObservableDouble();
        public final ObservableDouble amount = new ObservableDouble();
        public final ObservableBoolean isArea = new ObservableBoolean();
    }


}
