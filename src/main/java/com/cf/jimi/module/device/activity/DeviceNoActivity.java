/*
 * Shows a device that is not currently charging for this user and lets them start using it: buy a
 * charging package, watch a video, report a problem or start a trial session. Buying runs as a
 * chain of view-model callbacks wired in initListener: create the order, list the payment plugins,
 * pay, then poll the payment status until it is paid and DeviceYesActivity opens. The order,
 * chosen plugin id, payment serial and poll count are kept in fields so each later callback can
 * read what an earlier one stored. onRxBus and the payment callbacks use mPayUtils without a null
 * check, so initData has to have created it before they fire.
 */
package com.cf.jimi.module.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.ActivityDeviceNoBinding;
import com.cf.jimi.module.app.activity.VideoActivity;
import com.cf.jimi.module.app.bean.OrderBean;
import com.cf.jimi.module.app.viewModel.OrderPaymentViewModel;
import com.cf.jimi.module.app.viewModel.SettleAccountsViewModel;
import com.cf.jimi.module.app.vo.OrderCreateVO;
import com.cf.jimi.module.device.bean.DeviceImeiBean;
import com.cf.jimi.module.device.viewModel.DeviceViewModel;
import com.cf.jimi.module.user.activity.ProblemActivity;
import com.cf.jimi.net.IMvvm.IDevice;
import com.cf.jimi.net.IMvvm.IPayDeskA;
import com.cf.jimi.net.IMvvm.ISettleA;
import com.cf.jimi.net.response.PaymentPaymentPluginsResponse;
import com.cf.jimi.utils.DeviceStatusUtils;
import com.cf.jimi.utils.PayUtils;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.utils.TextViewUtils;
import com.cf.jimi.utils.Utils;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.PhoneUtils;
import com.vcwork.library.util.ThreadUtils;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

/**
 * 设备详情（不可用）
 */
public class DeviceNoActivity extends BaseActivity<ActivityDeviceNoBinding> {
  /**
   * Creates orders; its results arrive at the ISettleA listener set in initListener.
   */
  @BindViewModel
  SettleAccountsViewModel accountsViewModel;
  /**
   * Loads charging packages and starts trial sessions; its results arrive at the IDevice listener.
   */
  @BindViewModel
  DeviceViewModel deviceViewModel;
  /**
   * Fetches payment plugins, pays and checks payment status; its results arrive at the IPayDeskA
   * listener.
   */
  @BindViewModel
  OrderPaymentViewModel orderPaymentViewModel;

  /**
   * Device handed over by details and read in getBundle; initView and the click handlers use it
   * without a null check.
   */
  private DeviceImeiBean bean;
  private PayUtils mPayUtils;

  /**
   * Polls made for the current payment; reset to 0 when PayUtils reports success and capped at 10
   * in checkPaySuccess.
   */
  private int checkNum;
  private OrderBean orderBean; //本次下单信息
  private String payId; //本次支付ID
  private String paySn; //支付sn

  /**
   * Codes 4098 and 4099 pass a WeChat payment outcome from the RxBus to PayUtils, with the message
   * text on failure; other codes are ignored.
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
   * Puts the device into the bundle as a Serializable under BEAN, the same key getBundle reads
   * back.
   */
  public static void details(Activity activity, DeviceImeiBean bean) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("BEAN", bean);
    ActivityUtils.showNext(activity, DeviceNoActivity.class, bundle);
  }

  @Override
  protected void getBundle() {
    super.getBundle();
    bean = (DeviceImeiBean) mBundle.getSerializable("BEAN");
  }

  @Override
  protected void initView() {
    dataBinding.setBean(bean);
    // Any status other than CLOSED and OPENING takes the fault branch, which shows the fault label
    // and second logo and swaps which pair of buttons is visible; getStatus must not return null
    // here.
    if (!bean.getStatus().equals(DeviceStatusUtils.CLOSED.getType()) &&
        !bean.getStatus().equals(DeviceStatusUtils.OPENING.getType())) { //故障
      SpannableStringBuilder s =
          new SpannableStringBuilder(getString(R.string.deviceThisStatusS,
              DeviceStatusUtils.getTypeS(bean.getStatus()).getName()));
      // split("") breaks the status name into single characters, so each character becomes its own
      // search term for matcherSearchContent.
      dataBinding.tvStatus.setText(Utils.matcherSearchContent(s,
          DeviceStatusUtils.getTypeS(bean.getStatus()).getName().split("")));


      dataBinding.tvStatusFault.setVisibility(View.VISIBLE);
      dataBinding.iv1.setImageResource(R.mipmap.ic_device_no_logo2);
      dataBinding.btn1.setVisibility(View.GONE);
      dataBinding.btn2.setVisibility(View.VISIBLE);
      dataBinding.btn3.setVisibility(View.GONE);
      dataBinding.btn4.setVisibility(View.VISIBLE);
    } else { //正常
      dataBinding.tvStatus.setText(getString(R.string.deviceThisStatusS,
          DeviceStatusUtils.getTypeS(bean.getStatus()).getName()));
      dataBinding.tvStatusFault.setVisibility(View.GONE);
      dataBinding.iv1.setImageResource(R.mipmap.ic_device_no_logo1);
      dataBinding.btn1.setVisibility(View.VISIBLE);
      dataBinding.btn2.setVisibility(View.GONE);
      dataBinding.btn3.setVisibility(View.VISIBLE);
      dataBinding.btn4.setVisibility(View.GONE);
      dataBinding.tvTips.setText(getString(R.string.deviceTipsStr1, bean.getFreeChargingDuration()));
    }
  }

  @Override
  protected void initData() {
    // On success, polling restarts from a count of 0. Result code 273 is the only one that shows a
    // toast, on success and on failure alike.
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
      }
    });
  }

  /**
   * Loads the packages of the device's branch into a dialog; picking one creates an order for this
   * device and that package, answered in orderCreateSuccess.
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


  public void problem(View v) {
    if (FastClickUtil.isFastClick()) return;
    if (!Utils.isLogin(mActivity)) return;
    ProblemActivity.problem(mActivity, bean.getImei());
  }

  /**
   * Requests a trial session on this device; deviceExperienceSuccess then shows its length and
   * moves on to DeviceYesActivity.
   */
  public void urgent(View v) {
    if (FastClickUtil.isFastClick()) return;
    if (!Utils.isLogin(mActivity)) return;
    deviceViewModel.deviceExperience(bean.getId());
  }

  /**
   * Asks for confirmation with a fixed character range of the prompt recoloured, then hands the
   * number to PhoneUtils.toPhoneView.
   */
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
    // Unlike charge, sets no package id; it runs only from onActivityResult on result code 1001.
    OrderCreateVO vO = new OrderCreateVO();
    vO.setDeviceId(bean.getId());
    showLoading();
    accountsViewModel.orderCreate(vO);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // mPayUtils stays null if initData never ran, hence the check before release.
    if (mPayUtils != null) {
      mPayUtils.destroy();
    }
  }

  /**
   * The answer goes to checkPaySuccess; paySn must already be set by paymentPaySuccess.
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
      public void orderCreateSuccess(OrderBean bean) {
        // A payable amount above 0 keeps the order for the plugin and pay calls that follow; 0 or
        // less skips payment and only offers to move to DeviceYesActivity for this device's desk
        // code.
        if (bean.getAmountPayable() > 0) {
          showLoading();
          orderBean = bean;
          orderPaymentViewModel.paymentPaymentPlugins(bean.getId());
        } else {
          showDialog(DialogUtils.deviceVideoEnd(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // DeviceNoActivity.this is needed because the parameter bean shadows the field.
              DeviceYesActivity.details(mActivity, DeviceNoActivity.this.bean.getDeskCode());
              finish();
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
        // The chosen plugin id is kept in payId so paymentPaySuccess can turn it into the payment
        // serial.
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
        // Each answer counts one poll, with one second between polls: answer 9 unpaid schedules
        // poll 10, and answer 10 unpaid stops polling with a failure toast.
        checkNum++;
        if (isPaid) {
          // Once paid, the in-use screen for the desk code opens, all dialogs close and this
          // screen finishes.
          DeviceYesActivity.details(mActivity, bean.getDeskCode());
          dismissAll();
          finish();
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
      public void deviceExperienceSuccess() {
        // The dialog shows the trial length in seconds; its button opens DeviceYesActivity and
        // closes this screen.
        showDialog(DialogUtils.experienceDialog(mActivity, bean.getExperienceSeconds(), v -> {
          DeviceYesActivity.details(mActivity, bean.getDeskCode());
          dismissAll();
          finish();
        }));
      }
    };
    deviceViewModel.setListener(deviceListener);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Switches on resultCode, not requestCode, so any returning screen that sets 1001 triggers a
    // new order without a package.
    switch (resultCode) {
      case 1001:
        orderCreate();
        break;
    }
  }
}
