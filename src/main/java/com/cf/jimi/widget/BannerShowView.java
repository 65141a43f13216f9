/*
 * Shows a zero-based page index as a one-based "current/total" label and rewrites the text
 * whenever either value changes.
 */
package com.cf.jimi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 轮播图页码指示，显示"当前页/总页数"，如"1/5"
 */
public class BannerShowView extends AppCompatTextView {

    /**
     * 当前页，从0开始
     */
    private int current;
    private int total;

    public BannerShowView(Context context) {
        this(context, null);
    }

    public BannerShowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        updateText();
    }

    /**
     * @param current 当前页下标，从0开始
     */
    public void setCurrent(int current) {
        this.current = current;
        updateText();
    }

    public void setTotal(int total) {
        this.total = total;
        updateText();
    }

    private void updateText() {
        // With no pages the label reads 0/0 rather than 1/0; current 2 with total 5 shows 3/5.
        setText((total == 0 ? 0 : current + 1) + "/" + total);
    }
}
