/*
 * Fetches district lists, either unfiltered or filtered by one parent id. Each result comes back
 * through a new LiveData posted only on success. The listener is passed to NetManager only; this
 * class never calls it.
 */
package com.cf.jimi.module.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.module.app.bean.DistrictBean;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.DistrictListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistrictViewModel extends BaseViewModel {

    private IListener listener;

    public DistrictViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener extends INetListener {

    }

    public MutableLiveData<List<DistrictBean>> districtList() {
        return districtList(-1);
    }

    /**
     * -1 means "no parent": the map is then sent empty, so districtList() with no argument makes
     * the request without a parentId. Any other value, for example 42, is sent as parentId=42.
     */
    public MutableLiveData<List<DistrictBean>> districtList(long parentId) {
        Map<String, Object> map = new HashMap<>();
        if (parentId != -1) map.put("parentId", parentId);
        MutableLiveData<List<DistrictBean>> liveData = new MutableLiveData<>();
        NetManager.districtList(listener, map, new NetManager.OnSimpleNetListener<DistrictListResponse>() {
            @Override
            public void onSuccess(DistrictListResponse response) {
                liveData.postValue(response.getData());
            }
        });
        return liveData;
    }

}
