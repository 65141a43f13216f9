/*
 * Checks for an app update. appVersionCheck starts the request and returns a new LiveData that
 * later receives the response's data. The empty IListener only carries INetListener's callbacks
 * into NetManager. No failure handler here posts a value, so observers receive nothing if the
 * check fails.
 */
package com.cf.jimi.module.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.AppVersionCheckResponse;

public class AppViewModel extends BaseViewModel {

    private IListener listener;

    public AppViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener extends INetListener {

    }

    public MutableLiveData<AppVersionCheckResponse.DataBean> appVersionCheck() {
        MutableLiveData<AppVersionCheckResponse.DataBean> liveData = new MutableLiveData<>();
        NetManager.appVersionCheck(listener, new NetManager.OnSimpleNetListener<AppVersionCheckResponse>() {
            @Override
            public void onSuccess(AppVersionCheckResponse response) {
                liveData.postValue(response.getData());
            }
        });
        return liveData;
    }
}
