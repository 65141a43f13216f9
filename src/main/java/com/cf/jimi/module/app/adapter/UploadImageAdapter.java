/*
 * Grid for picking up to max images, where an UploadImageBean flagged isAdd acts as the add tile
 * kept at the start of the list. The tile is added by addAdd and dropped by checkShowAdd or
 * deleteAdd once the real images reach max; add calls checkShowAdd on every insert, and the delete
 * icon calls addAdd again when the count falls below max. Tapping the tile, or an image while the
 * tile is present, asks for storage permission and opens ChooseMediaStorageActivity with the
 * current image paths; with no tile an image tap opens LookImageActivity. hasAdd and getImages
 * scan the data each call, so no count is cached.
 */
package com.cf.jimi.module.app.adapter;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.base.bean.MediaInfo;
import com.cf.jimi.base.bean.UploadImageBean;
import com.cf.jimi.databinding.AdapterUploadImageBinding;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;
import com.cf.jimi.module.app.activity.LookImageActivity;
import com.cf.jimi.permission.Permission;
import com.cf.jimi.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends BaseDataBindingAdapter<UploadImageBean> {
    private boolean isDel;
    /**
     * Cap on real images; the add tile is not counted.
     */
    int max = 5;
    private OnClick onClick;

    public UploadImageAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_upload_image, null);
    }

    public UploadImageAdapter(Context mActivity, boolean isDel) {
        super(mActivity, R.layout.adapter_upload_image, null);
        this.isDel = isDel;
    }

    @Override
    public void add(int index, UploadImageBean item) {
        // Example with max 5: four images plus the tile, adding a fifth makes getImages return 5,
        // so the tile is removed.
        super.add(index, item);
        checkShowAdd();
    }

    @Override
    public void bindData(DataBindingVH vh, UploadImageBean imageBean, int i) {
        AdapterUploadImageBinding binding = (AdapterUploadImageBinding) vh.getDataBinding();
        binding.setBean(imageBean);
        binding.executePendingBindings();
        // Delete icons show on images only while the add tile is present and deletion is enabled.
        // A full grid shows none. Set after the binding, which would show one on every image.
        if (hasAdd() && !imageBean.isAdd()) {//有添加按钮
            if (isDel) {//并且能删除图片时显示删除按钮
                binding.ivDelete.setVisibility(View.VISIBLE);
            } else {
                binding.ivDelete.setVisibility(View.GONE);
            }
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }
        // Deletes the bound position i, then re-adds the tile if now below max; e.g. five images
        // with no tile, deleting one leaves 4 < 5, so the tile returns at the start.
        binding.ivDelete.setOnClickListener(v -> {
            delete(i);
            if (getImages().size() < max) {//如果不足 则添加 添加按钮
                addAdd();
            }
        });
        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no add tile the grid is full, so a tap only previews the image.
                if (!hasAdd()) {
                    LookImageActivity.look(mActivity, imageBean.getUrl());
                } else {
                    // With the tile present, tapping an image opens the picker as the tile does;
                    // the read and write storage permissions are requested first.
                    PermissionHelper.newInstance((FragmentActivity) mActivity).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.SimplePermissionFragmentListener() {
                        @Override
                        public void onRefuseResults(List<Permission> permissions, boolean isAllPass, boolean isPermanentlyRefuse) {
                            // The current image URLs go to the picker as MediaInfo paths so it can
                            // show them as already chosen.
                            if (isAllPass) {
                                //有添加按钮
                                List<MediaInfo> list = new ArrayList<>();
                                List<UploadImageBean> images = getImages();
                                for (int j = 0; j < images.size(); j++) {
                                    MediaInfo mediaInfo = new MediaInfo();
                                    mediaInfo.setPath(images.get(j).getUrl());
                                    list.add(mediaInfo);
                                }
                                ChooseMediaStorageActivity.choosePic(mActivity, list, max);
                            } else {
                                // Only a permanent refusal brings up the permission dialog again;
                                // a plain refusal does nothing.
                                if (isPermanentlyRefuse) {
                                PermissionHelper.requestDialogAgain(mActivity, permissions);}

                            }
                        }
                    });
                }
            }
        });
    }

    public void addAdd() {
        // Returns early so the list never holds more than one add tile.
        if (hasAdd()) {
            return;
        }
        UploadImageBean uploadImageBean = new UploadImageBean();
        uploadImageBean.setAdd(true);
        addStart(uploadImageBean);//添加在最前面
        // The click listener is set again on each call; it reacts only when the clicked item is
        // the tile and ignores images.
        setOnItemClickListener((view, position) -> {
            if (getItem(position).isAdd()) {
                //添加点击事件
                PermissionHelper.newInstance((FragmentActivity) mActivity).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.SimplePermissionFragmentListener() {
                    @Override
                    public void onRefuseResults(List<Permission> permissions, boolean isAllPass, boolean isPermanentlyRefuse) {
                        if (isAllPass) {
                            List<MediaInfo> list = new ArrayList<>();
                            List<UploadImageBean> images = getImages();
                            for (int j = 0; j < images.size(); j++) {
                                MediaInfo mediaInfo = new MediaInfo();
                                mediaInfo.setPath(images.get(j).getUrl());
                                list.add(mediaInfo);
                            }
                            ChooseMediaStorageActivity.choosePic(mActivity, list, max);
                        } else {
                            if (isPermanentlyRefuse) {
                            PermissionHelper.requestDialogAgain(mActivity, permissions);}

                        }
                    }
                });
            }

        });
    }

    /**
     * Only removes the tile once max is reached; it never adds one.
     */
    public void checkShowAdd() {//检查显示添加按钮
        if (hasAdd()) {
            if (getImages().size() >= max) {
                deleteAdd();
            }
        }
    }

    public boolean hasAdd() {
        for (UploadImageBean uploadImageBean : getData()) {
            if (uploadImageBean.isAdd()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list holding only the real images, in grid order.
     */
    public List<UploadImageBean> getImages() {
        List<UploadImageBean> list = new ArrayList<>();
        for (UploadImageBean uploadImageBean : getData()) {
            if (!uploadImageBean.isAdd()) {
                list.add(uploadImageBean);
            }
        }
        return list;
    }

    /**
     * The hasAdd check makes sure index is found, so delete never gets -1.
     */
    public void deleteAdd() {
        if (hasAdd()) {
            int index = -1;
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).isAdd()) {
                    index = i;
                }

            }
            delete(index);

        }
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }


    public int getMax() {
        return max;
    }

    /**
     * The tile is not rechecked here; it changes only on a later add, delete or checkShowAdd call.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick(UploadImageBean imageBean, int index);

        void onAdd();

        void onRemove(UploadImageBean imageBean, int index);
    }
}
