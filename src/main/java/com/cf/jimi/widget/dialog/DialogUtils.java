/*
 * Builds ready-to-use dialog fragments: each static factory passes a layout and a binding callback
 * to EasyDialogFragment.newInstance, where the callback fills in text and wires click handlers on
 * the generated binding. It then sets transparency, width and sometimes gravity, and returns the
 * dialog without showing it. Short overloads supply null listeners and default button labels and
 * delegate to the full versions. Some buttons dismiss the dialog themselves, while others only
 * call the caller's listener and leave dismissal to it. The experience dialog also runs a
 * countdown, and both it and the video-end dialog load a banner ad through AdSdk once their layout
 * has a measured width.
 */
package com.cf.jimi.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cf.jimi.R;
import com.cf.jimi.base.bean.PayBean;
import com.cf.jimi.databinding.DialogAgreementBinding;
import com.cf.jimi.databinding.DialogChargeMealBinding;
import com.cf.jimi.databinding.DialogDeviceExperienceBinding;
import com.cf.jimi.databinding.DialogDevicePauseBinding;
import com.cf.jimi.databinding.DialogDeviceVideoEndBinding;
import com.cf.jimi.databinding.DialogLoginOutBinding;
import com.cf.jimi.databinding.DialogMapSelectBinding;
import com.cf.jimi.databinding.DialogNormalBinding;
import com.cf.jimi.databinding.DialogPayBinding;
import com.cf.jimi.databinding.DialogUserCancellationBinding;
import com.cf.jimi.module.app.adapter.PayAdapter;
import com.cf.jimi.module.device.adapter.ChargeMealListAdapter;
import com.cf.jimi.module.device.bean.ChargeMealBean;
import com.cf.jimi.module.user.activity.AboutMe1Activity;
import com.cf.jimi.utils.CountDownTimerUtils;
import com.cf.jimi.utils.DensityUtils;
import com.cf.jimi.utils.MapUtils;
import com.mob.adsdk.AdSdk;
import com.vcwork.library.util.ViewUtils;
import com.vcwork.library.widget.EasyToast;
import com.vcwork.library.widget.dialog.EasyDialogFragment;
import com.vcwork.library.widget.dialog.base.BaseDialogFragment;
import com.vcwork.library.widget.dialog.base.DataBindingHolder;

import java.util.List;

/**
 * Holds only static factories and two callback interfaces, with no fields, so every call builds a
 * new, independent fragment.
 */
public class DialogUtils {

    /**
     * 通用二次确认弹窗
     */
    public static BaseDialogFragment normalDialog(Activity activity, CharSequence title, View.OnClickListener yesClickListener) {
        // Passes null as the no listener, so the no button then only dismisses the dialog.
        return normalDialog(activity, title, yesClickListener, null);
    }

    /**
     * 通用二次确认弹窗
     */
    public static BaseDialogFragment normalDialog(Activity activity, CharSequence title, View.OnClickListener yesClickListener, View.OnClickListener NoClickListener) {
        // Fills in the default yes and no labels; callers who need other labels call the
        // six-argument overload directly.
        return normalDialog(activity, title, "确定", yesClickListener, "取消", NoClickListener);
    }

    /**
     * 通用二次确认弹窗（大）
     */
    public static BaseDialogFragment normalDialogBigWidth(Activity activity, CharSequence title, View.OnClickListener yesClickListener) {
        // Same chaining as normalDialog, but it ends in the wider variant.
        return normalDialogBigWidth(activity, title, yesClickListener, null);
    }

    /**
     * 通用二次确认弹窗（大）
     */
    public static BaseDialogFragment normalDialogBigWidth(Activity activity, CharSequence title, View.OnClickListener yesClickListener, View.OnClickListener NoClickListener) {
        // Default labels as in normalDialog; only the final width differs.
        return normalDialogBigWidth(activity, title, "确定", yesClickListener, "取消", NoClickListener);
    }

    /**
     * 通用二次确认弹窗
     */
    public static BaseDialogFragment normalDialog(Activity activity, CharSequence title, CharSequence yesText, View.OnClickListener yesClickListener, CharSequence noText, View.OnClickListener NoClickListener) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_normal, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogNormalBinding binding = holder.getDataBinding();
            binding.tvTitle.setText(title);
            binding.tvYes.setText(yesText);
            binding.tvNo.setText(noText);
            // Tapping yes never dismisses here; the caller's listener must close the dialog, and
            // with a null listener the tap does nothing.
            binding.tvYes.setOnClickListener(v -> {
                if (yesClickListener != null) {
                    yesClickListener.onClick(v);
                }
            });
            // The caller's no listener runs before the dismissal, so it still sees the dialog
            // open.
            binding.tvNo.setOnClickListener(v -> {
                if (NoClickListener != null) {
                    NoClickListener.onClick(v);
                }
                // dismissAllowingStateLoss lets the tap close the dialog even after the host has
                // saved its state.
                dialogFragment.dismissAllowingStateLoss();
            });
        });
        // Multiplies before the integer division to keep precision: a 1080 px screen gives 2160 /
        // 3 = 720, and 1000 px gives 666.
        dialog.setTransparent(true).setWidth((ViewUtils.getScreenWidth(activity)) * 2 / 3);
        return dialog;
    }

    /**
     * 通用二次确认弹窗(大)
     */
    public static BaseDialogFragment normalDialogBigWidth(Activity activity, CharSequence title, CharSequence yesText, View.OnClickListener yesClickListener, CharSequence noText, View.OnClickListener NoClickListener) {
        // Identical wiring to normalDialog; only the width set at the end differs.
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_normal, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogNormalBinding binding = holder.getDataBinding();
            binding.tvTitle.setText(title);
            binding.tvYes.setText(yesText);
            binding.tvNo.setText(noText);
            binding.tvYes.setOnClickListener(v -> {
                if (yesClickListener != null) {
                    yesClickListener.onClick(v);
                }
            });
            binding.tvNo.setOnClickListener(v -> {
                if (NoClickListener != null) {
                    NoClickListener.onClick(v);
                }
                dialogFragment.dismissAllowingStateLoss();
            });
        });
        // The cast truncates the fraction: 1080 px gives 864, and 1081 px gives 864.8, which
        // becomes 864.
        dialog.setTransparent(true).setWidth((int) ((ViewUtils.getScreenWidth(activity)) * 0.8));
        return dialog;
    }

    /**
     * 用户协议
     */
    public static BaseDialogFragment agreementDialog(Activity activity, View.OnClickListener yesClickListener) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_agreement, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogAgreementBinding binding = holder.getDataBinding();
            // The no button only shows a toast and leaves the dialog open, so declining never
            // closes it.
            binding.tvNo.setOnClickListener(v -> EasyToast.show(activity, "请同意条款后使用疾米产品"));
            // Opens AboutMe1Activity on top while the dialog stays in place underneath.
            binding.txt1.setOnClickListener(v -> activity.startActivity(new Intent(activity, AboutMe1Activity.class)));
            // Accepting does not dismiss; the caller's listener decides what happens next.
            binding.tvYes.setOnClickListener(v -> {
                if (yesClickListener != null) {
                    yesClickListener.onClick(v);
                }
            });
        });
        // Spans the full screen width, unlike the fractional widths used by the confirm dialogs.
        dialog.setTransparent(true).setCanClose(false).setWidth(ViewUtils.getScreenWidth(activity));
        return dialog;
    }

    /**
     * 退出登录
     */
    public static BaseDialogFragment loginOutDialog(Activity activity, View.OnClickListener yesClickListener) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_login_out, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogLoginOutBinding binding = holder.getDataBinding();
            // No simply closes the dialog without notifying the caller.
            binding.tvNo.setOnClickListener(v -> dialogFragment.dismissAllowingStateLoss());
            // Yes forwards the click to the caller without dismissing, so the listener must close
            // the dialog or move away from the screen.
            binding.tvYes.setOnClickListener(v -> yesClickListener.onClick(v));
        });
        dialog.setTransparent(true).setWidth((int) ((ViewUtils.getScreenWidth(activity)) * 0.8));
        return dialog;
    }

    /**
     * 注销账号
     */
    public static BaseDialogFragment cancellationDialog(Activity activity) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_user_cancellation, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogUserCancellationBinding binding = holder.getDataBinding();
            binding.tvNo.setOnClickListener(v -> dialogFragment.dismissAllowingStateLoss());
            binding.tvYes.setOnClickListener(v -> {
                // Dismisses first and then toasts through the activity, so the message still
                // appears after the fragment is gone.
                dialogFragment.dismissAllowingStateLoss();
                EasyToast.show(activity, "申请成功");
            });
        });
        // Uses 90 percent of the screen width: 1080 px gives 972.
        dialog.setTransparent(true).setWidth((int) ((ViewUtils.getScreenWidth(activity)) * 0.9));
        return dialog;
    }

    /**
     * 地图选择
     */
    public static BaseDialogFragment mapSelectDialog(Activity activity, String latitude, String longitude) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_map_select, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogMapSelectBinding binding = holder.getDataBinding();
            // Installation is checked only once, while binding; an app installed while the dialog
            // is open is not picked up.
            if (!MapUtils.isBaiduMapInstalled()) {
                // The row is disabled and its label replaced to mark the app as missing.
                binding.llType1Dcct.setEnabled(false);
                binding.tvType1Dcct.setText("百度地图（未安装）");
            }
            if (!MapUtils.isGdMapInstalled()) {
                binding.llType2Dcct.setEnabled(false);
                binding.tvType2Dcct.setText("高德地图（未安装）");
            }
            binding.llType1Dcct.setOnClickListener(v -> {
                // Latitude and longitude are concatenated unchanged, so they must already be plain
                // decimal strings; coord_type declares them as gcj02 coordinates.
                Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:&coord_type=gcj02&mode=driving&src=" + activity.getPackageName());
                // Each map row launches its intent and then dismisses, so the dialog is closed
                // when the user returns.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                dialogFragment.dismissAllowingStateLoss();
            });
            binding.llType2Dcct.setOnClickListener(view -> {
                // Builds the route URI for the second map app, again inserting the raw coordinate
                // strings unchanged.
                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dev=0&t=0");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                dialogFragment.dismissAllowingStateLoss();
            });
            // The cancel button only dismisses the dialog.
            binding.btnDcct.setOnClickListener(view -> dialogFragment.dismissAllowingStateLoss());
        });
        // Anchored to the bottom edge at full width.
        dialog.setTransparent(true).setGravity(Gravity.BOTTOM).setWidth(ViewUtils.getScreenWidth(activity));
        return dialog;
    }

    /**
     * 暂停计时
     */
    public static BaseDialogFragment devicePause(Activity activity, View.OnClickListener yesClickListener) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_device_pause, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogDevicePauseBinding binding = holder.getDataBinding();
            // No dismisses silently; yes below only forwards the click and leaves the dialog open.
            binding.tvNo.setOnClickListener(v -> dialogFragment.dismissAllowingStateLoss());
            binding.tvYes.setOnClickListener(v -> {
                if (yesClickListener != null) {
                    yesClickListener.onClick(v);
                }
            });
        });
        dialog.setTransparent(true).setWidth(ViewUtils.getScreenWidth(activity));
        return dialog;
    }

    /**
     * 充值套餐列表
     */
    public static BaseDialogFragment chargeMealListDialog(Activity activity, List<ChargeMealBean> list, ChargeOnClick itemClick) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_charge_meal, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogChargeMealBinding binding = holder.getDataBinding();
            // A fresh adapter is built on every bind, and it is filled from the same list that the
            // click handler indexes below.
            ChargeMealListAdapter chargeMealListAdapter = new ChargeMealListAdapter(activity);
            binding.rv1.setLayoutManager(new LinearLayoutManager(activity));
            binding.rv1.setAdapter(chargeMealListAdapter);
            chargeMealListAdapter.setData(list);
            chargeMealListAdapter.setOnItemClickListener((view, position) -> {
                if (itemClick != null) {
                    // Looks the tapped position up in the caller's list to report that meal's
                    // price and id.
                    itemClick.onItemClick(list.get(position).getPrice(), list.get(position).getId());
                }
                // Dismisses after every tap, even when itemClick is null.
                dialogFragment.dismissAllowingStateLoss();
            });
            binding.ivClose.setOnClickListener(v -> dialogFragment.dismissAllowingStateLoss());
        });
        dialog.setTransparent(true).setWidth(ViewUtils.getScreenWidth(activity));
        return dialog;
    }

    /**
     * 体验结束
     */
    public static BaseDialogFragment experienceDialog(Activity activity, int time, View.OnClickListener yesClickListener) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_device_experience, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogDeviceExperienceBinding binding = holder.getDataBinding();
            // Time is in seconds and converted to milliseconds: time = 5 runs a 5000 ms countdown.
            CountDownTimerUtils timerUtils = new CountDownTimerUtils(time * 1000, new CountDownTimerUtils.CountDownTimerListener() {
                @Override
                public void onStart() {
                    // Shows the full starting seconds before the first tick arrives.
                    binding.tv2.setText(activity.getString(R.string.deviceStr8, time));
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors the remaining time: 4999 ms shows as 4.
                    binding.tv2.setText(activity.getString(R.string.deviceStr8, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    if (yesClickListener != null) {
                        // The listener receives a null view, so it must not use its argument.
                        yesClickListener.onClick(null);
                    }
                }
            });
            timerUtils.start();
            // However the dialog closes (close icon, back, a touch outside), the countdown ends with it.
            dialogFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) timerUtils.stop();
            });
            binding.ivClose.setOnClickListener(v -> {
                // Stopping the timer before dismissing keeps onFinish from calling the listener
                // after the user has closed the dialog.
                timerUtils.stop();
                dialogFragment.dismissAllowingStateLoss();
            });
            // Posting defers the work until after layout, so getWidth returns the measured width
            // rather than 0.
            binding.cv.post(new Runnable() {
                public void run() {
                    // The container's pixel width is converted to dp for the ad size, and the
                    // height is passed as 100.
                    AdSdk.getInstance().loadBannerAd(activity, "b1", binding.container, DensityUtils.px2dip(activity, binding.cv.getWidth()), 100, new AdSdk.BannerAdListener() {
                        @Override
                        public void onAdLoad(String posId, AdSdk.BannerAd bannerAd) {
                            Log.d("11111", "BannerAd onAdLoad");
                            // Sets a refresh interval of 30 on each loaded banner.
                            bannerAd.setRefreshInterval(30);
                        }

                        @Override
                        public void onAdShow(String posId) {
                            Log.d("11111", "BannerAd onAdShow");
                        }

                        @Override
                        public void onAdClose(String posId) {
                            Log.d("11111", "BannerAd onAdClose");
                        }

                        @Override
                        public void onAdClick(String posId) {
                            Log.d("11111", "BannerAd onAdClick");
                        }

                        @Override
                        public void onError(String posId, int code, String message) {
                            // Load errors are only logged; the dialog stays usable without an ad.
                            Log.d("11111", "BannerAd onError: " + "code=" + code + ", message=" + message);
                        }
                    });
                }
            });
        });
        dialog.setTransparent(true).setWidth(ViewUtils.getScreenWidth(activity));
        return dialog;
    }

    /**
     * Receives the price and id of the meal the user tapped, before the dialog closes.
     */
    public interface ChargeOnClick {
        void onItemClick(double price, long id);
    }

    /**
     * 视频播放结束
     */
    public static BaseDialogFragment deviceVideoEnd(Activity activity, View.OnClickListener onClickListener) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_device_video_end, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogDeviceVideoEndBinding binding = holder.getDataBinding();
            // The close icon and tv2 both call the same listener, and neither dismisses, so the
            // listener has to close the dialog.
            binding.ivClose.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
            binding.tv2.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
            // Deferred like the experience dialog so that cl has a measured width before the
            // banner is sized from it.
            binding.cl.post(new Runnable() {
                public void run() {
                    // Same banner request and logging as the experience dialog, sized from cl
                    // instead of cv.
                    AdSdk.getInstance().loadBannerAd(activity, "b1", binding.container, DensityUtils.px2dip(activity, binding.cl.getWidth()), 100, new AdSdk.BannerAdListener() {
                        @Override
                        public void onAdLoad(String posId, AdSdk.BannerAd bannerAd) {
                            Log.d("11111", "BannerAd onAdLoad");
                            bannerAd.setRefreshInterval(30);
                        }

                        @Override
                        public void onAdShow(String posId) {
                            Log.d("11111", "BannerAd onAdShow");
                        }

                        @Override
                        public void onAdClose(String posId) {
                            Log.d("11111", "BannerAd onAdClose");
                        }

                        @Override
                        public void onAdClick(String posId) {
                            Log.d("11111", "BannerAd onAdClick");
                        }

                        @Override
                        public void onError(String posId, int code, String message) {
                            Log.d("11111", "BannerAd onError: " + "code=" + code + ", message=" + message);
                        }
                    });
                }
            });
        });
        // Full width; setCanClose(false) is applied after the width, as in the agreement dialog.
        dialog.setTransparent(true).setWidth(ViewUtils.getScreenWidth(activity)).setCanClose(false);
        return dialog;
    }

    /**
     * 订单支付
     */
    public interface OnPayClick {
        /**
         * Receives whatever payment type id the adapter reports as selected when the user
         * confirms.
         */
        void onClick(String type);
    }

    /**
     * Shows the payment options and the amount in a bottom-anchored sheet and reports the chosen
     * type on confirm.
     */
    public static BaseDialogFragment payDialog(Activity activity, List<PayBean> list, double price, OnPayClick callBack) {
        BaseDialogFragment dialog = EasyDialogFragment.newInstance(R.layout.dialog_pay, (DataBindingHolder holder, DialogFragment dialogFragment) -> {
            DialogPayBinding binding = holder.getDataBinding();
            PayAdapter adapter = new PayAdapter(activity);
            binding.rv.setLayoutManager(new LinearLayoutManager(activity));
            binding.rv.setAdapter(adapter);
            // The adapter receives the caller's list as is; selection state lives in the adapter.
            adapter.setData(list);
            // String.valueOf prints the double as is: 10.0 appears as "10.0", not "10".
            binding.tvPrice.setText(String.valueOf(price));
            binding.btnOk.setOnClickListener(v -> {
                // The selected id is read only when the user confirms, and the dialog stays open
                // afterwards, so the callback must dismiss it.
                String type = adapter.getSelectId();
                if (callBack != null) {
                    callBack.onClick(type);
                }
            });
        });
        // Full width at the bottom, the same placement as the map selector.
        dialog.setTransparent(true).setWidth(ViewUtils.getScreenWidth(activity)).setGravity(Gravity.BOTTOM);
        return dialog;
    }

}
