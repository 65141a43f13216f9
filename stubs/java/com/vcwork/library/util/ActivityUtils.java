// Stand-in for the outside UI/utility library's ActivityUtils: screen navigation.
package com.vcwork.library.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * showNext starts the next screen and keeps the current one; toNext starts it and finishes the
 * current one.
 */
public class ActivityUtils {

    public static void showNext(Activity activity, Class<?> cls) {
        showNext(activity, cls, null);
    }

    public static void showNext(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public static void toNext(Activity activity, Class<?> cls) {
        toNext(activity, cls, null);
    }

    public static void toNext(Activity activity, Class<?> cls, Bundle bundle) {
        showNext(activity, cls, bundle);
        activity.finish();
    }
}
