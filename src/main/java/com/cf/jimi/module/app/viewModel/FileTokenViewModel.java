/*
 * Requests a file token for a given file count and passes the returned VodInfoBean to the
 * listener's fileTokenSuccess; nothing is returned directly.
 */
package com.cf.jimi.module.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.net.BaseViewModel;
import com.cf.jimi.net.INetListener;
import com.cf.jimi.net.NetManager;
import com.cf.jimi.net.response.FileTokenResponse;

public class FileTokenViewModel extends BaseViewModel {

    private IListener listener;

    public FileTokenViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener extends INetListener {

        void fileTokenSuccess(VodInfoBean bean);
    }

    /**
     * Uses a default file count of 3.
     */
    public void fileToken() {
        fileToken(3);
    }

    public void fileToken(int fileCount) {
        NetManager.fileToken(listener, fileCount, new NetManager.OnSimpleNetListener<FileTokenResponse>() {
            @Override
            public void onSuccess(FileTokenResponse response) {
                // setListener must have been called with a non-null listener before a successful
                // response arrives, since it is used here without a check.
                listener.fileTokenSuccess(response.getData());
            }
        });
    }
}
