/*
 * Global, unsynchronized flags for whether the app is in the foreground or in a cold or warm
 * start, plus a check of which package owns the top task. The setters keep these states apart:
 * turning one on clears the others through their setters before storing the new value. While
 * keepAlive is set, setWarmStart returns at once, so warmStart stays frozen.
 */
package app.startup4;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ForegroundChecker {

    /**
     * Starts true, so before any setter runs the process counts as foreground and neither start
     * flag is set.
     */
    public static boolean foreground = true;
    public static boolean coldStart;
    public static boolean warmStart;
    public static boolean keepAlive;

    public static final void setForeground(boolean foreground2) {
        // The nested calls pass false, which skips their own branches, so the chain never
        // recurses. With keepAlive set, setWarmStart(false) is ignored and warmStart can stay true
        // beside foreground.
        if (foreground2) {
            setColdStart(false);
            setWarmStart(false);
        }
        foreground = foreground2;
    }

    public static final void setKeepAlive(boolean keepAlive2) {
        keepAlive = keepAlive2;
    }

    public static final void setWarmStart(boolean warmStart2) {
        // already keep alive
        if (keepAlive) {
            return;
        }
        // Turning warm start on clears foreground and cold start; both calls pass false, so each
        // only stores its flag.
        if (warmStart2) {
            setForeground(false);
            setColdStart(false);
        }
        warmStart = warmStart2;
    }

    public static final void setColdStart(boolean coldStart2) {
        // Trace with keepAlive false: setColdStart(true) sets foreground false, warmStart false,
        // then coldStart true. With keepAlive true, warmStart keeps its old value, so cold and
        // warm can both end up true.
        if (coldStart2) {
            setForeground(false);
            setWarmStart(false);
        }
        coldStart = coldStart2;
    }

    /**
     * Calls exactly one callback. onAvailable runs when the most recent task's top activity is in
     * this app's package, and onUnavailable gets the other package's name. onUnknown runs when the
     * service, the task list, its first entry or the top activity is missing.
     */
    public static final void checkAppForeground(Application application,
                                                kotlin.jvm.functions.Function0<Unit> onAvailable,
                                                Function1<? super String, Unit> onUnavailable,
                                                kotlin.jvm.functions.Function0<Unit> onUnknown) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(onAvailable, "onAvailable");
        Intrinsics.checkParameterIsNotNull(onUnavailable, "onUnavailable");
        Intrinsics.checkParameterIsNotNull(onUnknown, "onUnknown");

        // "activity" is the value of Context.ACTIVITY_SERVICE.
        ActivityManager activityManager = (ActivityManager) application.getSystemService("activity");
        if (activityManager != null) {
            // Asks for at most one task, the most recent one.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (runningTasks != null) {
                ActivityManager.RunningTaskInfo first = CollectionsKt.firstOrNull(runningTasks);
                if (first != null) {
                    ComponentName componentName2 = first.topActivity;
                    if (componentName2 != null) {
                        if (Intrinsics.areEqual(componentName2.getPackageName(), application.getPackageName())) {
                            onAvailable.invoke();
                            return;
                        }
                        String packageName = componentName2.getPackageName();
                        onUnavailable.invoke(packageName);
                        return;
                    }
                }
            }
        }
        onUnknown.invoke();
    }
}
