/*
 * Loads the offline category tree from NetManager into a LiveData created for each call, and posts
 * null when the request fails.
 */
package com.cf.jimi.module.offline.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.module.app.base.ProductCategoryTreeBean;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.ProductCategoryTreeResponse;

import java.util.List;

public class OfflineViewModel extends BaseViewModel {
    public OfflineViewModel(@NonNull Application application) {
        super(application);
    }

    private IListener listener;

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * 线下商品-商品分类树
     */
    public MutableLiveData<List<ProductCategoryTreeBean>> offlineCategoryTree() {
        MutableLiveData<List<ProductCategoryTreeBean>> treeBeans = new MutableLiveData<>();
        NetManager.offlineCategoryTree(listener, new NetManager.OnSimpleNetListener<ProductCategoryTreeResponse>() {
            @Override
            public void onSuccess(ProductCategoryTreeResponse response) {
                // Unlike OfflineProductViewModel.offlineProductCategory, this call only posts the
                // tree and does not store it in Constants.
                BaseLog.e("保存首页分类");
                treeBeans.postValue(response.getData());
            }

            @Override
            public void onFail(String error) {
                // A failed request posts null, so observers must treat a null list as a failed
                // load.
                treeBeans.postValue(null);
            }
        });
        return treeBeans;
    }


    /**
     * Adds no callbacks of its own; it exists only so NetManager gets an INetListener.
     */
    public interface IListener extends INetListener {
    }

}
