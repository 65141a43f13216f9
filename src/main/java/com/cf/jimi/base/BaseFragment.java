/*
 * Base class for data-bound fragments. onCreateView finds the subclass's binding type by
 * reflection and inflates it through its static inflate method. It then opens an RxBus
 * subscription, fills @BindViewModel fields and runs the subclass hooks in a fixed order. The
 * loading, confirm and other dialogs go through one EasyDialogManager, and navigation and toasts
 * use the Activity captured in onCreate. onDestroyView closes every dialog and disposes the bus
 * subscription, so each new view gets a fresh one.
 */
package com.cf.jimi.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cf.jimi.base.rxjava.OnSubscribeCallback;
import com.cf.jimi.base.rxjava.RxBus;
import com.cf.jimi.base.rxjava.RxMsg;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.vcwork.library.util.ActivityUtils;
import com.vcwork.library.util.AnnotationsUtils;
import com.vcwork.library.util.ReflexUtils;
import com.vcwork.library.widget.EasyToast;
import com.vcwork.library.widget.dialog.EasyDialogManager;
import com.vcwork.library.widget.dialog.base.BaseDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * T must be given as a concrete binding class by a direct subclass. If there is an extra generic
 * level in between, getGenericSuperclass may return a plain Class, and the cast in onCreateView
 * throws ClassCastException.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements IUIEvent {

    /**
     * Keeps showLoading from stacking loading dialogs: a second call while this is true does
     * nothing until dismissLoading clears it.
     */
    protected boolean isShowing = false;

    protected Activity mActivity;

    /**
     * Holds only the most recent confirm dialog. A second showNormalDialog call replaces the
     * reference, so dismissNormalDialog can reach only the latest one.
     */
    private BaseDialogFragment normalDialog;

    protected EasyDialogManager mDialogManager;

    protected T dataBinding;

    protected CompositeDisposable compositeDisposable;

    protected Bundle mBundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is created before any view exists, because the dialog methods used by the
        // hooks in onCreateView need it.
        mDialogManager = new EasyDialogManager(this);
        // Stored once here and used later by toasts, navigation, dialogs and createViewModel. It
        // stays null if the fragment has no host Activity at this point.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding class is the first type argument of the subclass
        Type type = getClass().getGenericSuperclass();
        // Index 0 is the first and only type argument, T. The ParameterizedType cast fails when
        // the superclass carries no type arguments.
        Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // Generated binding classes expose a static inflate(LayoutInflater, ViewGroup,
            // boolean). The call is made with a null receiver because that method is static.
            // Passing false lets the fragment return the root without attaching it to the
            // container itself.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            dataBinding = (T) method.invoke(null, getLayoutInflater(), container, false);
            dataBinding.setLifecycleOwner(this);
            // mBundle is never null, so getBundle overrides can read from it without checking.
            mBundle = getArguments() != null ? getArguments() : new Bundle();
            // The order matters: ViewModel fields are set before getBundle, initListener, initView
            // and initData, so those hooks can use them.
            rxinit();
            createViewModel();
            getBundle();
            initListener();
            initView();
            initData();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Wraps the checked reflection failures, so a binding without a matching inflate
            // crashes view creation.
            throw new RuntimeException(e);
        }
        return dataBinding.getRoot();
    }

    /**
     * Each Disposable handed to onSubscribe goes into a new CompositeDisposable. onDestroyView
     * disposes it, so bus messages stop reaching a destroyed view.
     */
    private void rxinit() {
        compositeDisposable = new CompositeDisposable();
        RxBus.getRxMsgMainThread(new OnSubscribeCallback<RxMsg>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(RxMsg rxMsg) {
                onRxBus(rxMsg);
            }
        });
    }

    /**
     * Default does nothing; subclasses override it to react to bus messages on the main thread.
     */
    protected void onRxBus(RxMsg rxMsg) {

    }

    public void showLoading() {
        if (!isShowing) {
            isShowing = true;
            mDialogManager.showSmallLoadingDialog();
        }
    }

    /**
     * The flag is reset even when no dialog was showing, so a later showLoading always shows
     * again.
     */
    public void dismissLoading() {
        if (isShowing) {
            mDialogManager.dismissSmallLoadingDialog();
        }
        isShowing = false;
    }

    public void showNormalDialog(CharSequence str, View.OnClickListener onSureClickListener) {
        showNormalDialog(str, onSureClickListener, null);
    }

    public void showNormalDialog(CharSequence str, View.OnClickListener onSureClickListener, View.OnClickListener onCancelClickListener) {
        // The confirm button runs the caller's listener and then dismisses the dialog. The cancel
        // button only runs the caller's listener, if one was given.
        normalDialog = DialogUtils.normalDialog(mActivity, str, view -> {
            if (onSureClickListener != null) {
                onSureClickListener.onClick(view);
            }
            dismissNormalDialog();
        }, view -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(view);
            }
        });
        showDialog(normalDialog);
    }

    public void dismissNormalDialog() {
        if (normalDialog != null) {
            dismissDialog(normalDialog);
        }
    }

    @Override
    public void showToast(String str) {
        EasyToast.show(mActivity, str);
    }


    @Override
    public void showNext(Class clazz) {
        ActivityUtils.showNext(mActivity, clazz);
    }

    @Override
    public void showNext(Class clazz, Bundle bundle) {
        ActivityUtils.showNext(mActivity, clazz, bundle);
    }


    @Override
    public void toNext(Class clazz) {
        ActivityUtils.toNext(mActivity, clazz);
    }

    @Override
    public void toNext(Class clazz, Bundle bundle) {
        ActivityUtils.toNext(mActivity, clazz, bundle);
    }

    @Override
    public void showDialog(BaseDialogFragment dialogFragment) {
        mDialogManager.showDialog(dialogFragment);
    }

    @Override
    public void dismissDialog(BaseDialogFragment dialogFragment) {
        mDialogManager.dismissDialog(dialogFragment);
    }

    @Override
    public void showOnlyDialog(BaseDialogFragment dialogFragment) {
        mDialogManager.showOnlyDialog(dialogFragment);
    }

    @Override
    public void dismissAll() {
        mDialogManager.clearDialog();
    }

    @Override
    public void onDestroyView() {
        dismissAll();
        // The null check covers a failure in onCreateView before rxinit ran. Disposal happens
        // before super so no bus callback lands during teardown.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    protected void getBundle() {

    }

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {

    }

    // Injects a ViewModel into every field annotated with @BindViewModel
    protected void createViewModel() {
        List<Field> viewModels = AnnotationsUtils.getField(this, BindViewModel.class);
        for (Field viewModel : viewModels) {
            Class viewModelClazz = viewModel.getType();
            // AndroidViewModelFactory builds AndroidViewModel subclasses with their Application
            // constructor and other classes with a no-argument constructor. A field type with
            // neither fails here.
            ReflexUtils.setField(this, viewModel, ViewModelProvider.AndroidViewModelFactory.getInstance(mActivity.getApplication()).create(viewModelClazz));
        }
    }

}
