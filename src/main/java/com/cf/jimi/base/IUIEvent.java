/*
 * UI actions for screens: toasts, two kinds of Activity navigation and dialog control.
 * BaseFragment implements them.
 */
package com.cf.jimi.base;

import android.os.Bundle;

import com.vcwork.library.widget.dialog.base.BaseDialogFragment;

public interface IUIEvent {

    void showToast(String str);

    void showNext(Class clazz);

    void showNext(Class clazz, Bundle bundle);

    void toNext(Class clazz);

    void toNext(Class clazz, Bundle bundle);

    void showDialog(BaseDialogFragment dialogFragment);

    void dismissDialog(BaseDialogFragment dialogFragment);

    void showOnlyDialog(BaseDialogFragment dialogFragment);

    void dismissAll();

}
