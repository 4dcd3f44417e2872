/*
 * Follows every activity's lifecycle once registered with the Application, keeping a weak
 * reference to the most recently created or resumed activity and a set of started activities. When
 * that set empties outside a configuration change, it marks the app as in the background and posts
 * CommonEvent 1000 on RxBus. When the first activity starts again after that, it clears the mark
 * and posts 1016.
 */
package com.melverix.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.common.event.CommonEvent;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import app.common.rxbus.RxBus;

/**
 * 记录最上层（最近恢复）的 activity；应用退到后台时发 1000，从后台回到前台时发 1016（MainActivity 注册并订阅）
 */
public class MyLifeHelper implements Application.ActivityLifecycleCallbacks {

    private static MyLifeHelper instance;
    /**
     * Weak, so a finished activity can still be collected; getTopActivity then returns null.
     */
    private WeakReference<Activity> topActivity;
    /** The activities started and not yet stopped: the app is in the foreground while there is one. */
    private final Set<Activity> started = new HashSet<>();
    /**
     * Set only by a real move to the background. The first launch starts with this false, so it
     * never posts 1016.
     */
    private boolean inBackground;

    public static MyLifeHelper getInstance() {
        if (instance == null) {
            instance = new MyLifeHelper();
        }
        return instance;
    }

    public void register(Application application) {
        // Resets state left from an earlier registration, so counting starts from no started
        // activities.
        started.clear();
        inBackground = false;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    /**
     * 没有时为 null
     */
    public Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // add returns false for an activity already in the set, so a repeated start is ignored. On
        // a rotation, the old activity stops with isChangingConfigurations true, so inBackground
        // stays false and the new instance's start posts nothing.
        if (started.add(activity) && started.size() == 1 && inBackground) {
            inBackground = false;
            RxBus.getInstance().post(new CommonEvent(1016));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // remove returns false for an activity that was never counted, so no event is posted for
        // it.
        if (started.remove(activity) && started.isEmpty() && !activity.isChangingConfigurations()) {
            inBackground = true;
            RxBus.getInstance().post(new CommonEvent(1000));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is still the top one; destroying one further
        // down leaves the reference alone.
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }
}
