/*
 * Starts the system package installer for an APK file by wrapping the file in a FileProvider
 * content URI and granting the receiving app read access to it. A provider must be declared in the
 * manifest under the authority built in getFileUri, with a path that covers the file.
 */
package com.cf.jimi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 打开安装包，调起系统安装界面
     */
    public static void openFile(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getFileUri(activity, file), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * 通过FileProvider取文件的uri，authority为"包名.fileprovider"
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
