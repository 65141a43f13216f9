/*
 * Shows chosen media as a list of bound rows whose delete icon forwards the MediaInfo and its
 * bind-time position to OnSelectMediaStorageListener; the adapter itself removes nothing, so the
 * listener must change the data.
 */
package com.cf.jimi.module.app.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.base.bean.MediaInfo;
import com.cf.jimi.databinding.AdapterSelectMediaStorageListBinding;

public class SelectMediaStorageListAdapter extends BaseDataBindingAdapter<MediaInfo> {
    private OnSelectMediaStorageListener onSelectMediaStorageListener;

    public SelectMediaStorageListAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_select_media_storage_list, null);
    }

    public void setOnSelectMediaStorageListener(OnSelectMediaStorageListener onSelectMediaStorageListener) {
        this.onSelectMediaStorageListener = onSelectMediaStorageListener;
    }

    /**
     * Callback for the delete icon; the listener decides how the item is removed.
     */
    public interface OnSelectMediaStorageListener {
        void onDelete(MediaInfo mediaInfo, int index);
    }

    @Override
    protected void initVH(DataBindingVH vh) {
        vh.getDataBinding().getRoot().setOnClickListener(v -> {

        });
    }

    @Override
    public void bindData(DataBindingVH vh, MediaInfo mediaInfo, int index) {
        AdapterSelectMediaStorageListBinding binding = (AdapterSelectMediaStorageListBinding) vh.getDataBinding();
        binding.setBean(mediaInfo);
        // Set on every bind so a recycled row reports its current item; with no listener set the
        // tap does nothing.
        binding.ivDeleteAsmsl.setOnClickListener(v -> {
            if (onSelectMediaStorageListener != null) {
                onSelectMediaStorageListener.onDelete(mediaInfo, index);
            }
        });
        binding.executePendingBindings();
    }
}
