// Stand-in for the outside UI/utility library's StatusBarUtils: status bar colour and icon mode.
package com.vcwork.library.widget.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * statusBarMode lets the content draw under the status bar, paints the bar with the given colour
 * (transparent by default) and picks dark or light icons. Screens that should not draw under it
 * call setContentViewFitsSystemWindows(activity, true).
 */
public class StatusBarUtils {

    /**
     * Transparent bar with light icons.
     */
    public static void statusBarMode(Activity activity) {
        statusBarMode(activity, false);
    }

    /**
     * Transparent bar; darkText picks dark icons and text for a light background.
     */
    public static void statusBarMode(Activity activity, boolean darkText) {
        statusBarMode(activity, darkText, Color.TRANSPARENT);
    }

    public static void statusBarMode(Activity activity, boolean darkText, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Sets fitsSystemWindows on the content view's root, which then keeps clear of the bars.
     */
    public static void setContentViewFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fits);
            root.requestApplyInsets();
        }
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
