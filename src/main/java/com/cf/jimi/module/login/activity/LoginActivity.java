/*
 * Lets a user sign in with a phone number and either an SMS code or a password, or through WeChat,
 * and shows a bind-phone dialog when WeChat returns no token. Taps are routed through onClick,
 * requests go to LoginViewModel, and results come back through the ILoginA listener registered in
 * initListener. The codeType field, set just before each code request, tells sendCodeSuccess which
 * of the two countdowns to start. Form values are read from the LoginViewBean bound to the layout.
 * After any successful login the token is broadcast through RxBusUtils, and the page then either
 * opens HomeActivity or closes.
 */
package com.cf.jimi.module.login.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.databinding.ActivityLoginBinding;
import com.cf.jimi.databinding.DialogBindPhoneBinding;
import com.cf.jimi.module.app.activity.HomeActivity;
import com.cf.jimi.module.app.activity.WebActivity;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.module.login.bean.LoginViewBean;
import com.cf.jimi.module.login.viewModel.LoginViewModel;
import com.cf.jimi.net.IMvvm.ILoginA;
import com.cf.jimi.net.response.WechatAuthLoginResponse;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.CountDownTimerUtils;
import com.cf.jimi.utils.LinkWxUtils;
import com.cf.jimi.utils.SPUtils;
import com.cf.jimi.utils.TextChangedListenerUtils;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.ViewUtils;
import com.vcwork.library.widget.dialog.EasyDialogFragment;
import com.vcwork.library.widget.dialog.base.BaseDialogFragment;
import com.vcwork.library.widget.statusbar.StatusBarUtils;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Key under which login() stores the isMain flag in the launch bundle and getBundle reads it
     * back.
     */
    private static final String IS_MAIN = "IS_MAIN";

    /**
     * Callers pass true to land on HomeActivity after signing in, or false to simply close this
     * page and return to where they were.
     */
    public static void login(Activity activity, boolean isMain) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_MAIN, isMain);
        ActivityUtils.showNext(activity, LoginActivity.class, bundle);
    }

    @BindViewModel
    LoginViewModel loginViewModel;
    @BindViewModel
    AccountViewModel accountViewModel;

    /**
     * codeTimer drives the login form's code button and bindCodeTimer drives the dialog's; each is
     * created on its first request and then reused.
     */
    private CountDownTimerUtils codeTimer;
    private CountDownTimerUtils bindCodeTimer;

    private TextChangedListenerUtils phoneListener;
    private TextChangedListenerUtils bindListener;

    private boolean isMain;

    private LoginViewBean loginBean;
    /**
     * The initial -1 matches neither branch in sendCodeSuccess, so no countdown starts until a
     * code request has set this.
     */
    private int codeType = -1; // 0:登录 1：绑定

    @Override
    protected void setStatusBar() {
        StatusBarUtils.statusBarMode(mActivity, true);
        addNavigationBarHeight();
    }

    @Override
    protected void getBundle() {
        super.getBundle();
        // A missing flag defaults to false, so the page just finishes after login.
        isMain = mBundle.getBoolean(IS_MAIN, false);
    }

    @Override
    protected void onRxBus(RxMsg rxMsg) {
        super.onRxBus(rxMsg);
        // 微信授权成功后携带授权码
        if (rxMsg.code == RxBusUtils.WX_AUTH){
            wxLogin(rxMsg.msg);
        }
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        // Prefills the phone with the last saved number and starts in SMS-code mode.
        loginBean = new LoginViewBean();
        loginBean.phone.set(SPUtils.getPhone());
        loginBean.isCode.set(true);
        dataBinding.setLogin(loginBean);
    }

    @Override
    protected void initData() {
        // Watches the phone, code and password fields. Position 0 is the phone field, so only it
        // drives the clear icon.
        phoneListener = new TextChangedListenerUtils(dataBinding.etPhoneAl, dataBinding.etCodeAl, dataBinding.etPwdAl);
        phoneListener.setTextChangedListener((position, hasInput) -> {
            if (position == 0){
                Utils.setVisibility(dataBinding.ivClearAl, hasInput);
            }
            checkBtn();
        });
        checkBtn();
    }

    private void checkBtn(){
        // Password login needs the password instead of the code.
        boolean hasNull = TextUtils.isEmpty(loginBean.phone.get()) || TextUtils.isEmpty(loginBean.isCode.get() ? loginBean.code.get() : loginBean.pwd.get());
        // Example: in code mode with a phone entered but no code, hasNull is true and the button
        // stays disabled until a code is typed.
        setBtnEnabled(dataBinding.btnLoginAl, hasNull);
    }

    /**
     * Only the enabled state and background change with hasNull; the text color is the same in
     * both branches.
     */
    private void setBtnEnabled(TextView textView, boolean hasNull){
        if (!hasNull){
            textView.setEnabled(true);
            textView.setTextColor(ActivityCompat.getColor(mActivity, R.color.c_fff));
            textView.setBackgroundResource(R.drawable.bg_color_27c897_r23);
        }else {
            textView.setEnabled(false);
            textView.setTextColor(ActivityCompat.getColor(mActivity, R.color.c_fff));
            textView.setBackgroundResource(R.drawable.bg_color_d1d1d1_r23);
        }
    }

    /**
     * time is in seconds: above zero it locks the button and shows the count, and zero or less
     * restores the normal label so the user can ask again.
     */
    private void setCodeTime(TextView tvCode, long time){
        if (time > 0){
            tvCode.setEnabled(false);
            tvCode.setText(getString(R.string.countDownTimerStr, time));
        }else {
            tvCode.setEnabled(true);
            tvCode.setText(getString(R.string.getVerificationCode));
        }
    }

    private void openHelp(){
        showNext(HelpActivity.class);
    }

    /**
     * 获取登录验证码
     */
    private void getLoginCode(){
        String phone = loginBean.phone.get();
        if (TextUtils.isEmpty(phone)){
            showToast(getString(R.string.inputPhone));
            return;
        }
        if (loginBean.phone.get().length() != 11){
            showToast(getString(R.string.checkPhoneNumber));
            return;
        }

        // The timer must exist before the request goes out, because sendCodeSuccess calls start on
        // it without a null check.
        if (codeTimer == null) {
            codeTimer = new CountDownTimerUtils(new CountDownTimerUtils.CountDownTimerListener() {
                @Override
                public void onStart() {
                    setCodeTime(dataBinding.tvCodeAl, 60L);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors the remaining time, so 42300 ms is shown as 42.
                    setCodeTime(dataBinding.tvCodeAl, millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    setCodeTime(dataBinding.tvCodeAl, 0L);
                }
            });
        }
        codeType = 0;
        showLoading();
        loginViewModel.memberLoginSendCode(loginBean.phone.get());
    }

    /**
     * 密码登录/验证码登录
     */
    private void login(){
        if (TextUtils.isEmpty(loginBean.phone.get())){
            showToast(getString(R.string.inputPhone));
            return;
        }
        if (loginBean.isCode.get()){
            if (TextUtils.isEmpty(loginBean.code.get())){
                showToast(getString(R.string.inputVerificationCode));
                return;
            }
            showLoading();
            loginViewModel.memberLoginSmsLogin(loginBean.code.get(), loginBean.phone.get());
        }else {
            if (TextUtils.isEmpty(loginBean.pwd.get())){
                showToast(getString(R.string.inputPassword));
                return;
            }
            if (loginBean.pwd.get().length() < 4){
                showToast(getString(R.string.passwordMinTip));
                return;
            }
            showLoading();
            loginViewModel.memberLogin(loginBean.phone.get(), loginBean.pwd.get());
        }
    }

    /**
     * 登录成功
     */
    private void logIn(String token){
        showToast(getString(R.string.loginSuccess));
        RxBusUtils.logIn(LoginActivity.class, token);
        if (isMain){
            toNext(HomeActivity.class);
        }else{
            finish();
        }
        accountViewModel.getUserInfo().observe(this, memberBean -> {
            finish();
        });
    }

    /**
     * 微信编码请求登录
     */
    private void wxLogin(String code){
        showLoading();
        loginViewModel.wechatAuthLogin(code);
    }

    /**
     * 获取绑定手机验证码
     */
    private void getBindCode(String phone){
        if (TextUtils.isEmpty(phone)){
            showToast(getString(R.string.inputPhone));
            return;
        }
        if (phone.length() != 11){
            showToast(getString(R.string.checkPhoneNumber));
            return;
        }
        if (bindCodeTimer == null) {
            // These callbacks read the tvBindCode field on every call, so if the dialog is
            // rebuilt, the countdown updates the new dialog's button.
            bindCodeTimer = new CountDownTimerUtils(new CountDownTimerUtils.CountDownTimerListener() {
                @Override
                public void onStart() {
                    setCodeTime(tvBindCode, 60L);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    setCodeTime(tvBindCode, millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    setCodeTime(tvBindCode, 0L);
                }
            });
        }
        codeType = 1;
        showLoading();
        loginViewModel.wechatAuthSendCode(phone);
    }

    /**
     * 绑定手机
     */
    private void bindPhone(String phone, String unionId, String code){
        // loginSuccess saves the form's phone, so the bound number goes there.
        loginBean.phone.set(phone);
        showLoading();
        loginViewModel.wechatAuthBinding(phone, code, unionId);
    }

    private TextView tvBindCode;
    private BaseDialogFragment bindPhoneDialog;

    /**
     * 显示绑定手机弹窗
     */
    private void showBindPhoneDialog(String unionId){
        // unionId from the WeChat login is captured for the bind button. The dialog fills the
        // screen, with no dimming and a transparent background.
        bindPhoneDialog = EasyDialogFragment.newInstance(R.layout.dialog_bind_phone, (holder, baseDialogFragment) -> {
                DialogBindPhoneBinding dbp = holder.getDataBinding();

                // Kept in a field so bindCodeTimer, which outlives any single dialog instance, can
                // reach the current code button.
                tvBindCode = dbp.tvCodeDbp;

                bindListener = new TextChangedListenerUtils(dbp.etPhoneDbp, dbp.etCodeDbp);
                bindListener.setTextChangedListener((position, hasInput) -> {
                    // After each edit in either field, the bind button's state follows
                    // bindListener.hasNull().
                    setBtnEnabled(dbp.btnDbp, bindListener.hasNull());
                });

                dbp.ivBackDbp.setOnClickListener(v -> dismissDialog(bindPhoneDialog));

                dbp.tvCodeDbp.setOnClickListener(v -> {
                    getBindCode(Utils.getEditTextStr(dbp.etPhoneDbp));
                });

                dbp.ivHelpDbp.setOnClickListener(v -> openHelp());

                dbp.btnDbp.setOnClickListener(v -> {
                    String phone = Utils.getEditTextStr(dbp.etPhoneDbp);
                    String code = Utils.getEditTextStr(dbp.etCodeDbp);
                    if (TextUtils.isEmpty(phone)){
                        showToast(getString(R.string.inputPhone));
                        return;
                    }
                    if (TextUtils.isEmpty(code)){
                        showToast(getString(R.string.inputVerificationCode));
                        return;
                    }
                    bindPhone(phone, unionId, code);
                });
        }).setDimAmout(0)
                .setTransparent(true)
                .setWindowAnimations(R.style.BottomAnim)
                .setWidth(ViewUtils.getScreenWidth(mActivity))
                .setHeight(ViewUtils.getScreenHeight(mActivity));
        showDialog(bindPhoneDialog);
    }

    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped, so double taps do not send
        // two requests.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()){
            case R.id.iv_agree_al: // 用户协议选择
                loginBean.isSelect.set(!loginBean.isSelect.get());
                break;

            case R.id.iv_wechat_al: // 微信登录
                // WeChat login and account login both require the agreement toggle. On the WeChat
                // path, the authorization code comes back later as an RxBus WX_AUTH message.
                if (loginBean.isSelect.get()) {
                    LinkWxUtils.linkWx();
                }else {
                    showToast("请同意并阅读协议");
                }
                break;

            case R.id.iv_clear_al:
                loginBean.phone.set("");
                break;

            case R.id.iv_help_al: // 帮助
                openHelp();
                break;

            case R.id.tv_privacy_al: // 隐私协议
                WebActivity.openWeb(mActivity, "/#/privacy", getString(R.string.privacyAgreementStr));
                break;

            case R.id.tv_user_al: // 用户协议
                WebActivity.openWeb(mActivity, "/#/service", getString(R.string.userAgreementStr));
                break;

            case R.id.tv_code_al:  // 获取登录验证码
                getLoginCode();
                break;

            case R.id.btn_login_al: // 登录
                if (loginBean.isSelect.get()){
                    login();
                }else {
                    showToast("请同意并阅读协议");
                }
                break;
        }
    }

    /**
     * 注册监听
     */
    @Override
    protected void initListener() {
        // Results of every LoginViewModel request come back through this listener, so it is
        // registered here.
        ILoginA iLoginA = new ILoginA(this) {
            @Override
            public void sendCodeSuccess() {
                LoginActivity.this.showToast(getString(R.string.sendVerificationCodeSuccess));
                // codeType was set just before the request, so it selects the countdown for the
                // field that asked; the matching timer was already created by then.
                if (codeType == 0){
                    codeTimer.start();
                }else if (codeType == 1){
                    bindCodeTimer.start();
                }
            }

            @Override
            public void loginSuccess(String token) {
                // Saves whatever phone is in the form, which is the typed number for SMS or
                // password login.
                SPUtils.savePhone(loginBean.phone.get());
                logIn(token);
            }

            @Override
            public void wechatAuthLoginSuccess(WechatAuthLoginResponse.DataBean dataBean) {
                // The stored phone is cleared for WeChat logins. An empty token means no phone is
                // bound yet, so the bind dialog opens with the returned unionId; otherwise login
                // completes directly.
                SPUtils.savePhone("");
                if (TextUtils.isEmpty(dataBean.getToken())){
                    showBindPhoneDialog(dataBean.getUnionId());
                }else{
                    logIn(dataBean.getToken());
                }
            }
        };
        loginViewModel.setListener(iLoginA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Running countdowns end with the page, so they no longer hold it or its views.
        if (codeTimer != null) {
            codeTimer.stop();
        }
        if (bindCodeTimer != null) {
            bindCodeTimer.stop();
        }
    }

}
