/*
 * Common ViewModel base that only passes the Application to AndroidViewModel, so subclasses can
 * reach it through getApplication().
 */
package com.cf.jimi.net;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 所有 ViewModel 的基类
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
