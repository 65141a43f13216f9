/*
 * Turns login screen actions into NetManager requests. Each method wraps its inputs, in a request
 * object where one is used, and on success forwards the response data to the registered IListener.
 * The same listener is handed to NetManager as its INetListener. setListener must therefore be
 * called before any request, because the success callbacks call the listener without a null check.
 */
package com.cf.jimi.module.login.viewModel;

import android.app.Application;

import com.cf.jimi.module.login.vo.MemberLoginVO;
import com.cf.jimi.module.login.vo.MemberSmsLoginVO;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.net.response.LoginResponse;
import com.cf.jimi.net.response.WechatAuthLoginResponse;

public class LoginViewModel extends BaseViewModel {
    /**
     * Every request shares this field. The success handlers read it when they run, so replacing it
     * redirects the callbacks of requests still in flight.
     */
    private IListener mListener;

    public void setListener(IListener mListener) {
        this.mListener = mListener;
    }

    public LoginViewModel(Application application) {
        super(application);
    }

    public interface IListener extends INetListener {
        /**
         * Reported both for the SMS login code and for the WeChat binding code, so the callback
         * alone does not tell which one was sent.
         */
        void sendCodeSuccess();

        /**
         * Carries the response data string for SMS login, password login and WeChat binding alike.
         */
        void loginSuccess(String data);

        void registerSuccess(String data);

        void wechatAuthLoginSuccess(WechatAuthLoginResponse.DataBean data);
    }

    public void memberLoginSendCode(String mobile) {
        NetManager.memberLoginSendCode(mListener, mobile, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mListener.sendCodeSuccess();
            }
        });
    }

    public void memberLoginSmsLogin(String code, String mobile) {
        // The code and the mobile travel together in one MemberSmsLoginVO, while the send-code
        // calls pass the mobile as a bare string.
        MemberSmsLoginVO memberSmsLoginVO = new MemberSmsLoginVO();
        memberSmsLoginVO.setCode(code);
        memberSmsLoginVO.setMobile(mobile);
        NetManager.memberLoginSmsLogin(mListener, memberSmsLoginVO, new NetManager.OnSimpleNetListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                mListener.loginSuccess(response.getData());
            }
        });
    }

    public void memberLogin(String mobile, String password) {
        MemberLoginVO memberLoginVO = new MemberLoginVO();
        memberLoginVO.setMobile(mobile);
        memberLoginVO.setPassword(password);
        NetManager.memberLogin(mListener, memberLoginVO, new NetManager.OnSimpleNetListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                mListener.loginSuccess(response.getData());
            }
        });
    }

    public void wechatAuthSendCode(String mobile) {
        NetManager.wechatAuthSendCode(mListener, mobile, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mListener.sendCodeSuccess();
            }
        });
    }

    public void wechatAuthBinding(String mobile, String code, String unionId) {
        // NetManager takes code before mobile, the reverse of this method's parameter order.
        NetManager.wechatAuthBinding(mListener, code, mobile, unionId, new NetManager.OnSimpleNetListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                mListener.loginSuccess(response.getData());
            }
        });
    }

    public void wechatAuthLogin(String code) {
        NetManager.wechatAuthLogin(mListener, code, new NetManager.OnSimpleNetListener<WechatAuthLoginResponse>() {
            @Override
            public void onSuccess(WechatAuthLoginResponse response) {
                // Unlike the login calls, WeChat auth returns a data bean rather than a string,
                // through wechatAuthLoginSuccess.
                mListener.wechatAuthLoginSuccess(response.getData());
            }
        });
    }


}
