/*
 * Base for screens whose layout is the data-binding class given as the type argument T. onCreate
 * registers the activity with AppManager, inflates T by reflection, stores the intent extras and
 * fills @BindViewModel fields. It then calls, in a fixed order, setStatusBar, rxInit, init,
 * initListener, initView and initData, which subclasses override. The class also forwards the
 * IUIEvent dialog, toast and navigation calls to helpers and keeps a loading dialog guarded by
 * isShowing. RxBus messages reach onRxBus until onDestroy disposes the subscriptions, unregisters
 * the activity and clears the dialogs.
 */
package com.cf.jimi.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cf.jimi.MyApp;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.base.rxjava.OnSubscribeCallback;
import com.cf.jimi.base.rxjava.RxBus;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.utils.AppManager;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.AnnotationsUtils;
import com.vcwork.library.util.ReflexUtils;
import com.vcwork.library.widget.EasyToast;
import com.vcwork.library.widget.dialog.EasyDialogManager;
import com.vcwork.library.widget.dialog.base.BaseDialogFragment;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<T  extends ViewDataBinding> extends AppCompatActivity implements IUIEvent {
  /**
   * True while the small loading dialog is up; it stops repeated showLoading calls from stacking
   * dialogs.
   */
  protected boolean               isShowing = false;
  protected EasyDialogManager     mDialogManager;
  protected Bundle                mBundle;
  protected CompositeDisposable   compositeDisposable;
  protected AppCompatActivity     mActivity;
  protected T                     dataBinding;
  private   BaseDialogFragment    normalDialog;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppManager.getInstance().addActivity(this);
    mActivity = this;
    //通过反射实现实例化
    Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    try {
      Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
      // Calls the binding's static inflate(LayoutInflater). If that call fails, the screen cannot
      // be built, and the failure is thrown with its cause.
      dataBinding = (T) method.invoke(null, getLayoutInflater());
      setContentView(dataBinding.getRoot());
      dataBinding.setLifecycleOwner(this);
    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
      throw new RuntimeException(e);
    }
    
    //获取intent参数，并保存到mBundle
    mBundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
    // ViewModels are filled in before getBundle and the init hooks so that those hooks can use
    // them.
    createViewModel();
    getBundle();
    mDialogManager = new EasyDialogManager(this);
    
    setStatusBar();
    rxInit();
    // If init finishes the activity, onCreate still goes on to run initListener, initView and
    // initData.
    init();
    initListener();
    initView();
    initData();
  }
  
  public void showLoading() {
    if (!isShowing) {
      isShowing = true;
      mDialogManager.showSmallLoadingDialog();
    }
  }
  
  /**
   * The flag is cleared even when no dialog was recorded as showing, so unpaired calls leave a
   * consistent state.
   */
  public void dismissLoading() {
    if (isShowing) {
      mDialogManager.dismissSmallLoadingDialog();
    }
    isShowing = false;
  }
  
  public void showNormalDialog(CharSequence message, View.OnClickListener okListener) {
    showNormalDialog(message, okListener, null);
  }
  
  public void showNormalDialog(CharSequence message, View.OnClickListener okListener, View.OnClickListener cancelListener) {
    // OK runs the caller's listener and then closes the dialog; cancel only runs the caller's
    // listener if one was given and does not call dismissNormalDialog here.
    normalDialog = DialogUtils.normalDialogBigWidth(this, message, view -> {
      if (okListener != null) {
        okListener.onClick(view);
      }
      dismissNormalDialog();
    }, view -> {
      if (cancelListener != null) {
        cancelListener.onClick(view);
      }
    });
    // Only the latest dialog is kept in normalDialog, so dismissNormalDialog closes that one
    // alone.
    showDialog(normalDialog);
  }
  
  public void dismissNormalDialog() {
    if (normalDialog != null) {
      dismissDialog(normalDialog);
    }
  }
  
  @Override
  public void showToast(String msg) {
    EasyToast.show(this, msg);
  }
  
  @Override
  public void showNext(Class cls) {
    ActivityUtils.showNext(this, cls);
  }
  
  @Override
  public void showNext(Class cls, Bundle bundle) {
    ActivityUtils.showNext(this, cls, bundle);
  }
  
  @Override
  public void toNext(Class cls) {
    ActivityUtils.toNext(this, cls);
  }
  
  @Override
  public void toNext(Class cls, Bundle bundle) {
    ActivityUtils.toNext(this, cls, bundle);
  }
  
  @Override
  public void showDialog(BaseDialogFragment dialog) {
    mDialogManager.showDialog(dialog);
  }
  
  @Override
  public void dismissDialog(BaseDialogFragment dialog) {
    mDialogManager.dismissDialog(dialog);
  }
  
  @Override
  public void showOnlyDialog(BaseDialogFragment dialog) {
    mDialogManager.showOnlyDialog(dialog);
  }
  
  @Override
  public void dismissAll() {
    mDialogManager.clearDialog();
  }
  
  protected void setStatusBar() {
    StatusBarUtils.statusBarMode(this, true, Color.WHITE);
    StatusBarUtils.setContentViewFitsSystemWindows(this, true);
  }

  protected void rxInit() {
    compositeDisposable = new CompositeDisposable();
    // Every Disposable handed back through onSubscribe is collected so that onDestroy can end all
    // bus subscriptions at once; each message goes to the onRxBus hook.
    RxBus.getRxMsgMainThread(new OnSubscribeCallback<RxMsg>() {
      @Override
      public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
      }
      
      @Override
      public void onNext(RxMsg rxMsg) {
        onRxBus(rxMsg);
      }
    });
  }
  
  /**
   * Empty hook; subclasses override it to react to bus messages.
   */
  protected void onRxBus(RxMsg rxMsg) {
  
  }
  
  /**
   * Needs the content view's layout params to be LinearLayout.LayoutParams; adds a bottom margin
   * equal to the navigation bar height when isNavigationBarShow reports the bar.
   */
  protected void addNavigationBarHeight() {
    if (isNavigationBarShow()) {
      View content = findViewById(android.R.id.content);
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
      params.bottomMargin = StatusBarUtils.getNavigationBarHeight(this);
      content.setLayoutParams(params);
    }
  }
  
  protected boolean isNavigationBarShow() {
    // For the brand matched here, the answer comes from a global setting: 0, which is also the
    // default when the setting is missing, counts as the bar being shown.
    if (android.os.Build.BRAND.toLowerCase().contains("xiaomi") ) {// 小米特殊处理
      BaseLog.d("小米手机单独判断");
      int navigation = Settings.Global.getInt(getContentResolver(), "force_fsg_nav_bar", 0);
      return navigation==0?true:false;
    } else {
      Display defaultDisplay = getWindowManager().getDefaultDisplay();
      DisplayMetrics localDisplayMetrics = new DisplayMetrics();
      defaultDisplay.getRealMetrics(localDisplayMetrics);
      int displayHeight = localDisplayMetrics.heightPixels;
      int displayWidth = localDisplayMetrics.widthPixels;
      BaseLog.i("realWidth-> " + displayWidth);
      BaseLog.i("realHeight-> " + displayHeight);
      DisplayMetrics metrics = new DisplayMetrics();
      defaultDisplay.getMetrics(metrics);
      int usableDisplayWidth = metrics.widthPixels;
      int usableDisplayHeight = metrics.heightPixels;
      int barH = StatusBarUtils.getStatusBarHeight(this);
      int navH = StatusBarUtils.getNavigationBarHeight(this);
      BaseLog.i("barH-> " + barH);
      BaseLog.i("navH-> " + navH);
      
      BaseLog.i("displayWidth-> " + usableDisplayWidth);
      BaseLog.i("displayHeight-> " + usableDisplayHeight);
      
      BaseLog.i("end displayHeight-> " + (usableDisplayHeight + barH));
      BaseLog.i("end2 displayHeight-> " + (usableDisplayHeight + barH + navH));
      // Compares the full screen with the app's usable area: any extra width, or extra height
      // beyond the usable height plus the status bar, counts as a navigation bar; e.g. a real
      // height of 2340 with 2200 usable and an 80 px status bar leaves 60 > 0, so the result is
      // true.
      return (displayWidth - usableDisplayWidth > 0) || (displayHeight - (usableDisplayHeight + barH) > 0) ;
    }
  }
  
  protected void createViewModel() {
    // Each field marked @BindViewModel gets a new instance of its declared type from the
    // AndroidViewModelFactory, made by calling create directly, and is set by reflection.
    for (Field field : AnnotationsUtils.getField(this, BindViewModel.class)) {
      Class type = field.getType();
      ReflexUtils.setField(this, field, ViewModelProvider.AndroidViewModelFactory.getInstance(mActivity.getApplication()).create(type));
    }
  }
  
  protected void getBundle() {
  
  }
  
  protected void init() {
    // When the app status is not normal, this reinitialises the app and finishes the screen;
    // subclasses that override init need to call super to keep this check.
    if (MyApp.APP_STATUS != MyApp.APP_STATUS_NORMAL) {
      BaseLog.i("liunianprint:", "reInitApp");
      MyApp.reInitApp();
      finish();
    }
  }
  
  protected void initListener() {
  }
  
  protected abstract void initView();
  
  protected abstract void initData();
  
  /**
   * 返回事件，finish当前activity
   */
  public void back(View view) {
    finish();
  }
  
  @Override
  protected void onDestroy() {
    // Disposing stops bus deliveries to the destroyed screen; then the screen is removed from
    // AppManager and every managed dialog is cleared before the framework teardown.
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    AppManager.getInstance().removeActivity(this);
    dismissAll();
    super.onDestroy();
  }
  
}
