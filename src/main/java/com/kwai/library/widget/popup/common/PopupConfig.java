/*
 * Keeps the popup library's global state in static fields: the application context set by init,
 * the registry of showing popups, and a weak reference to the activity in front. init must run
 * first; it registers ActivityTracker, which keeps the front activity current and, when an
 * activity is destroyed, dismisses its popups and drops its pending ones. getContext prefers a
 * usable front activity and falls back to the application context.
 */
package com.kwai.library.widget.popup.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Set-up of the popup library: the application context, the activity in front and the registry
 * of showing popups. init is called by the app's start-up.
 */
public final class PopupConfig {

    public static Context appContext;
    public static PopupInterface.Registry registry;
    /**
     * Held weakly so this static field alone does not keep a finished activity in memory.
     */
    public static WeakReference<Activity> currentActivity;

    private PopupConfig() {
    }

    public static void init(@NonNull Context context, @Nullable PopupInterface.Registry popupRegistry) {
        // The chosen context is cast to Application below, so the application context of the
        // context passed in must be an Application.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A null registry keeps whatever registry is already set; getRegistry creates the default
        // one on first use.
        if (popupRegistry != null) {
            registry = popupRegistry;
        }
        ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public static boolean isInitialized() {
        // True once init has stored a context, or while a usable activity is recorded as the front
        // one.
        return getContext() != null;
    }

    /**
     * The context popups and toasts show in: the activity in front when there is a usable one,
     * else the application context.
     */
    public static Context getContext() {
        Activity activity = getCurrentActivity();
        if (activity != null && !PopupUtils.isInvalidActivity(activity)) {
            return activity;
        }
        return getApplicationContext();
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    @NonNull
    public static PopupInterface.Registry getRegistry() {
        // Created lazily, so an app that passed no registry to init still gets one here.
        if (registry == null) {
            registry = new DefaultRegistry();
        }
        return registry;
    }

    @Nullable
    public static Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public static void setCurrentActivity(@Nullable Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    /** Keeps the activity in front, and dismisses an activity's popups when it is destroyed. */
    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Set on create as well as resume, so an activity counts as the front one before its
            // first resume.
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Walks a copy, because each dismiss may remove the popup from the registry's list
            // while the loop runs.
            for (Popup popup : new ArrayList<Popup>(getRegistry().getPopups(activity))) {
                popup.dismiss(PopupInterface.DISMISS_TYPE_ACTIVITY_DESTROY);
            }
            BasePopup.pendingPopups.remove(activity);
            // Cleared only when the destroyed activity is still the recorded one; if a newer
            // activity has been created since, it stays recorded.
            if (getCurrentActivity() == activity) {
                setCurrentActivity(null);
            }
        }
    }

    /**
     * Registry used when the app gives none: showing popups per activity, in show order.
     */
    public static class DefaultRegistry implements PopupInterface.Registry {
        /**
         * Weak keys let an activity's entry go once the activity itself is collected.
         */
        public final WeakHashMap<Activity, List<Popup>> popups = new WeakHashMap<>();

        @Override
        public void onPopupShow(@NonNull Popup popup) {
            List<Popup> list = popups.get(popup.getActivity());
            if (list == null) {
                list = new ArrayList<>();
                popups.put(popup.getActivity(), list);
            }
            // A popup reported as shown twice is listed once, so one dismiss removes it entirely.
            if (!list.contains(popup)) {
                list.add(popup);
            }
        }

        @Override
        public void onPopupDismiss(@NonNull Popup popup) {
            List<Popup> list = popups.get(popup.getActivity());
            if (list != null) {
                list.remove(popup);
            }
        }

        @NonNull
        @Override
        public <T extends Popup> List<T> getPopups(@NonNull Activity activity) {
            List<Popup> list = popups.get(activity);
            List<T> result = new ArrayList<>();
            if (list != null) {
                for (Popup popup : list) {
                    // Unchecked cast: the caller's T must match the popups actually stored, or
                    // using an element of the result fails with ClassCastException.
                    result.add((T) popup);
                }
            }
            return result;
        }
    }
}
