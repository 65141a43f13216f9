/*
 * Supplies TagLayout's children: it counts and returns items from its list, and getView inflates
 * layoutId for one item and hands the view to the subclass's onBindTextView to fill.
 */
package com.cf.jimi.widget.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TagLayout的适配器：每一项用layoutId布局，由子类填充文字
 */
public abstract class TagAdapter<T> {

    protected Context mContext;
    private final int layoutId;
    private final List<T> mData;

    public TagAdapter(Context context, int layoutId, List<T> list) {
        this.mContext = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getCount returns 0 and TagLayout adds no views.
        this.mData = list == null ? new ArrayList<>() : list;
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * 创建第position项的视图
     */
    public View getView(ViewGroup parent, int position) {
        // Inflated against the parent so it gets its layout params, but not attached;
        // TagLayout.addView attaches it.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        onBindTextView(view, position, getItem(position));
        return view;
    }

    /**
     * 填充一项
     *
     * @param view 该项的布局
     * @return 显示文字的TextView
     */
    public abstract TextView onBindTextView(View view, int position, T item);
}
