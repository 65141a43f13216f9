/*
 * Wraps the device-related NetManager requests for a screen that observes their results. Each
 * query method creates a fresh MutableLiveData, starts the request, and returns at once, so the
 * caller must observe the returned object to get the response later. Results arrive through
 * postValue, which may be called from any thread. Only onSuccess is handled here, so a failed
 * request leaves its LiveData without a value. The two actions with no data to return, devicePause
 * and deviceExperience, report success through the IListener set with setListener instead.
 */
package com.cf.jimi.module.device.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.net.response.ChargeMealListResponse;
import com.cf.jimi.net.response.DeviceBranchListResponse;
import com.cf.jimi.net.response.DeviceBranchResponse;
import com.cf.jimi.net.response.DeviceImeiResponse;

public class DeviceViewModel extends BaseViewModel {

    /**
     * Adds the two success callbacks for the actions that return no data, on top of whatever
     * INetListener already carries.
     */
    public interface IListener extends INetListener {
        void devicePauseSuccess();
        void deviceExperienceSuccess();
    }

    /**
     * Passed to every NetManager call and also read again inside the pause and experience
     * callbacks, so it should be set before any request is made.
     */
    private IListener listener;

    public DeviceViewModel(Application application) {
        super(application);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public MutableLiveData<DeviceBranchListResponse> deviceBranchList(double latitude, double longitude) {
        final MutableLiveData<DeviceBranchListResponse> liveData = new MutableLiveData<>();
        // The listener handed to NetManager is the value held when this call is made; a later
        // setListener does not change it for this request.
        NetManager.deviceBranchList(listener, latitude, longitude, new NetManager.OnSimpleNetListener<DeviceBranchListResponse>() {
            @Override
            public void onSuccess(DeviceBranchListResponse result) {
                liveData.postValue(result);
            }
        });
        return liveData;
    }

    public MutableLiveData<DeviceBranchResponse> deviceBranch(long bId) {
        final MutableLiveData<DeviceBranchResponse> liveData = new MutableLiveData<>();
        NetManager.deviceBranch(listener, bId, new NetManager.OnSimpleNetListener<DeviceBranchResponse>() {
            @Override
            public void onSuccess(DeviceBranchResponse result) {
                liveData.postValue(result);
            }
        });
        return liveData;
    }

    public MutableLiveData<DeviceImeiResponse> deviceImei(long imei) {
        final MutableLiveData<DeviceImeiResponse> liveData = new MutableLiveData<>();
        NetManager.deviceImei(listener, imei, new NetManager.OnSimpleNetListener<DeviceImeiResponse>() {
            @Override
            public void onSuccess(DeviceImeiResponse result) {
                liveData.postValue(result);
            }
        });
        return liveData;
    }

    public MutableLiveData<DeviceImeiResponse> deviceDeskCode(String deskCode) {
        final MutableLiveData<DeviceImeiResponse> liveData = new MutableLiveData<>();
        NetManager.deviceDeskCode(listener, deskCode, new NetManager.OnSimpleNetListener<DeviceImeiResponse>() {
            @Override
            public void onSuccess(DeviceImeiResponse result) {
                liveData.postValue(result);
            }
        });
        return liveData;
    }

    public MutableLiveData<ChargeMealListResponse> chargingPackageList(long branchId) {
        final MutableLiveData<ChargeMealListResponse> liveData = new MutableLiveData<>();
        NetManager.chargingPackageList(listener, branchId, new NetManager.OnSimpleNetListener<ChargeMealListResponse>() {
            @Override
            public void onSuccess(ChargeMealListResponse result) {
                liveData.postValue(result);
            }
        });
        return liveData;
    }

    public void devicePause(long id) {
        // The success callback reads the listener field when the response arrives, so it reaches
        // whichever listener is set at that moment, or nobody if it is still null.
        NetManager.devicePause(listener, id, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (listener != null) {
                    listener.devicePauseSuccess();
                }
            }
        });
    }

    public void deviceExperience(long id) {
        // Same pattern as devicePause: no LiveData is returned, and the result is reported only
        // through listener.deviceExperienceSuccess().
        NetManager.deviceExperience(listener, id, new NetManager.OnSimpleNetListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (listener != null) {
                    listener.deviceExperienceSuccess();
                }
            }
        });
    }

}
