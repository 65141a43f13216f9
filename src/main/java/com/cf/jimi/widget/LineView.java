/*
 * A plain View with the two standard constructors, so it can be placed in XML layouts and styled
 * through attributes.
 */
package com.cf.jimi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 分隔线
 */
public class LineView extends View {

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
