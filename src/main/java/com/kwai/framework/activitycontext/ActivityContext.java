package com.kwai.framework.activitycontext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import appenv.AppEnv;
import leakfixer.ActivityLifecycleCallbacksAdapter;
import lifecycle.BackgroundEvent;
import lifecycle.ForegroundEvent;

/**
 * Tracks the app's activities (LLApplication registers it for the activity callbacks): the stack
 * in creation order, the current (last resumed) activity, and whether the app is in the
 * foreground; visibility listeners hear when the first activity starts and the last one stops, and
 * the bus gets ForegroundEvent / BackgroundEvent then.
 */
public final class ActivityContext extends ActivityLifecycleCallbacksAdapter {
    private static final ActivityContext INSTANCE = new ActivityContext();
    private static final List<AppVisibilityListener> LISTENERS = new CopyOnWriteArrayList<>();

    private final List<ActivityRecord> stack = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> current = new WeakReference<>(null);
    private int startedCount;

    ActivityContext() {
    }

    public static ActivityContext getInstance() {
        return INSTANCE;
    }

    public static void addListener(AppVisibilityListener listener) {
        LISTENERS.add(listener);
    }

    /** The app's context, for code that holds no context of its own. */
    public Context getContext() {
        return AppEnv.getAppContext();
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    /** The most recently created activity still alive. */
    public Activity getTopActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).getActivity();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    public boolean isAppOnForeground() {
        return startedCount > 0;
    }

    /** The live activities, oldest first. */
    public Iterable<ActivityRecord> getActivityStackWithState() {
        return new ArrayList<>(stack);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(new ActivityRecord(activity));
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            for (AppVisibilityListener listener : LISTENERS) {
                listener.onForeground();
            }
            EventBus.getDefault().post(new ForegroundEvent());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            for (AppVisibilityListener listener : LISTENERS) {
                listener.onBackground();
            }
            EventBus.getDefault().post(new BackgroundEvent());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityRecord record : stack) {
            if (record.getActivity() == null || record.getActivity() == activity) {
                stack.remove(record);
            }
        }
        if (current.get() == activity) {
            current = new WeakReference<>(getTopActivity());
        }
    }

    /** One activity of the stack. */
    public static final class ActivityRecord {
        private final WeakReference<Activity> activity;

        ActivityRecord(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activity.get();
        }
    }

    /** Hears the app go to the foreground (first activity started) and background (last stopped). */
    public interface AppVisibilityListener {
        void onForeground();

        void onBackground();
    }
}
