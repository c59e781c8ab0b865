/*
 * Immutable settings for a StartupMonitor: callbacks that classify activities and throwables and
 * supply push details, push IDs and timestamps, plus five feature switches and a reporter. Build
 * it through Builder, which requires homeActivityInvoker and substitutes default functions for the
 * other four callbacks when they are null. timestampInvoker and reporter pass through unchanged
 * and may be null. The constructor rejects null for the five function callbacks, then stores
 * narrowing casts of their wildcard types.
 */
package app.startup4;

import android.app.Activity;

import app.monitor.ListProvider;
import app.report.StartupReporter;

import com.kwai.performance.fluency.startup.monitor.StartupMonitor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StartupMonitorConfig extends ListProvider<StartupMonitor> {

    /**
     * Has no default: build() throws when it is unset.
     */
    @kotlin.jvm.JvmField
    public final Function1<Activity, Boolean> homeActivityInvoker;
    /**
     * Defaults to DefaultHomeActivityFilter, which answers false for every activity, so by default
     * nothing is ignored.
     */
    @kotlin.jvm.JvmField
    public final Function1<Activity, Boolean> ignoredActivityInvoker;
    /**
     * Defaults to a predicate that answers false for every thread and throwable.
     */
    @kotlin.jvm.JvmField
    public final Function2<Thread, Throwable, Boolean> ignoredThrowableInvoker;
    /**
     * Defaults to a function that returns null, so the String result can be null even though the
     * function itself is checked for non-null.
     */
    @kotlin.jvm.JvmField
    public final Function1<Activity, String> pushDetailInvoker;
    /**
     * Same default behaviour as pushDetailInvoker: null for every activity.
     */
    @kotlin.jvm.JvmField
    public final Function1<Activity, String> pushIdInvoker;
    /**
     * May be null; neither the builder nor the constructor supplies a default or checks it.
     */
    @kotlin.jvm.JvmField
    public final kotlin.jvm.functions.Function0<Long> timestampInvoker;
    /**
     * Builder defaults: enableAppStartup and enableCrashTracking start true, while lifecycle,
     * frame and cache tracking start false.
     */
    @kotlin.jvm.JvmField
    public final boolean enableAppStartup;
    @kotlin.jvm.JvmField
    public final boolean enableActivityLifecycle;
    @kotlin.jvm.JvmField
    public final boolean enableFrameTracker;
    @kotlin.jvm.JvmField
    public final boolean enableCrashTracking;
    @kotlin.jvm.JvmField
    public final boolean enableCacheTracking;
    /**
     * May be null; it is passed through without a check.
     */
    @kotlin.jvm.JvmField
    public final StartupReporter reporter;

    /**
     * Set its public fields directly, then call build(). build() does not clear them, so a builder
     * can produce several configs.
     */
    public static final class Builder implements ListProvider.Builder<StartupMonitorConfig> {
        public Function1<? super Activity, Boolean> homeActivityInvoker;
        public Function1<? super Activity, Boolean> ignoredActivityInvoker;
        public Function2<? super Thread, ? super Throwable, Boolean> ignoredThrowableInvoker;
        public Function1<? super Activity, String> pushDetailInvoker;
        public Function1<? super Activity, String> pushIdInvoker;
        public kotlin.jvm.functions.Function0<Long> timestampInvoker;
        public boolean enableAppStartup = true;
        public boolean enableActivityLifecycle;
        public boolean enableFrameTracker;
        public boolean enableCrashTracking = true;
        public boolean enableCacheTracking;
        public StartupReporter reporter;

        @Override
        public StartupMonitorConfig build() {
            Function1<? super Activity, Boolean> function1 = homeActivityInvoker;
            if (function1 == null) {
                // Throws UninitializedPropertyAccessException naming mHomeActivityInvoker; this is
                // the only invoker without a fallback.
                Intrinsics.throwUninitializedPropertyAccessException("mHomeActivityInvoker");
            }
            Function1<? super Activity, Boolean> function12 = ignoredActivityInvoker;
            if (function12 == null) {
                // The ignored-activity fallback is the class named DefaultHomeActivityFilter; it
                // returns false for every activity.
                function12 = DefaultHomeActivityFilter.INSTANCE;
            }
            Function2<? super Thread, ? super Throwable, Boolean> function2 = ignoredThrowableInvoker;
            if (function2 == null) {
                function2 = DefaultIgnoredThrowableFilter.INSTANCE;
            }
            Function1<? super Activity, String> function13 = pushDetailInvoker;
            if (function13 == null) {
                function13 = DefaultPushDetailProvider.INSTANCE;
            }
            Function1<? super Activity, String> function14 = pushIdInvoker;
            if (function14 == null) {
                function14 = DefaultPushIdProvider.INSTANCE;
            }
            // Arguments must follow the constructor's order. Several share the type Function1 or
            // boolean, so swapping two of them would still compile.
            return new StartupMonitorConfig(function1, function12, function2, function13, function14, timestampInvoker, enableAppStartup, enableActivityLifecycle, enableFrameTracker, enableCrashTracking, enableCacheTracking, reporter);
        }
    }

    public StartupMonitorConfig(
            Function1<? super Activity, Boolean> homeActivityInvoker,
            Function1<? super Activity, Boolean> ignoredActivityInvoker,
            Function2<? super Thread, ? super Throwable, Boolean> ignoredThrowableInvoker,
            Function1<? super Activity, String> pushDetailInvoker,
            Function1<? super Activity, String> pushIdInvoker,
            kotlin.jvm.functions.Function0<Long> timestampInvoker,
            boolean enableAppStartup,
            boolean enableActivityLifecycle,
            boolean enableFrameTracker,
            boolean enableCrashTracking,
            boolean enableCacheTracking,
            StartupReporter reporter) {
        Intrinsics.checkParameterIsNotNull(
                homeActivityInvoker,
                "homeActivityInvoker");
        Intrinsics.checkParameterIsNotNull(
                ignoredActivityInvoker,
                "ignoredActivityInvoker");
        Intrinsics.checkParameterIsNotNull(
                ignoredThrowableInvoker,
                "ignoredThrowableInvoker");
        Intrinsics.checkParameterIsNotNull(
                pushDetailInvoker,
                "pushDetailInvoker");
        Intrinsics.checkParameterIsNotNull(
                pushIdInvoker,
                "pushIdInvoker");
        // Unchecked casts narrow the wildcard types. Because of erasure they compile to plain
        // assignments, so no type check happens at runtime.
        this.homeActivityInvoker = (Function1<Activity, Boolean>) homeActivityInvoker;
        this.ignoredActivityInvoker = (Function1<Activity, Boolean>) ignoredActivityInvoker;
        this.ignoredThrowableInvoker = (Function2<Thread, Throwable, Boolean>) ignoredThrowableInvoker;
        this.pushDetailInvoker = (Function1<Activity, String>) pushDetailInvoker;
        this.pushIdInvoker = (Function1<Activity, String>) pushIdInvoker;
        this.timestampInvoker = timestampInvoker;
        this.enableAppStartup = enableAppStartup;
        this.enableActivityLifecycle = enableActivityLifecycle;
        this.enableFrameTracker = enableFrameTracker;
        this.enableCrashTracking = enableCrashTracking;
        this.enableCacheTracking = enableCacheTracking;
        this.reporter = reporter;
    }
}
