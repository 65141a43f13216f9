/*
 * Process-wide singleton that keeps a stack of live activities, added and removed by the caller,
 * so groups of them can be finished by class or all at once.
 */
package com.cf.jimi.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理
 */
public class AppManager {

    private static AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        // Created lazily on first call; the instance then lives as long as the process.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束指定类的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy so removing from activityStack inside the loop does not throw
        // ConcurrentModificationException; matching is by exact class, so subclasses of cls stay
        // open.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Emptied here in one step rather than depending on later removeActivity calls for each
        // finished activity.
        activityStack.clear();
    }
}
