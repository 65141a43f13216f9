/*
 * Binds offline orders into list rows, showing a status label and at most one action button chosen
 * by each order's status. bindData sets the bean, then setState picks the label and the button.
 * Each button's handler checks FastClickUtil and then calls a listener the screen registers, and a
 * row tap opens the order's detail screen by id. The listener is read when a button is tapped, so
 * it may be set after rows are bound.
 */
package com.cf.jimi.module.user.adapter;

import android.content.Context;
import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.aliyun.utils.FastClickUtil;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterOfflineOrderListBinding;
import com.cf.jimi.module.offline.activity.OfflineOrderDetailActivity;
import com.cf.jimi.module.offline.bean.OfflineOrderBean;

public class OfflineOrderListAdapter extends BaseDataBindingAdapter<OfflineOrderBean> {

    public OfflineOrderListAdapter(Context mActivity) {
        super(mActivity, R.layout.adapter_offline_order_list, null);
    }

    @Override
    public void bindData(DataBindingVH holder, OfflineOrderBean item, int position) {
        AdapterOfflineOrderListBinding binding = (AdapterOfflineOrderListBinding) holder.getDataBinding();
        binding.setBean(item);
        setState(binding, item);
        binding.executePendingBindings();
    }

    @Override
    protected void initVH(DataBindingVH holder) {
        // The item is looked up at tap time from the holder's current layout position, and only
        // the order id is passed to the detail screen.
        holder.getDataBinding().getRoot().setOnClickListener(v -> OfflineOrderDetailActivity.detail(mActivity, getItem(holder.getLayoutPosition()).getId()));
    }

    /**
     * All three buttons and the label are hidden first on every bind, so a recycled row never
     * keeps a button from its previous status. A "completed" order gets no button, an unknown
     * status shows nothing, and a null status throws NullPointerException in the switch.
     */
    private void setState(AdapterOfflineOrderListBinding binding, OfflineOrderBean bean) {
        binding.btnStatus1.setVisibility(View.GONE);
        binding.btnStatus2.setVisibility(View.GONE);
        binding.btnStatus3.setVisibility(View.GONE);
        binding.tvStatus.setVisibility(View.GONE);
        switch (bean.getStatus()) {
            case "pendingPayment":

                binding.tvStatus.setText(mActivity.getString(R.string.prePayment));
                binding.btnStatus1.setText(mActivity.getString(R.string.prePayment1));
                binding.btnStatus1.setVisibility(View.VISIBLE);
                binding.tvStatus.setVisibility(View.VISIBLE);

                // The lambda captures this row's bean, and the next bind replaces it, so a tap
                // reports the order the row now shows. A tap that FastClickUtil reports as too
                // quick is dropped, and without a listener nothing happens.
                binding.btnStatus1.setOnClickListener(v -> {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (onOfflineOrderListener != null) {
                        onOfflineOrderListener.onPayment(bean);
                    }
                });

                break;
            case "usable":

                binding.tvStatus.setText(mActivity.getString(R.string.preUse));
                binding.btnStatus2.setText(mActivity.getString(R.string.preUse1));
                binding.btnStatus2.setVisibility(View.VISIBLE);
                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.btnStatus2.setOnClickListener(v -> {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (onOfflineOrderListener != null) {
                        onOfflineOrderListener.onToUse(bean);
                    }
                });

                break;
            case "used":
                binding.tvStatus.setText(mActivity.getString(R.string.preEvaluate));
                binding.btnStatus3.setText(mActivity.getString(R.string.evaluation));
                binding.btnStatus3.setVisibility(View.VISIBLE);
                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.btnStatus3.setOnClickListener(v -> {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (onOfflineOrderListener != null) {
                        onOfflineOrderListener.onEvaluation(bean);
                    }
                });
                break;
            case "completed":
                binding.tvStatus.setText(mActivity.getString(R.string.completed));
                binding.tvStatus.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }

    /**
     * Null until setOnOfflineOrderListener is called; each click handler checks it for null at tap
     * time.
     */
    private OnOfflineOrderListener onOfflineOrderListener;

    public void setOnOfflineOrderListener(OnOfflineOrderListener onOfflineOrderListener) {
        this.onOfflineOrderListener = onOfflineOrderListener;
    }

    /**
     * These are the callbacks the screen implements. setState calls onPayment, onToUse and
     * onEvaluation, one for each status that shows a button.
     */
    public interface OnOfflineOrderListener {
        void onPayment(OfflineOrderBean bean);

        void onCancel(OfflineOrderBean bean);

        void onToUse(OfflineOrderBean bean);

        void onEvaluation(OfflineOrderBean bean);

        void onDelete(OfflineOrderBean bean);

        void onRefund(OfflineOrderBean bean);
    }
}
