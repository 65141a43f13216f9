/*
 * Shows an in-app update dialog when the server's release is newer, then downloads and opens the
 * new package. checkUpdata decides whether to show the dialog. The update button asks for storage
 * permissions and then runs updataApk. The download callbacks update the progress bar and the
 * flags isDownLoading, isDownLoaded and mFile, so a second tap either reports that a download is
 * running or reopens the file already fetched. A forced update cannot be dismissed, and its close
 * button ends every activity.
 */
package com.cf.jimi.module.app.dialog;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.databinding.DialogUpdateAppBinding;
import com.cf.jimi.net.easynet.DownLoadManager;
import com.cf.jimi.net.response.AppVersionCheckResponse;
import com.cf.jimi.permission.Permission;
import com.cf.jimi.permission.PermissionHelper;
import com.cf.jimi.utils.AppManager;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.FileUtils;
import com.cf.jimi.utils.Utils;
import com.vcwork.library.util.ThreadUtils;
import com.vcwork.library.util.ViewUtils;
import com.vcwork.library.widget.dialog.EasyDialogFragment;
import com.vcwork.library.widget.dialog.base.BaseDialogFragment;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * app更新
 */
public class AppUpdataUtils {

    BaseActivity mActivity;
    /**
     * isDownLoading blocks a second download while one runs; isDownLoaded and mFile together let a
     * later tap reuse a finished download.
     */
    private boolean isDownLoading;
    private boolean isDownLoaded;
    private File mFile;
    /**
     * Fixed file name, so each download overwrites the previous package in the update directory.
     */
    public static final String APP_NAME = "jimi_last.apk";
    private AppVersionCheckResponse.DataBean mBean;
    private DialogUpdateAppBinding mBinding;
    /**
     * Copied from the server data in checkUpdata and read by the dialog's close button, by
     * setCanClose and by the success callback.
     */
    private boolean isForce;
    private BaseDialogFragment mDialogFragment;

    public AppUpdataUtils(BaseActivity activity) {
        this.mActivity = activity;
    }

    public AppVersionCheckResponse.DataBean getUpdataBean() {
        return mBean;
    }

    public void setUpdataBean(AppVersionCheckResponse.DataBean updataBean) {
        mBean = updataBean;
    }

    /**
     * setUpdataBean must be called first; with no data this returns and shows nothing.
     */
    public void checkUpdata() {
        if (mBean == null) return;
        isForce = mBean.isNeedForce();
        // The dialog appears only when Utils.checkVer accepts the server's release value.
        if (Utils.checkVer(mBean.getRelease())) {
            showDialog();
        }
    }

    private void showDialog() {
        /**
         * 更新app弹框
         */
        mDialogFragment = EasyDialogFragment.newInstance(R.layout.dialog_update_app, (holder, dialogFragment) -> {
            // Every summary line is followed by a newline, so two entries give "a\nb\n", with a
            // trailing line break.
            mBinding = (DialogUpdateAppBinding) holder.getDataBinding();
            mBinding.setBean(mBean);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mBean.getSummary().length; i++) {
                sb.append(mBean.getSummary()[i]).append("\n");
            }
            mBinding.tvContentDua.setText(sb.toString());
            mBinding.ivCloseDua.setOnClickListener(v -> {
                // When the update is forced, closing the dialog finishes every activity instead of
                // returning to the app.
                if (isForce) {
                    AppManager.getInstance().finishAllActivity();
                } else {
                    mActivity.dismissDialog(mDialogFragment);
                }
            });
            mBinding.btnUpdateDua.setOnClickListener(v -> {
                // Drops repeated taps that come in quick succession, so one tap starts one
                // permission request.
                if (FastClickUtil.isFastClick()) return;
                PermissionHelper.newInstance(mActivity).requestPermissions(new String[]
                        {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.SimplePermissionFragmentListener() {
                    @Override
                    public void onRefuseResults(List<Permission> refusedPermissions, boolean allGranted, boolean permanentlyRefused) {
                        // The download starts only if both storage permissions are granted; if
                        // they were refused for good, a dialog asks again, and a plain refusal
                        // does nothing.
                        if (allGranted) {
                            updataApk();
                        } else {
                            if (permanentlyRefused) {
                                PermissionHelper.requestDialogAgain(mActivity, refusedPermissions);
                            }
                        }
                    }
                });
            });
        }).setTransparent(true).setCanClose(!isForce).setWidth(ViewUtils.getScreenWidth(mActivity) * 5 / 6).setCloseOnTouchOutside(false);
        // The dialog width is five sixths of the screen, for example 900 px on a 1080 px screen.
        // Touching outside never closes it, and the close control is turned off when the update is
        // forced.
        mActivity.showDialog(mDialogFragment);
    }

    /**
     * 更新
     */
    final void updataApk() {
        // A finished download whose file still exists is opened again rather than fetched twice.
        if (mFile != null && mFile.exists() && isDownLoaded) {
            openDownLoadFile();
        } else {
            if (isDownLoading) {
                mActivity.showToast("下载中");
                return;
            }
            String apkUrl = mBean.getApk();
            // An empty download address closes the dialog and gives up, so the update button can't
            // be tapped again.
            if (TextUtils.isEmpty(apkUrl)) {
                mActivity.showToast("网址为空！");
                mActivity.dismissDialog(mDialogFragment);
                return;
            }
            // Creates the update directory, including any parent folders, before the download
            // writes into it.
            File fileDir = new File(Constants.UPDATE_PATH_DIR);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            DownLoadManager.getInstance().downloadOnUI(mActivity, apkUrl, fileDir.getPath(), APP_NAME, new DownLoadManager.OnDownLoadListener() {
                @Override
                public void start(Call call, File file, String name, int total) {
                    // The progress changes are posted to the UI thread; start sets the bar's
                    // maximum to total, and each loading call sets the progress to current.
                    ThreadUtils.runOnUiThread(() -> {
                        isDownLoading = true;
                        mBinding.pbDua.setProgress(0);
                        mBinding.pbDua.setMax(total);
                        mBinding.pbDua.setVisibility(View.VISIBLE);
                        mBinding.btnUpdateDua.setEnabled(false);
                    });
                }

                @Override
                public void loading(Call call, int current, int total) {
                    ThreadUtils.runOnUiThread(() -> {
                        isDownLoading = true;
                        mBinding.pbDua.setProgress(current);
                        mBinding.btnUpdateDua.setEnabled(false);
                    });
                }

                @Override
                public void success(Call call, File file) {
                    // The flags and mFile are set before openDownLoadFile because that method
                    // reads mFile; a dialog that is not forced is then closed, while a forced one
                    // stays open.
                    isDownLoaded = true;
                    isDownLoading = false;
                    mActivity.showToast("下载成功，准备安装");
                    mFile = file;
                    mBinding.btnUpdateDua.setEnabled(true);
                    openDownLoadFile();
                    mBinding.pbDua.setVisibility(View.GONE);
                    if (!isForce) {
                        mActivity.dismissDialog(mDialogFragment);
                    }
                }

                @Override
                public void fail(Call call) {
                    // Clearing mFile and the flag lets the next tap start a fresh download, and
                    // the button is enabled again for that retry.
                    isDownLoading = false;
                    mFile = null;
                    mBinding.pbDua.setVisibility(View.GONE);
                    mBinding.btnUpdateDua.setEnabled(true);
                    mActivity.showToast("下载失败, 请重试");
                }
            });
        }
    }

    private void openDownLoadFile() {
        FileUtils.openFile(mActivity, mFile);
    }

}
