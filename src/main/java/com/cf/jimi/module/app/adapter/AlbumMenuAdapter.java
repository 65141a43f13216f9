/*
 * Shows each MediaInfo in the picker's album-switch bottom-sheet list by handing it to the
 * adapter_album_menu row binding, which fills the row views itself.
 */
package com.cf.jimi.module.app.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.base.bean.MediaInfo;
import com.cf.jimi.databinding.AdapterAlbumMenuBinding;

//图片选择器 相册切换 底部弹窗适配器
public class AlbumMenuAdapter extends BaseDataBindingAdapter<MediaInfo> {
    public AlbumMenuAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_album_menu, null);
    }

    @Override
    public void bindData(DataBindingVH vh, MediaInfo mediaInfo, int position) {
        AdapterAlbumMenuBinding binding = (AdapterAlbumMenuBinding) vh.getDataBinding();
        binding.setBean(mediaInfo);

        // Applies the new bean at once instead of on the next frame, so a recycled row never
        // briefly shows the previous album.
        binding.executePendingBindings();
    }
}
