/*
 * Lets the user view and edit their profile nickname and avatar, and opens the logout and
 * account-cancellation dialogs. initData creates the OSS uploader, loads user info into the
 * binding and requests a file token. The shared listener's fileTokenSuccess then initializes the
 * uploader off the main thread from Constants.ALIYUN_BEAN. Changing the avatar goes through a
 * storage-permission request, a media picker and an upload, and the resulting path is kept in
 * avatarImg. Save sends that path with the edited nickname, and a successful change reloads the
 * profile and notifies through RxBusUtils.getUser.
 */
package com.cf.jimi.module.user.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.bean.VodInfoBean;
import com.cf.jimi.aliyun.utils.AliyunOssUtils;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.BindViewModel;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.databinding.ActivityUserInfoBinding;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.viewModel.AccountViewModel;
import com.cf.jimi.module.app.viewModel.FileTokenViewModel;
import com.cf.jimi.module.user.vo.AccountInfoVO;
import com.cf.jimi.net.IMvvm.IEditPersonalInfoA;
import com.cf.jimi.permission.Permission;
import com.cf.jimi.permission.PermissionHelper;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.DataBindingHelper;
import com.cf.jimi.utils.Utils;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.vcwork.library.util.ThreadUtils;

import java.util.List;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    private AliyunOssUtils mOssUtils;
    private IEditPersonalInfoA listener;

    @BindViewModel AccountViewModel accountViewModel;
    @BindViewModel FileTokenViewModel fileTokenViewModel;

    /**
     * Avatar URL sent on save. It starts as the head image URL from setBean and is replaced by the
     * uploaded image's Aliyun path after a successful upload, so saving without a new upload
     * resends the current URL.
     */
    private String avatarImg;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Created before getFileToken so the later fileTokenSuccess callback has an instance to
        // initialize.
        mOssUtils = new AliyunOssUtils(mActivity);

        getView();
        getFileToken();
    }

    public void loginOut(View v) {
        showDialog(DialogUtils.loginOutDialog(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout is posted on the bus before this screen closes.
                RxBusUtils.logOut(getClass(), true);
                finish();
            }
        }));
    }

    public void save(View v) {
        if (FastClickUtil.isFastClick()) return;
        // The nickname is read from the bean bound to the layout; any emoji blocks the save with a
        // toast and sends no request.
        if (Utils.containsEmoji(dataBinding.getBean().getNickname())) {
            showToast("昵称不能有emoji内容");
            return;
        }

        AccountInfoVO accountInfoVO = new AccountInfoVO();
        accountInfoVO.setHeadImgUrl(avatarImg);
        accountInfoVO.setNickname(dataBinding.getBean().getNickname());
        // The outcome arrives through the listener's accountModifySuccess callback.
        accountViewModel.accountModify(accountInfoVO);
    }

    public void cancelAccount(View v) {
        if (FastClickUtil.isFastClick()) return;

        showDialog(DialogUtils.cancellationDialog(mActivity));
    }

    private void setBean(MemberBean memberBean) {
        dataBinding.setBean(memberBean);
        // Keeps the current avatar URL so that a save without a new upload does not clear it.
        avatarImg = memberBean.getHeadImgUrl();
    }

    private void getView() {
        showLoading();
        // Loading is shown before the fetch; the observer only rebinds the bean and the avatar
        // URL.
        accountViewModel.getUserInfo().observe(this, memberBean -> setBean(memberBean));
    }

    private void getFileToken() {
        fileTokenViewModel.fileToken();
    }

    /** 头像修改 */
    public void changeAvatar(View v) {
        if (FastClickUtil.isFastClick()) return;

        PermissionHelper.newInstance(mActivity).requestPermissions(
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                , new PermissionHelper.SimplePermissionFragmentListener() {

                    @Override
                    public void onRefuseResults(List<Permission> deniedList, boolean isAllGranted, boolean isRetry) {
                        // Only a full grant opens the picker.
                        if (isAllGranted) {
                            ChooseMediaStorageActivity.choosePic(mActivity, 1);
                        } else {
                            if (isRetry) {
                                PermissionHelper.requestDialogAgain(mActivity, deniedList);
                            } else {
                                // Without the retry dialog, the whole permission request starts
                                // again, so the prompt repeats until every permission is granted
                                // or the retry path is taken.
                                changeAvatar(null);
                            }
                        }
                    }

                }
        );
    }

    @Override
    protected void initListener() {
        // One listener serves both view models and handles the callbacks of each.
        listener = new IEditPersonalInfoA(this) {

            @Override
            public void accountModifySuccess(String param) {
                // param names what was changed; any other value shows no toast but still reloads
                // and notifies.
                switch (param) {
                    case "headImgUrl":
                        showToast("头像修改成功");
                        break;
                    case "multi":
                        showToast("修改成功");
                        break;
                }
                getView();
                // Notifies through RxBusUtils.getUser so screens listening for the user-refresh
                // message can reload.
                RxBusUtils.getUser(getClass());
            }

            @Override
            public void bindingWechatSuccess() {
                showToast(getString(R.string.bindSuccess));
                getView();
            }

            @Override
            public void fileTokenSuccess(VodInfoBean vodInfoBean) {
                // The uploader is initialized on a background thread, and uploads depend on this
                // having run.
                ThreadUtils.runOnSubThread(() -> mOssUtils.init(Constants.ALIYUN_BEAN));
            }

        };

        accountViewModel.setListener(listener);
        fileTokenViewModel.setListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ChooseMediaStorageActivity.CODE_CUSTOMIZE:
                // No result data means nothing was picked, so no upload starts.
                if (data == null) break;
                // Only the first picked item is used, so the list must hold at least one entry.
                List<MediaBean> imageBeans = data.getParcelableArrayListExtra("MEDIA_BEANS");
                showLoading();
                mOssUtils.upload(imageBeans.get(0).getPath(), new AliyunOssUtils.OnUploadListener() {

                    @Override
                    public void onSuccess(String bucket, String object, int width, int height) {
                        // Upload callbacks arrive on the upload thread.
                        runOnUiThread(() -> {
                            dismissLoading();
                            DataBindingHelper.circleImage(dataBinding.ivImage, imageBeans.get(0).getPath());
                        });
                        // avatarImg is set on the callback thread while the preview update is
                        // posted to the UI; the server receives it only when save is pressed.
                        avatarImg = Utils.getAliyunImagePath(bucket, object);
                    }

                    @Override
                    public void onFial() {
                        // Re-requests the file token so the uploader is set up again before the
                        // next attempt.
                        getFileToken();
                        ThreadUtils.runOnUiThread(() -> {
                            dismissLoading();
                            showToast("修改失败！请重试");
                        });
                    }

                    @Override
                    public void onLoading(String path) {

                    }

                });
                break;
            // This request code re-runs the avatar permission flow.
            case 1911:
                changeAvatar(null);
                break;
        }
    }
}
