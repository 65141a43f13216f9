/*
 * Runs the account network calls for a screen. Each method starts a NetManager request and reports
 * the result in one of two ways: through a fresh MutableLiveData it returns at once, or through
 * the IListener stored by setListener. The same listener is also passed to NetManager as its first
 * argument. accountModify and bindWeChat call the listener without a null check, so setListener
 * must have run first. getUserInfo also writes the fetched member into Constants, so code reading
 * Constants.MEMBER_BEAN and IS_LOGIN sees the latest answer.
 */
package com.cf.jimi.module.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.base.bean.user.AmountInfoBean;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.module.user.vo.AccountInfoVO;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.AccountInfoResponse;
import com.cf.jimi.net.response.AmountInfoResponse;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.utils.Constants;

public class AccountViewModel extends BaseViewModel {

    private IListener listener;

    public AccountViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener extends INetListener {

        void accountInfoSuccess(MemberBean bean);

        void accountInfoFail(String failMessage);

        void sendCodeSuccess();

        void accountModifySuccess(String tag);

        void accountInviterSuccess();

        void bindingWechatSuccess();

        void forgetSuccess(String tag);
    }

    public MutableLiveData<MemberBean> getUserInfo() {
        return getUserInfo(true);
    }

    /**
     * Every call returns a new LiveData that receives exactly one value later: the member on
     * success, null on failure. The value is sent with postValue, so the callback thread does not
     * matter. isCache goes straight to NetManager.accountInfo, and the no-argument overload passes
     * true.
     */
    public MutableLiveData<MemberBean> getUserInfo(boolean isCache) {
        MutableLiveData<MemberBean> liveData = new MutableLiveData<>();
        NetManager.accountInfo(listener, isCache, new NetManager.OnSimpleNetListener<AccountInfoResponse>() {
            @Override
            public void onSuccess(AccountInfoResponse response) {
                // Login state follows the data alone: a successful response carrying a null member
                // clears MEMBER_BEAN and sets IS_LOGIN to false.
                Constants.MEMBER_BEAN = response.getData();
                Constants.IS_LOGIN = response.getData() != null;
                liveData.postValue(response.getData());
                if (listener != null) listener.accountInfoSuccess(response.getData());
            }

            @Override
            public void onFail(String failMessage) {
                // Observers get null both here and when a successful response has no member, so
                // null alone does not tell the two apart.
                liveData.postValue(null);
                if (listener != null) listener.accountInfoFail(failMessage);
            }
        });
        return liveData;
    }

    /**
     * Follows the same pattern as getUserInfo but touches neither Constants nor the listener's
     * callbacks; a failure posts null.
     */
    public MutableLiveData<AmountInfoBean> accountAmountInfo() {
        MutableLiveData<AmountInfoBean> liveData = new MutableLiveData<>();
        NetManager.accountAmountInfo(listener, new NetManager.OnSimpleNetListener<AmountInfoResponse>() {
            @Override
            public void onSuccess(AmountInfoResponse response) {
                liveData.postValue(response.getData());
            }

            @Override
            public void onFail(String failMessage) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    public void accountModify(AccountInfoVO vo) {
        NetManager.accountModify(listener, vo, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The tag passed on is always "multi" from this method.
                listener.accountModifySuccess("multi");
            }
        });
    }

    public void bindWeChat(String code) {
        NetManager.accountBindingWechat(listener, code, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.bindingWechatSuccess();
            }
        });
    }
}
