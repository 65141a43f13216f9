/*
 * Lets the user pick photos or videos from device storage, or take a photo, and hands the picks
 * back to the caller as MediaBean items in a parcelable list under MEDIA_BEANS. The static
 * launchers start it for a result with the request code CODE_CUSTOMIZE and put the limits in
 * extras, which getBundle reads into fields. MediaStorageManager scans storage and fills the grid
 * and the album menu through its callbacks. Taps keep the grid adapter and the bottom strip of
 * picks in step, and the strip's item count is the selection count. confirmSelect or a finished
 * camera shot then returns the result.
 */
package com.cf.jimi.module.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.bean.MediaBean;
import com.cf.jimi.base.bean.MediaInfo;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.databinding.ActivityChooseMediaStorageBinding;
import com.cf.jimi.module.app.adapter.AlbumMenuAdapter;
import com.cf.jimi.module.app.adapter.MediaStorageListAdapter;
import com.cf.jimi.module.app.adapter.SelectMediaStorageListAdapter;
import com.cf.jimi.permission.Permission;
import com.cf.jimi.permission.PermissionHelper;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.FileUtils;
import com.cf.jimi.utils.MediaStorageManager;
import com.cf.jimi.utils.ViewOperateUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseMediaStorageActivity extends BaseActivity<ActivityChooseMediaStorageBinding> {

    /**
     * Request code for the camera capture, checked in onActivityResult.
     */
    public static final int CODE_CAMERA = 0x88;
    private MediaStorageListAdapter allListAdapter;
    private SelectMediaStorageListAdapter partListAdapter;
    private AlbumMenuAdapter albumMenuAdapter;
    private MediaStorageManager mediaManager;
    private String tempFileName;
    /**
     * Cap on picks, compared with the bottom strip's item count; defaults to 9 when the extra is
     * absent.
     */
    private int maxSize;//允许选择图片最大数
    private boolean isFindVideo;//是否允许选择视频
    private boolean isOnlyVideo;//是否仅筛选视频
    /**
     * Picks made earlier, shared by both adapters; null when the launcher passed none.
     */
    private List<MediaInfo> selectList;

    public static final String MAX_SIZE = "MAX_SIZE";
    public static final String FIND_VIDEO = "FIND_VIDEO";
    public static final String ONLY_VIDEO = "ONLY_VIDEO";
    public static final String MEDIA_BEANS = "MEDIA_BEANS";
    public static final String MEDIA_SELECT_LIST = "MEDIA_SELECT_LIST";
    /**
     * Request code used by all four launchers, so the caller matches it in its own
     * onActivityResult.
     */
    public static final int CODE_CUSTOMIZE = 0x77;

    /**
     * Photos only, with no earlier picks, so selectList stays null.
     */
    public static void choosePic(Activity activity, int maxSize) {
        Intent it = new Intent(activity, ChooseMediaStorageActivity.class);
        it.putExtra(MAX_SIZE, maxSize);
        it.putExtra(FIND_VIDEO, false);
        activity.startActivityForResult(it, CODE_CUSTOMIZE);
    }

    public static void choosePic(Activity activity, List<MediaInfo> selectList, int maxSize) {
        Intent it = new Intent(activity, ChooseMediaStorageActivity.class);
        it.putExtra(MAX_SIZE, maxSize);
        it.putExtra(FIND_VIDEO, false);
        it.putExtra(MEDIA_SELECT_LIST, (Serializable) selectList);
        activity.startActivityForResult(it, CODE_CUSTOMIZE);
    }

    /**
     * Sets ONLY_VIDEO and a cap of 1, so exactly one video can be returned; FIND_VIDEO is not set,
     * but the only-video branch in initMedia turns video on regardless.
     */
    public static void chooseVideo(Activity activity) {
        Intent it = new Intent(activity, ChooseMediaStorageActivity.class);
        it.putExtra(ONLY_VIDEO, true);
        it.putExtra(MAX_SIZE, 1);
        activity.startActivityForResult(it, CODE_CUSTOMIZE);
    }

    public static void choosePicVideo(Activity activity, int maxSize, boolean isFindVideo) {
        Intent it = new Intent(activity, ChooseMediaStorageActivity.class);
        it.putExtra(MAX_SIZE, maxSize);
        it.putExtra(FIND_VIDEO, isFindVideo);
        activity.startActivityForResult(it, CODE_CUSTOMIZE);
    }

    @Override
    protected void getBundle() {
        isFindVideo = mBundle.getBoolean(FIND_VIDEO, false);
        maxSize = mBundle.getInt(MAX_SIZE, 9);
        isOnlyVideo = mBundle.getBoolean(ONLY_VIDEO, false);
        // Unchecked cast from the serializable extra; it gives null when the extra is absent, and
        // that null is passed to both adapters as is.
        selectList = (List<MediaInfo>) mBundle.getSerializable(MEDIA_SELECT_LIST);
    }

    @Override
    protected void initView() {
        // Grid of all media, four columns; rvPartAcms below is a horizontal strip holding the
        // current picks.
        dataBinding.rvImgsAcms.setLayoutManager(new GridLayoutManager(mActivity, 4));
        allListAdapter = new MediaStorageListAdapter(mActivity);
        dataBinding.rvImgsAcms.setAdapter(allListAdapter);
        allListAdapter.setSelectList(selectList);

        dataBinding.rvPartAcms.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        partListAdapter = new SelectMediaStorageListAdapter(mActivity);
        dataBinding.rvPartAcms.setAdapter(partListAdapter);
        partListAdapter.setData(selectList);

        dataBinding.rvMenuAcms.setLayoutManager(new LinearLayoutManager(mActivity));
        albumMenuAdapter = new AlbumMenuAdapter(mActivity);
        dataBinding.rvMenuAcms.setAdapter(albumMenuAdapter);
        dataBinding.setIsShowMenu(false);

        ViewOperateUtils.closeRecyclerViewAnimator(dataBinding.rvImgsAcms);
    }

    @Override
    protected void initData() {
        initMedia();
        // Grid tap: a file deleted since the scan is dropped from the grid, a new pick over the
        // cap is refused, and otherwise the item is toggled in both lists.
        allListAdapter.setOnItemClickListener((view, position) -> {
            MediaInfo info = allListAdapter.getItem(position);
            if (!new File(info.getPath()).exists()) {
                allListAdapter.delete(position);
                showToast(getString(R.string.fileNotExistStr));
                return;
            }
            // Only a tap that would add a pick is blocked, e.g. with maxSize 9 and 9 picked, an
            // unpicked item shows the toast, but a picked one can still be cleared.
            if (!allListAdapter.getInfoOther(position).isChoose() && partListAdapter.getItemCount() >= maxSize) {
                showToast(getString(R.string.maxSelect));
                return;
            }
            // Adds to the strip when select reports the item as now chosen, and removes it when
            // select reports it cleared.
            if (allListAdapter.select(position)) {
                BaseLog.d("选择中的是 " + info.getPath());
                partListAdapter.add(info);
            } else {
                BaseLog.d("清除的是 " + info.getPath());
                partListAdapter.delete(info);
            }
            updataNum();
        });
        // Strip action: the matching grid item is toggled, and when select reports it as no longer
        // chosen the strip entry at that position is removed.
        partListAdapter.setOnSelectMediaStorageListener((info, position) -> {
            if (!allListAdapter.select(info)) {
                partListAdapter.delete(position);
            }
            updataNum();
        });
        albumMenuAdapter.setOnItemClickListener((view, position) -> {
            // Album tap swaps the grid to that folder's media and passes the current pick count to
            // the grid adapter.
            String parent = albumMenuAdapter.getItem(position).getParent();
            allListAdapter.setData(mediaManager.getDirMedias(parent));
            allListAdapter.setChangNum(partListAdapter.getItemCount());
            dataBinding.tvTitleAcms.setText(parent);
            dataBinding.setIsShowMenu(false);
        });
        updataNum();
    }

    private void updataNum() {
        // Confirm label followed by count/cap, e.g. " 3/9" with three picks and a cap of 9.
        dataBinding.btnAcms.setText(getString(R.string.define) + " " + partListAdapter.getItemCount() + "/" + maxSize);
    }

    private void initMedia() {
        mediaManager = new MediaStorageManager(mActivity);
        // onPreLoad shows the spinner and titles the screen with the bucket name, onUpdataFile
        // fills the grid, and onCompletion hides the spinner and fills the album menu.
        mediaManager.setOnMediaNotifyListener(new MediaStorageManager.OnMediaNotifyListener() {
            @Override
            public void onPreLoad(String bucketName) {
                ChooseMediaStorageActivity.this.showLoading();
                dataBinding.tvTitleAcms.setText(bucketName);
            }

            @Override
            public void onUpdataFile(ArrayList<MediaInfo> list) {
                allListAdapter.setItemNum(1);
                allListAdapter.setData(list);
            }

            @Override
            public void onCompletion(ArrayList<MediaInfo> menuList) {
                ChooseMediaStorageActivity.this.dismissLoading();
                albumMenuAdapter.setData(menuList);
            }
        });
        mediaManager.setOnFilterListener(new MediaStorageManager.OnFilterListener() {
            @Override
            public boolean onFilterPhoto(String path) {
                // Answers false for paths ending in .gif; the video filter answers true for every
                // path.
                return !path.endsWith(".gif");
            }

            @Override
            public boolean onFilterVideo(String path) {
                return true;
            }
        });
        //判断是否过滤视频
        if (isOnlyVideo) {
            // Only-video mode turns photos off and video on; otherwise photos keep the manager's
            // setting and video follows isFindVideo. InfoOther is the class of per-item state that
            // getInfoOther returns.
            mediaManager.setAllName(getString(R.string.album)).setOtherInfo(InfoOther.class)
                    .setFindVideo(true).setFindPhoto(false).start();
        } else {
            mediaManager.setAllName(getString(R.string.album)).setOtherInfo(InfoOther.class)
                    .setFindVideo(isFindVideo).start();
        }
    }

    /**
     * After the camera permission is granted, sends the capture app a URI for a new timestamped
     * .png in TEMP_PATH_DIR, creating the folder if needed; the name is kept in tempFileName for
     * onActivityResult.
     */
    public void openCamera(View view) {
        if (FastClickUtil.isFastClick()) return;
        PermissionHelper.newInstance(mActivity).requestPermissions(new String[]{Manifest.permission.CAMERA},
                new PermissionHelper.SimplePermissionFragmentListener() {
                    @Override
                    public void onRefuseResults(List<Permission> permissions, final boolean isAllOk, boolean isClickNo) {
                        if (isAllOk) {
                            tempFileName = Constants.TEMP_PATH_DIR + System.currentTimeMillis() + ".png";
                            File dirFile = new File(Constants.TEMP_PATH_DIR);
                            if (!dirFile.exists())
                                dirFile.mkdirs();
                            //启动
                            Intent intent = new Intent();
                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getFileUri(mActivity, new File(tempFileName)));
                            // Lets the camera app read and write the file behind the URI passed as
                            // EXTRA_OUTPUT.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            mActivity.startActivityForResult(intent, CODE_CAMERA);
                        } else {
                            // When isClickNo is true the permission prompt is shown again;
                            // otherwise a refusal does nothing.
                            if (isClickNo) {
                                PermissionHelper.requestDialogAgain(mActivity, permissions);
                            }
                        }
                    }
                });
    }

    public void openMenu(View view) {
        if (FastClickUtil.isFastClick()) return;
        dataBinding.setIsShowMenu(!dataBinding.getIsShowMenu());
    }

    public void confirmSelect(View view) {
        if (FastClickUtil.isFastClick()) return;
        // With nothing picked the screen closes without setting a result.
        if (partListAdapter.getItemCount() == 0) {
            finish();
            return;
        }
        ArrayList<MediaBean> list = new ArrayList<>();
        // Copies path, size and orientation of each pick in strip order; only videos also get a
        // cover thumbnail and a duration.
        for (MediaInfo info : partListAdapter.getData()) {
            MediaBean mediaBean = new MediaBean(info.getPath());
            mediaBean.setWidth(info.getWidth());
            mediaBean.setHeight(info.getHeight());
            mediaBean.setOrientation(info.getOrientation());
            if (info.isVideo()) {
                mediaBean.setCover(info.getThumbnailPath());
                mediaBean.setTime(info.getTime());
            }
            list.add(mediaBean);
        }
        returnResult(list);
    }

    /**
     * Result is RESULT_OK with the list under MEDIA_BEANS, then the screen finishes.
     */
    private void returnResult(ArrayList<MediaBean> list) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(MEDIA_BEANS, list);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera may outlive this screen (rotation, process death): its file name comes back
        // with the recreated screen.
        outState.putString("tempFileName", tempFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        tempFileName = savedInstanceState.getString("tempFileName");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns only when the capture file exists, so a cancelled capture leaves the picker
        // open; the shot comes back alone, with only its path and no size or orientation.
        if (requestCode == CODE_CAMERA && new File(tempFileName).exists()) {
            BaseLog.d("获取到地址 " + tempFileName);
            ArrayList<MediaBean> list = new ArrayList<>();
            list.add(new MediaBean(tempFileName));
            returnResult(list);
        }
    }

    @Override
    protected void onDestroy() {
        // Null check covers a screen torn down before initMedia ran; the manager is released
        // before the base class tears down.
        if (mediaManager != null) mediaManager.destroy();
        super.onDestroy();
    }

    /**
     * Per-item state for the grid: isChoose is read when a tap is checked against the cap.
     */
    public static class InfoOther implements Serializable {
        private boolean isChoose = false;
        private int num = 0;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
