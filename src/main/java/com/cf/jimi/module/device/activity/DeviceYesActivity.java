/*
 * Shows a device in use, fetched from the server by desk code, and lets the current user stop
 * charging, buy more time or watch a video. getView reloads the device on start, on
 * pull-to-refresh and after a payment or a free order, and switches between the closed layout and
 * the charging layout with its progress bar and minutes left. Buying runs the same chain as in
 * DeviceNoActivity: order, payment plugins, payment, then status polling, with fields carrying the
 * order, plugin id, serial and poll count between callbacks. Unlike there, a completed payment
 * keeps this screen open and swaps in a fresh PayUtils.
 */
package com.cf.jimi.module.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.ActivityDeviceYesBinding;
import com.cf.jimi.module.app.activity.VideoActivity;
import com.cf.jimi.module.app.bean.OrderBean;
import com.cf.jimi.module.app.viewModel.OrderPaymentViewModel;
import com.cf.jimi.module.app.viewModel.SettleAccountsViewModel;
import com.cf.jimi.module.app.vo.OrderCreateVO;
import com.cf.jimi.module.device.bean.DeviceImeiBean;
import com.cf.jimi.module.device.viewModel.DeviceViewModel;
import com.cf.jimi.net.IMvvm.IDevice;
import com.cf.jimi.net.IMvvm.IPayDeskA;
import com.cf.jimi.net.IMvvm.ISettleA;
import com.cf.jimi.net.response.PaymentPaymentPluginsResponse;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.DeviceStatusUtils;
import com.cf.jimi.utils.PayUtils;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.utils.TextViewUtils;
import com.cf.jimi.utils.Utils;
import com.cf.jimi.utils.ViewOperateUtils;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.PhoneUtils;
import com.vcwork.library.util.ThreadUtils;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

/**
 * 设备详情（可用）
 */
public class DeviceYesActivity extends BaseActivity<ActivityDeviceYesBinding> {
  /**
   * Bundle key; despite its name it holds the desk code that details writes and getBundle reads.
   */
  public static final String IMEI = "IMEI";
  @BindViewModel
  SettleAccountsViewModel accountsViewModel;
  @BindViewModel
  DeviceViewModel deviceViewModel;
  @BindViewModel
  OrderPaymentViewModel orderPaymentViewModel;

  /**
   * Desk code from the bundle; every getView call looks the device up with it.
   */
  private String deskCode;
  private PayUtils mPayUtils;

  private int checkNum;
  private OrderBean orderBean; //本次下单信息
  private String payId; //本次支付ID
  private String paySn; //支付sn

  /**
   * Codes 4098 and 4099 hand the WeChat payment result to PayUtils; any other code does nothing.
   */
  @Override
  protected void onRxBus(RxMsg msg) {
    switch (msg.code) {
      case 4098:
        mPayUtils.wechatSuccess();
        break;
      case 4099:
        mPayUtils.wechatFail(msg.msg);
        break;
      default:
    }
  }

  @Override
  protected void setStatusBar() {
    StatusBarUtils.statusBarMode(mActivity, true);
    addNavigationBarHeight();
  }

  /**
   * DeviceNoActivity calls this after a trial, a free order or a payment, passing that device's
   * desk code.
   */
  public static void details(Activity activity, String deskCode) {
    Bundle bundle = new Bundle();
    bundle.putString(IMEI, deskCode);
    ActivityUtils.showNext(activity, DeviceYesActivity.class, bundle);
  }

  @Override
  protected void getBundle() {
    super.getBundle();
    deskCode = mBundle.getString(IMEI);
  }

  @Override
  protected void initView() {
    // Pull-to-refresh reloads through getView; the listeners' onCompleted stops the spinner.
    dataBinding.srl.setOnRefreshListener(() -> getView());
    getView();
  }

  @Override
  protected void initData() {
    // Success restarts status polling from a count of 0; only result code 273 shows a toast.
    mPayUtils = new PayUtils(this, new PayUtils.OnPayResultListener() {
      @Override
      public void onSuccess(int num) {
        if (num == 273) {
          showToast(getString(R.string.alPaySuccess));
        }
        checkNum = 0;
        checkSuccess();
      }

      @Override
      public void onFail(int num, String msg) {
        if (num == 273) {
          showToast(msg);
        }
        // A failed payment releases PayUtils here, and initData puts a fresh one in its place for
        // the next payment; onDestroy releases that one.
        if (mPayUtils != null) {
          mPayUtils.destroy();
          initData();
        }
      }
    });
  }

  private void getView() {
    showLoading();
    // The desk code is stored under the IMEI key. A null bean leaves the screen as it was.
    deviceViewModel.deviceDeskCode(deskCode).observe(this, response -> {
      DeviceImeiBean bean = response.getData();
      if (bean == null) {
        return;
      }
      dataBinding.setBean(bean);
      // Only the CLOSED status hides the refreshable content and shows cl2; every other status
      // shows the content.
      if (DeviceStatusUtils.getTypeS(bean.getStatus()).getType()
          .equals(DeviceStatusUtils.CLOSED.getType())) {
        dataBinding.srl.setVisibility(View.GONE);
        dataBinding.cl2.setVisibility(View.VISIBLE);
      } else {
        dataBinding.srl.setVisibility(View.VISIBLE);
        dataBinding.cl2.setVisibility(View.GONE);
      }
      dataBinding.tvStatus.setText(getString(R.string.deviceThisStatusS,
          DeviceStatusUtils.getTypeS(bean.getStatus()).getName()));
      // Without a current package, the progress bar, time left, tips and buttons keep their
      // previous state.
      if (bean.getCurrentPackage() == null) {
        return;
      }
      // Times are in milliseconds: beginDate 0, endDate 3,600,000 and now 1,200,000 give sum
      // 3,600,000 and time 2,400,000, so the bar sits at 1,200,000 of 3,600,000 and the text shows
      // 40 minutes left.
      int time = (int) (bean.getCurrentPackage().getEndDate() - System.currentTimeMillis());
      int sum = (int) (bean.getCurrentPackage().getEndDate() - bean.getCurrentPackage().getBeginDate());
      dataBinding.shv.setTotal(sum);
      dataBinding.shv.setCurrent(sum - time);
      dataBinding.tvStatus1.setText(getString(R.string.timeSurplusStr, time / 1000 / 60));
      dataBinding.tvTips.setText(getString(R.string.deviceTipsStr2, bean.getLeaveStopMinute()));
      // Controls show only when the package belongs to the logged-in member; with no member
      // loaded, neither clBtn nor clLogo is changed.
      if (Constants.MEMBER_BEAN != null) {
        if (bean.getCurrentPackage().getUsername().equals(Constants.MEMBER_BEAN.getUsername())) { //可以操作
          dataBinding.clBtn.setVisibility(View.VISIBLE);
          dataBinding.clLogo.setVisibility(View.GONE);
        } else { //不可以操作
          dataBinding.clBtn.setVisibility(View.GONE);
          dataBinding.clLogo.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * Asks for confirmation, then asks the server to stop charging; devicePauseSuccess closes the
   * screen.
   */
  public void pause(View v) {
    if (FastClickUtil.isFastClick()) return;
    if (!Utils.isLogin(mActivity)) return;
    showDialog(DialogUtils.devicePause(mActivity, v1 -> { //停止充电
      showLoading();
      deviceViewModel.devicePause(dataBinding.getBean().getId());
    }));
  }

  /**
   * Lists the branch's packages; picking one orders it for this device, answered in
   * orderCreateSuccess.
   */
  public void charge(View v) {
    if (FastClickUtil.isFastClick()) return;
    if (!Utils.isLogin(mActivity)) return;
    showLoading();
    deviceViewModel.chargingPackageList(dataBinding.getBean().getBranch().getId())
        .observe(this, response -> {
          showDialog(DialogUtils.chargeMealListDialog(mActivity, response.getData(),
              (dialog, meal) -> { //创建订单
                OrderCreateVO vO = new OrderCreateVO();
                vO.setDeviceId(dataBinding.getBean().getId());
                vO.setChargingPackageId(meal);
                showLoading();
                accountsViewModel.orderCreate(vO);
              }));
        });
  }

  public void advertisement(View v) {
    if (FastClickUtil.isFastClick()) return;
    if (!Utils.isLogin(mActivity)) return;
    VideoActivity.details(mActivity, dataBinding.getBean().getId());
  }

  public void servicePhone(View v) {
    if (FastClickUtil.isFastClick()) return;
    String content = "确定拨打客服电话0100-55501234吗？";
    showNormalDialog(
        TextViewUtils.setTextColor(content, R.color.c_27c897, 8, 21, mActivity),
        v1 -> PhoneUtils.toPhoneView(mActivity, "0100-55501234")
    );
  }

  /**
   * 重新下单
   */
  private void orderCreate() {
    // Sets no package id; it runs only from onActivityResult on result code 1001 and needs getView
    // to have bound a device.
    OrderCreateVO vO = new OrderCreateVO();
    vO.setDeviceId(dataBinding.getBean().getId());
    showLoading();
    accountsViewModel.orderCreate(vO);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPayUtils != null) {
      mPayUtils.destroy();
    }
  }

  /**
   * The answer reaches checkPaySuccess; paySn comes from paymentPaySuccess.
   */
  private void checkSuccess() {
    showLoading();
    orderPaymentViewModel.paymentCheckIsPaySuccess(paySn);
  }

  @Override
  protected void initListener() {
    super.initListener();
    //订单操作
    ISettleA settleListener = new ISettleA(this) {

      @Override
      public void onCompleted() {
        super.onCompleted();
        ViewOperateUtils.setRefreshing(dataBinding.srl, false);
      }

      @Override
      public void orderCreateSuccess(OrderBean bean) {
        // A payable amount above 0 keeps the order for the plugin and pay calls; 0 or less shows a
        // dialog whose button closes all dialogs and reloads the device, without leaving this
        // screen.
        if (bean.getAmountPayable() > 0) {
          showLoading();
          orderBean = bean;
          orderPaymentViewModel.paymentPaymentPlugins(bean.getId());
        } else {
          showDialog(DialogUtils.deviceVideoEnd(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismissAll();
              getView();
            }
          }));
        }
      }
    };
    accountsViewModel.setListener(settleListener);
    //支付操作
    IPayDeskA payDeskListener = new IPayDeskA(this) {

      @Override
      public void paymentPaymentPluginsSuccess(PaymentPaymentPluginsResponse.DataBean data) {
        // payId keeps the chosen plugin so paymentPaySuccess can derive the payment serial from
        // it.
        showDialog(DialogUtils.payDialog(mActivity, data.getPaymentPlugins(),
            orderBean.getAmountPayable(),
            pluginId -> { //支付
              payId = pluginId;
              showLoading();
              orderPaymentViewModel.paymentPay(orderBean.getId(), pluginId);
            })); //支付插件列表
      }

      @Override
      public void paymentPaySuccess() {//支付成功
        paySn = mPayUtils.getPaySn(payId); //获取支付流水
        SPUtils.setFirstBuy();
      }

      @Override
      public void checkPaySuccess(boolean isPaid) {
        // One poll per answer, a second apart: an unpaid tenth answer stops polling with a failure
        // toast, and earlier unpaid answers schedule the next poll.
        checkNum++;
        if (isPaid) {
          // When paid, this screen stays open: the device is reloaded and PayUtils is released
          // and renewed by initData for the next payment.
          getView();
          dismissAll();
          if (mPayUtils != null) {
            mPayUtils.destroy();
            initData();
          }
        } else {
          if (checkNum >= 10) { //10秒
            dismissLoading();
            showToast(getString(R.string.paymentFail));
          } else {
            ThreadUtils.runOnUiThread(() -> {
              checkSuccess();
            }, 1000);
          }
        }
      }
    };
    orderPaymentViewModel.setListener(payDeskListener);
    //设备操作
    IDevice deviceListener = new IDevice(this) {

      @Override
      public void onCompleted() {
        super.onCompleted();
        ViewOperateUtils.setRefreshing(dataBinding.srl, false);
      }

      @Override
      public void devicePauseSuccess() {
        showToast("已停止充电");
        finish();
      }
    };
    deviceViewModel.setListener(deviceListener);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Switches on resultCode, not requestCode: a returning screen that sets 1001 starts a new
    // order without a package.
    switch (resultCode) {
      case 1001:
        orderCreate();
        break;
    }
  }
}
