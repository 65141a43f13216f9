// Stand-in for Tencent Bugly's CrashReport (the crash-report service): reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /** No crash-report service here: installs no handler and sends nothing. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
