/*
 * Backs the media picker grid, where each MediaInfo carries a ChooseMediaStorageActivity.InfoOther
 * in its otherObj holding the chosen flag and the number on its badge. select toggles an item,
 * giving it the next number from itemNum or, on deselect, shifting every higher number down by one
 * and refreshing only the rows that changed. bindData restores an earlier selection from
 * selectList, numbering those items by their order in that list and advancing itemNum to match.
 * The counter and the InfoOther objects are the shared state, so setItemNum or setChangNum must
 * agree with what is already chosen.
 */
package com.cf.jimi.module.app.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.base.bean.MediaInfo;
import com.cf.jimi.databinding.AdapterMediaStorageListBinding;
import com.cf.jimi.module.app.activity.ChooseMediaStorageActivity;

import java.util.ArrayList;
import java.util.List;

public class MediaStorageListAdapter extends BaseDataBindingAdapter<MediaInfo> {
    /**
     * Number the next chosen item will get; starting at 1, it makes the first pick show badge 1.
     */
    private int itemNum = 1;
    private List<MediaInfo> selectList;//之前已选择的

    public MediaStorageListAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_media_storage_list, null);
    }


    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Sets the next number one past the given count, e.g. 3 already chosen gives 4.
     */
    public void setChangNum(int itemNum) {
        this.itemNum = itemNum + 1;
    }

    /**
     * @param mediaInfo 点击图片
     * @return true为选中状态 false为没选中状态
     */
    public boolean select(MediaInfo mediaInfo) {
        // If several items share the path, the last one's position is kept for refresh.
        int index = -1;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getPath().equals(mediaInfo.getPath())) {
                index = i;
            }
        }
        List<Integer> list = new ArrayList<>();
        ChooseMediaStorageActivity.InfoOther other = getInfoOther(mediaInfo);
        list.add(index);
        if (other.isChoose()) {
            // Example: badges 1, 2 and 3 with 2 removed; badge 3 becomes 2, itemNum drops from 4
            // to 3, and that row joins the refresh list.
            int removedNum = other.getNum();//删除了一张
            itemNum--;
            for (int i = 0; i < getData().size(); i++) {//比他排位靠后的都会改变一次图片角标index
                ChooseMediaStorageActivity.InfoOther itemOther = getInfoOther(getItem(i));
                if (itemOther.isChoose()) {
                    if (itemOther.getNum() > removedNum) {
                        itemOther.setNum(itemOther.getNum() - 1);//序号-1
                        list.add(i);//序号变化的角标 也需要一个局部刷新
                    }
                }
            }
        } else {//未选中 增加
            // Takes the current counter, then advances it for the next pick.
            other.setNum(itemNum++);
        }
        // Toggled only after the numbering above, because that branch depends on the old state.
        other.setChoose(!other.isChoose());
        for (Integer i : list) {
            notifyItemChanged(i);
        }
        // Returns the state after the toggle.
        return other.isChoose();
    }

    public boolean select(int index) {
        return select(getItem(index));
    }

    /**
     * select and bindData expect every item's otherObj to be an InfoOther already.
     */
    public ChooseMediaStorageActivity.InfoOther getInfoOther(MediaInfo mediaInfo) {
        return (ChooseMediaStorageActivity.InfoOther) mediaInfo.getOtherObj();
    }

    public ChooseMediaStorageActivity.InfoOther getInfoOther(int index) {
        return getInfoOther(getItem(index));
    }

    @Override
    public void bindData(DataBindingVH vh, MediaInfo mediaInfo, int index) {
        AdapterMediaStorageListBinding binding = (AdapterMediaStorageListBinding) vh.getDataBinding();
        binding.setBean(mediaInfo);
        // Items found in the earlier selection list are marked chosen, numbered by their 1-based
        // position in that list, once: the earlier item then shares this item's state.
        if (selectList != null) {
            for (int j = 0; j < selectList.size(); j++) {
                MediaInfo selectedInfo = selectList.get(j);
                if (selectedInfo.getOtherObj() == null && selectedInfo.getPath().equals(mediaInfo.getPath())) {
                    ChooseMediaStorageActivity.InfoOther infoOther = getInfoOther(mediaInfo);
                    infoOther.setChoose(true);
                    infoOther.setNum(j + 1);
                    // Advances the counter so picks made after the restore continue after the
                    // restored numbers.
                    itemNum++;
                    selectedInfo.setOtherObj(infoOther);
                }
            }
        }
        binding.setOther(getInfoOther(mediaInfo));
        binding.executePendingBindings();
    }


    public List<MediaInfo> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<MediaInfo> selectList) {
        this.selectList = selectList;
    }
}
