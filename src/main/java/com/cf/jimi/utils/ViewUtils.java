/*
 * Checks whether an activity class resolves to the root activity of one of up to ten running
 * tasks, and reports false on any failure.
 */
package com.cf.jimi.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ViewUtils {
    /**
     * 判断指定的Activity是否为运行中任务的根Activity
     * @param context
     * @param activityClazz
     * @return
     */
    public static boolean isLaunchedActivity(Context context, Class<?> activityClazz){
        try{
            Intent intent = new Intent(context, activityClazz);
            // 根据包名和跳转的Activity，获取Intent中的ComponentName。
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            // A class the package manager cannot resolve yields null, and the method then returns
            // false.
            if(componentName != null){
                ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
                // 获取最多10个运行中的任务。
                List<ActivityManager.RunningTaskInfo> runningTaskInfos =
                        activityManager.getRunningTasks(10);
                // getRunningTasks is deprecated, and recent Android releases report only the
                // caller's own tasks through it. Any exception, such as a missing service, is
                // printed and gives false.
                for(ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos){
                    // 判断任务的根Activity是否为指定Activity。
                    if(taskInfo.baseActivity.equals(componentName)){
                        return true;
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
