// Stand-in for the outside UI/utility library's EasyToast: a short toast.
package com.vcwork.library.widget;

import android.content.Context;
import android.widget.Toast;

public class EasyToast {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
