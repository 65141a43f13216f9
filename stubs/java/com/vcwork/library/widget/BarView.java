// Stand-in for the outside UI/utility library's BarView: the status bar's place at the top of a
// screen that draws under a transparent status bar.
package com.vcwork.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.vcwork.library.widget.statusbar.StatusBarUtils;

/**
 * A FrameLayout padded at the top by the status bar's height, so an empty one is exactly as high
 * as the status bar and any children sit below it.
 */
public class BarView extends FrameLayout {

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(getPaddingLeft(), getPaddingTop() + StatusBarUtils.getStatusBarHeight(context),
                getPaddingRight(), getPaddingBottom());
    }
}
