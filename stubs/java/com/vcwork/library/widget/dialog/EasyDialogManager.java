// Stand-in for the outside UI/utility library's EasyDialogManager: the dialogs of one screen.
package com.vcwork.library.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vcwork.library.widget.dialog.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows dialogs in the screen's FragmentManager (the activity's, or the fragment's child manager)
 * with state-loss-tolerant commits, and keeps the ones it showed so it can close them all.
 */
public class EasyDialogManager {

    private AppCompatActivity activity;
    private Fragment fragment;
    private final List<BaseDialogFragment> dialogs = new ArrayList<>();
    private BaseDialogFragment loadingDialog;

    public EasyDialogManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public EasyDialogManager(Fragment fragment) {
        this.fragment = fragment;
    }

    private FragmentManager getFragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
    }

    public void showSmallLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new SmallLoadingDialog();
            loadingDialog.setTransparent(true).setCanClose(false).setDimAmout(0f);
        }
        showDialog(loadingDialog);
    }

    public void dismissSmallLoadingDialog() {
        if (loadingDialog != null) {
            dismissDialog(loadingDialog);
            loadingDialog = null;
        }
    }

    /**
     * Shows the dialog unless it is already shown or on its way (a fragment keeps its manager from
     * the moment its add is committed until it is removed).
     */
    public void showDialog(BaseDialogFragment dialog) {
        if (dialog.getFragmentManager() != null && !dialog.isRemoving()) {
            return;
        }
        // Forget the dialogs that have closed themselves meanwhile.
        for (BaseDialogFragment other : new ArrayList<>(dialogs)) {
            if (other.getFragmentManager() == null) {
                dialogs.remove(other);
            }
        }
        dialogs.add(dialog);
        getFragmentManager().beginTransaction()
                .add(dialog, dialog.getClass().getSimpleName() + "@" + System.identityHashCode(dialog))
                .commitAllowingStateLoss();
    }

    public void dismissDialog(BaseDialogFragment dialog) {
        dialogs.remove(dialog);
        if (dialog.getFragmentManager() != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Closes every other dialog, then shows this one.
     */
    public void showOnlyDialog(BaseDialogFragment dialog) {
        for (BaseDialogFragment other : new ArrayList<>(dialogs)) {
            if (other != dialog) {
                dismissDialog(other);
            }
        }
        if (loadingDialog != null && loadingDialog != dialog) {
            loadingDialog = null;
        }
        showDialog(dialog);
    }

    /**
     * Closes every dialog this manager showed.
     */
    public void clearDialog() {
        for (BaseDialogFragment dialog : new ArrayList<>(dialogs)) {
            dismissDialog(dialog);
        }
        dialogs.clear();
        loadingDialog = null;
    }

    /**
     * The small loading dialog: an indeterminate ProgressBar built in code.
     */
    public static class SmallLoadingDialog extends BaseDialogFragment {

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            ProgressBar progressBar = new ProgressBar(inflater.getContext());
            progressBar.setIndeterminate(true);
            root.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return root;
        }
    }
}
