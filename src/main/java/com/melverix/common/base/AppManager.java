/*
 * Keeps one process-wide stack of live activities. BaseActivity pushes itself in onCreate and
 * removes itself in onDestroy. The finish methods take activities off the stack and call finish()
 * on them. Stack order is creation order, so the last element is the newest activity. Calls are
 * expected on the main thread, and nothing here synchronizes them.
 */
package com.melverix.common.base;

import android.app.Activity;
import android.os.Process;

import java.util.Iterator;
import java.util.Stack;

/**
 * activity 栈管理：BaseActivity 创建时入栈，销毁时出栈。
 */
public class AppManager {

    /**
     * The stack is static and created on the first addActivity. Every method checks it for null,
     * so calls made before any activity exists do nothing or return null.
     */
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * Creates the single instance on the first call. All instances would share the static stack
     * anyway.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activityStack != null) {
            // Stack.remove(Object) drops only the first matching entry. An activity added twice
            // would stay in the stack once.
            activityStack.remove(activity);
        }
    }

    /**
     * 栈顶的 activity，栈空时为 null
     */
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            removeActivity(activity);
            // The isFinishing check avoids finishing an activity twice when this is called from
            // code that is already finishing it.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束该类的全部 activity
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack == null) {
            return;
        }
        // The loop removes entries through the iterator so that it can delete while iterating
        // without a ConcurrentModificationException.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 该类在栈中的第一个 activity，没有时为 null
     */
    public Activity getActivity(Class<?> cls) {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        // finish() only schedules destruction, so the stack does not change during this loop.
        // clear() then empties it, and the removeActivity calls that later come from onDestroy
        // find nothing to remove.
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束除当前 activity 以外的全部 activity
     */
    public void finishNotNowAllActivity(Activity now) {
        if (activityStack == null) {
            return;
        }
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // The comparison is by identity. If `now` is not in the stack at all, every activity
            // is finished.
            if (activity != now) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 退出应用
     */
    public void AppExit() {
        try {
            finishAllActivity();
            // The process is killed only after every activity has been asked to finish. If
            // anything throws first, the exception is printed and the process keeps running.
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
