/*
 * Lists tickets. Tapping a row toggles whether its code image is shown, with at most one row
 * expanded. Each row also shows a status label, an alpha value and the code text split into groups
 * of four.
 */
package com.cf.jimi.module.offline.adapter;

import android.content.Context;
import android.view.View;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseDataBindingAdapter;
import com.cf.jimi.base.DataBindingVH;
import com.cf.jimi.databinding.AdapterTicketListBinding;
import com.cf.jimi.module.offline.bean.TicketBean;
import com.cf.jimi.utils.DataBindingHelper;
import com.cf.jimi.utils.Utils;
import com.google.zxing.WriterException;

/**
 * 票据列表
 */
public class TicketListAdapter extends BaseDataBindingAdapter<TicketBean> {
    /**
     * Adapter position of the single expanded row, or -1 when none is expanded.
     */
    private int select = -1;

    public TicketListAdapter(Context context) {
        super(context, R.layout.adapter_ticket_list, null);
    }

    @Override
    public void bindData(DataBindingVH vh, TicketBean bean, int position) {
        AdapterTicketListBinding dataBinding = (AdapterTicketListBinding) vh.getDataBinding();
        dataBinding.setBean(bean);
        dataBinding.clAtl.setOnClickListener(view -> {
            // Tapping the expanded row collapses it, and tapping another moves the expansion
            // there. notifyDataSetChanged rebinds every row so the previous one hides its image.
            if (select == position)
                select = -1;
            else select = position;
            notifyDataSetChanged();
        });
        try {
            // Bitmap is built from the ticket code by Utils.str2bitmap; a WriterException is only
            // printed, and binding continues.
            DataBindingHelper.drawableImage(dataBinding.ivCodeAtl, Utils.str2bitmap(bean.getCode()));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Usable tickets are fully opaque and used ones faded to 0.3; any other status sets
        // neither text nor alpha.
        switch (bean.getStatus()) {
            case "usable"://可用
                dataBinding.tvStatusAtl.setText("待使用");
                dataBinding.getRoot().setAlpha(1.0f);
                break;
            case "used"://已使用
                dataBinding.tvStatusAtl.setText("已使用");
                dataBinding.getRoot().setAlpha(0.3f);
                break;
        }
        if (select == position)
            dataBinding.ivCodeAtl.setVisibility(View.VISIBLE);
        else dataBinding.ivCodeAtl.setVisibility(View.GONE);
        // Adds a space after each full run of four characters, e.g. "123456789" becomes "1234 5678
        // 9".
        dataBinding.tvCodeAtl.setText(bean.getCode().replaceAll("(.{4})", "$1 "));
        dataBinding.executePendingBindings();

    }
}
