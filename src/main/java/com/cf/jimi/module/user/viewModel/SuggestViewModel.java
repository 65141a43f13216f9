/*
 * Sends a FeedbackVO through NetManager and calls onFeedbackSuccess on the listener when the
 * request succeeds. The same listener also takes failure and completion as an INetListener.
 */
package com.cf.jimi.module.user.viewModel;

import android.app.Application;

import com.cf.jimi.module.user.vo.FeedbackVO;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.BaseResponse;

/**
 * <p>Title: 反馈模型</p>
 */
public class SuggestViewModel extends BaseViewModel {
    public SuggestViewModel(Application application) {
        super(application);
    }

    private IListener listener;

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener extends INetListener {
        void onFeedbackSuccess();
    }

    public void feedback(FeedbackVO vo) {
        NetManager.feedback(listener, vo, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The field is read when the response arrives, so setListener must have been
                // called before feedback.
                listener.onFeedbackSuccess();
            }
        });
    }
}
