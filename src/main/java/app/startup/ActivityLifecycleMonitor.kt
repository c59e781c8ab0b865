/*
 * Chooses how activity lifecycle events reach a FrameworkTracker and records that choice as an
 * ACTIVITY_LIFECYCLE_MONITOR_TYPE event. On API 29 and above it registers lifecycle callbacks
 * directly. Below that, when the instrumentation tracker is enabled, it swaps the ActivityThread's
 * Instrumentation for a StartupInstrumentation that wraps the original, using reflection. The swap
 * runs either at once or in a delayed task, and lifecycle callbacks cover the case where the swap
 * fails. With neither option it registers plain ActivityCallbacks.
 */
package app.startup

import android.app.Instrumentation
import android.os.Build
import com.kwai.performance.fluency.startup.monitor.tracker.ActivityTrackLifecycleCallbacksAndroidQ
import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker
import perfcore.AppHolder
import common.ThreadHelper

/**
 * Reads the current ActivityThread's mInstrumentation, wraps it together with the tracker and the
 * optional callbacks, and writes the wrapper back into the same field. Reflection failures are
 * thrown to the caller, and both callers catch them with runCatching.
 */
@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchFieldException::class)
fun hookInstrumentation(
    frameworkTracker: FrameworkTracker,
    activityCallbacks: ActivityCallbacks? = null
) {
    val activityThreadClass = Class.forName("android.app.ActivityThread")
    val sCurrentActivityThreadField =
        activityThreadClass.getDeclaredField("sCurrentActivityThread")
    sCurrentActivityThreadField.isAccessible = true
    // sCurrentActivityThread is static, so it is read with a null receiver.
    val sCurrentActivityThread = sCurrentActivityThreadField[null]
    val mInstrumentationField = activityThreadClass.getDeclaredField("mInstrumentation")
    mInstrumentationField.isAccessible = true
    val mInstrumentation =
        mInstrumentationField[sCurrentActivityThread] as Instrumentation
    val instrumentation = StartupInstrumentation(
        mInstrumentation,
        frameworkTracker,
        activityCallbacks
    )
    // When the callbacks report created, the wrapper is built but never installed, and the
    // original Instrumentation stays in place.
    if (activityCallbacks == null || !activityCallbacks.created) {
        mInstrumentationField[sCurrentActivityThread] = instrumentation
    }
}

fun registerCallbacks(
    frameworkTracker: FrameworkTracker,
    enableInstrumentationTracker: Boolean,
    enableHookInstrumentationAsync: Boolean
) {
    if (Build.VERSION.SDK_INT >= 29) {
        AppHolder.getApplication().registerActivityLifecycleCallbacks(
            ActivityTrackLifecycleCallbacksAndroidQ(frameworkTracker)
        )
        frameworkTracker.trackEvent(
            "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
            "Callbacks"
        )
    } else if (enableInstrumentationTracker) {
        // One instance serves both as the possible fallback and as the object handed to the
        // delayed hook.
        val callbacks =
            ActivityCallbacks(frameworkTracker)
        if (enableHookInstrumentationAsync) {
            frameworkTracker.trackEvent(
                "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                "AsyncCallbacks"
            )
            // These callbacks are registered before the delayed hook runs, so lifecycle events
            // that happen before the swap still reach them. They stay registered after the hook
            // succeeds.
            AppHolder.getApplication().registerActivityLifecycleCallbacks(callbacks)
            ThreadHelper.postDelayed {
                val result = runCatching {
                    hookInstrumentation(frameworkTracker, callbacks)
                    // This is checked after the hook. If it is true, hookInstrumentation skipped
                    // the install, so the event reports the instrumentation as invalid.
                    if (callbacks.created) {
                        frameworkTracker.trackEvent(
                            type = "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                            value = "InvalidInstrumentation",
                            fence = true
                        )
                    } else {
                        frameworkTracker.trackEvent(
                            type = "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                            value = "AsyncInstrumentation",
                            fence = true
                        )
                    }
                }
                // Any exception from reflection or tracking ends up here. The callbacks registered
                // earlier remain the only monitor.
                if (result.isFailure) {
                    frameworkTracker.trackEvent(
                        type = "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                        value = "AsyncFallbackCallbacks",
                        fence = true
                    )
                }
            }
        } else {
            // The synchronous path passes no callbacks, so the wrapper is always installed once
            // reflection succeeds.
            val result = runCatching {
                hookInstrumentation(frameworkTracker)
                frameworkTracker.trackEvent(
                    type = "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                    value = "Instrumentation"
                )
            }
            if (result.isFailure) {
                // Callbacks are registered only when the hook failed, so just one mechanism feeds
                // the tracker.
                AppHolder.getApplication().registerActivityLifecycleCallbacks(callbacks)
                frameworkTracker.trackEvent(
                    type = "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                    value = "FallbackCallbacks"
                )
            }
        }
    } else {
        AppHolder.getApplication().registerActivityLifecycleCallbacks(
            ActivityCallbacks(frameworkTracker)
        )
        frameworkTracker.trackEvent(
            type = "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
            value = "Callbacks"
        )
    }
}
