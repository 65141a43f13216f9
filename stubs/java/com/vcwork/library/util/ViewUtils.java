// Stand-in for the outside UI/utility library's ViewUtils: screen size.
package com.vcwork.library.util;

import android.content.Context;

public class ViewUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
