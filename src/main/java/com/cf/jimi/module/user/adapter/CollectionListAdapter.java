/*
 * Binds offline products into list rows, each showing the product bean plus a star rating and
 * score text taken from its merchant, and opens that product's details screen when a row is
 * tapped.
 */
package com.cf.jimi.module.user.adapter;

import android.content.Context;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterCollectionListBinding;
import com.cf.jimi.module.offline.activity.OfflineProductDetailsActivity;
import com.cf.jimi.module.offline.bean.OfflineProductBean;

public class CollectionListAdapter extends BaseDataBindingAdapter<OfflineProductBean> {
    public CollectionListAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_collection_list, null);
    }

    @Override
    public void bindData(DataBindingVH holder, OfflineProductBean item, int position) {
        AdapterCollectionListBinding binding = (AdapterCollectionListBinding) holder.getDataBinding();
        binding.setBean(item);
        // The merchant score divided by 20 gives the rating, so a score of 90 becomes 4.5. The
        // same quotient fills the scroeStr text. A product with no merchant throws
        // NullPointerException here.
        binding.rb.setRating((float) (item.getOfflineMerchant().getScore() * 1.0 / 20));
        binding.tvScore.setText(mActivity.getString(R.string.scroeStr, (float) (item.getOfflineMerchant().getScore() * 1.0 / 20)));
        binding.executePendingBindings();
    }

    @Override
    protected void initVH(DataBindingVH holder) {
        // The position is read when the tap happens, not at bind time, so the row opens the item
        // it currently shows even after inserts or removals.
        holder.getDataBinding().getRoot().setOnClickListener(v -> OfflineProductDetailsActivity.details(mActivity, getItem(holder.getLayoutPosition())));
    }
}
