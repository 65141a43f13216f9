/*
 * Colors part of a string using a color resource resolved through ContextCompat and returns the
 * span builder as the display text. Because the span is exclusive at both ends, characters
 * inserted later at either edge of the range do not take the color.
 */
package com.cf.jimi.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * 文字样式
 */
public class TextViewUtils {

    /**
     * 给text的[start, end)部分设置颜色
     *
     * @param colorRes 颜色资源id
     */
    public static CharSequence setTextColor(String text, int colorRes, int start, int end, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
