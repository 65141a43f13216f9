/*
 * Turns each tag string into a view for the tag widget, writing the text into tv_aot of
 * adapter_offline_tag.
 */
package com.cf.jimi.module.offline.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cf.jimi.R;
import com.cf.jimi.widget.tag.TagAdapter;

import java.util.List;

//线下标签适配器
public class OfflineTagAdapter extends TagAdapter<String> {
    public OfflineTagAdapter(Context context, List<String> list) {
        super(context, R.layout.adapter_offline_tag, list);
    }

    @Override
    public TextView onBindTextView(View view, int position, String s) {
        TextView textView = view.findViewById(R.id.tv_aot);
        textView.setText(s);
        return textView;
    }
}
