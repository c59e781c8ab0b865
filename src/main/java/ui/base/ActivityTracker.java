/*
 * Watches activity lifecycles for the whole app. When an activity listed in activityObjects is
 * destroyed, it calls WelviLioEmitHandler.release on that activity and drops its entry. The
 * callbacks are registered once, in the static initialiser, against the application returned by
 * AlbumSdk, so that application must exist the first time this class is touched. Every callback
 * first lets PatchProxy take the call and then checks its non-null parameters. Only
 * onActivityDestroyed does further work.
 */
package ui.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;

import welvilio.WelviLioEmitHandler;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import album.AlbumSdk;

public final class ActivityTracker {
    /**
     * Reading instance triggers class initialisation and, with it, the callback registration
     * below.
     */
    public static final ActivityTracker instance = new ActivityTracker();
    /**
     * The keys are held weakly, so this map alone does not keep an activity from being collected,
     * and its entry disappears once the activity is.
     */
    public static final Map<Activity, Object> activityObjects = new WeakHashMap();

    static {
        AlbumSdk.Companion.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // A true result from PatchProxy means a patch handled the call, and the default
                // body is skipped.
                if (PatchProxy.applyVoidTwoRefs(activity, bundle, this, getClass(), "7")) {
                    return;
                }
                // Intrinsics throws if the activity is null; the bundle is not checked, because it
                // is null when an activity is created fresh.
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "4")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(activity, "activity");
                Map<Activity, Object> objects = activityObjects;
                // An activity that was never put in the map is skipped.
                // WelviLioEmitHandler.release is called only for tracked activities.
                if (!objects.containsKey(activity)) {
                    objects = null;
                }
                // Only tracked activities are released
                if (objects != null) {
                    WelviLioEmitHandler.release(activity);
                    // Removing the entry after release means a repeated destroy callback for the
                    // same activity finds no entry and does not release again.
                    objects.remove(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "1")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "2")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                if (PatchProxy.applyVoidTwoRefs(activity, bundle, this, getClass(), "5")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Unlike the bundle in onActivityCreated, the outgoing state bundle here must be
                // non-null.
                Intrinsics.checkNotNullParameter(bundle, "outState");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "3")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "6")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(activity, "activity");
            }
        });
    }
}
