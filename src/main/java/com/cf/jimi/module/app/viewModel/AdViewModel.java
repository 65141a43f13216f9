/*
 * Requests ads for a device and reports ad views. adDevice returns a new LiveData holding the
 * whole AdResponse, posted only on success. No failure handler in this class posts a value.
 */
package com.cf.jimi.module.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.AdResponse;
import com.cf.jimi.net.response.BaseResponse;

public class AdViewModel extends BaseViewModel {
    private IListener listener;

    public AdViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener extends INetListener {

        void adSuccess();

    }

    /**
     * deviceId and adType are passed unchanged to NetManager.adDevice. The returned LiveData stays
     * empty unless the request succeeds.
     */
    public MutableLiveData<AdResponse> adDevice(long deviceId, int adType) {
        MutableLiveData<AdResponse> liveData = new MutableLiveData<>();
        NetManager.adDevice(listener, deviceId, adType, new NetManager.OnSimpleNetListener<AdResponse>() {
            @Override
            public void onSuccess(AdResponse response) {
                liveData.postValue(response);
            }
        });
        return liveData;
    }

    /**
     * Reports an ad view; nothing is passed on when it succeeds, and a failure does not reach the
     * listener, whose onFail retries loading an ad.
     */
    public void adView(long adId) {
        NetManager.adView(null, adId, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }
        });
    }
}
