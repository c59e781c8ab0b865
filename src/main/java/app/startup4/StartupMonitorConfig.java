package app.startup4;

import android.app.Activity;

import app.monitor.ListProvider;
import app.report.StartupReporter;

import com.kwai.performance.fluency.startup.monitor.StartupMonitor;

import app.functions.l_2;
import app.functions.p_2;

import jf3.k0_2;

/**
 * Startup monitor settings; callbacks never null after building.
 */
public final class StartupMonitorConfig extends ListProvider<StartupMonitor> {

    @hf3.d_2
    public final l_2<Activity, Boolean> homeActivityInvoker;
    @hf3.d_2
    public final l_2<Activity, Boolean> ignoredActivityInvoker;
    @hf3.d_2
    public final p_2<Thread, Throwable, Boolean> ignoredThrowableInvoker;
    @hf3.d_2
    public final l_2<Activity, String> pushDetailInvoker;
    @hf3.d_2
    public final l_2<Activity, String> pushIdInvoker;
    /**
     * May be null; no default is supplied.
     */
    @hf3.d_2
    public final if3.a_2<Long> timestampInvoker;
    @hf3.d_2
    public final boolean enableAppStartup;
    @hf3.d_2
    public final boolean enableActivityLifecycle;
    @hf3.d_2
    public final boolean enableFrameTracker;
    @hf3.d_2
    public final boolean enableCrashTracking;
    @hf3.d_2
    public final boolean enableCacheTracking;
    @hf3.d_2
    public final StartupReporter reporter;

    /**
     * Builder; unset optional callbacks fall back to no-op defaults.
     */
    public static final class Builder implements ListProvider.Builder<StartupMonitorConfig> {
        public l_2<? super Activity, Boolean> homeActivityInvoker;
        public l_2<? super Activity, Boolean> ignoredActivityInvoker;
        public p_2<? super Thread, ? super Throwable, Boolean> ignoredThrowableInvoker;
        public l_2<? super Activity, String> pushDetailInvoker;
        public l_2<? super Activity, String> pushIdInvoker;
        public if3.a_2<Long> timestampInvoker;
        /**
         * App startup and crash tracking are on by default, other trackers off.
         */
        public boolean enableAppStartup = true;
        public boolean enableActivityLifecycle;
        public boolean enableFrameTracker;
        public boolean enableCrashTracking = true;
        public boolean enableCacheTracking;
        public StartupReporter reporter;

        @Override
        public StartupMonitorConfig build() {
            // The home activity callback is the one required value.
            l_2<? super Activity, Boolean> function1 = homeActivityInvoker;
            if (function1 == null) {
                k0_2.S("mHomeActivityInvoker");
            }
            l_2<? super Activity, Boolean> function12 = ignoredActivityInvoker;
            if (function12 == null) {
                // Default ignores no activity.
                function12 = DefaultHomeActivityFilter.INSTANCE;
            }
            p_2<? super Thread, ? super Throwable, Boolean> function2 = ignoredThrowableInvoker;
            if (function2 == null) {
                // Default ignores no throwable.
                function2 = DefaultIgnoredThrowableFilter.INSTANCE;
            }
            l_2<? super Activity, String> function13 = pushDetailInvoker;
            if (function13 == null) {
                // Default reports no push detail.
                function13 = DefaultPushDetailProvider.INSTANCE;
            }
            l_2<? super Activity, String> function14 = pushIdInvoker;
            if (function14 == null) {
                // Default reports no push id.
                function14 = DefaultPushIdProvider.INSTANCE;
            }
            return new StartupMonitorConfig(function1, function12, function2, function13, function14, timestampInvoker, enableAppStartup, enableActivityLifecycle, enableFrameTracker, enableCrashTracking, enableCacheTracking, reporter);
        }
    }

    /**
     * Null callbacks are reported; timestamp invoker and reporter may be null.
     */
    public StartupMonitorConfig(
            l_2<? super Activity, Boolean> homeActivityInvoker,
            l_2<? super Activity, Boolean> ignoredActivityInvoker,
            p_2<? super Thread, ? super Throwable, Boolean> ignoredThrowableInvoker,
            l_2<? super Activity, String> pushDetailInvoker,
            l_2<? super Activity, String> pushIdInvoker,
            if3.a_2<Long> timestampInvoker,
            boolean enableAppStartup,
            boolean enableActivityLifecycle,
            boolean enableFrameTracker,
            boolean enableCrashTracking,
            boolean enableCacheTracking,
            StartupReporter reporter) {
        k0_2.q(
                homeActivityInvoker,
                "homeActivityInvoker");
        k0_2.q(
                ignoredActivityInvoker,
                "ignoredActivityInvoker");
        k0_2.q(
                ignoredThrowableInvoker,
                "ignoredThrowableInvoker");
        k0_2.q(
                pushDetailInvoker,
                "pushDetailInvoker");
        k0_2.q(
                pushIdInvoker,
                "pushIdInvoker");
        // Casts narrow the wildcard types; callbacks must accept these exact types.
        this.homeActivityInvoker = (l_2<Activity, Boolean>) homeActivityInvoker;
        this.ignoredActivityInvoker = (l_2<Activity, Boolean>) ignoredActivityInvoker;
        this.ignoredThrowableInvoker = (p_2<Thread, Throwable, Boolean>) ignoredThrowableInvoker;
        this.pushDetailInvoker = (l_2<Activity, String>) pushDetailInvoker;
        this.pushIdInvoker = (l_2<Activity, String>) pushIdInvoker;
        this.timestampInvoker = timestampInvoker;
        this.enableAppStartup = enableAppStartup;
        this.enableActivityLifecycle = enableActivityLifecycle;
        this.enableFrameTracker = enableFrameTracker;
        this.enableCrashTracking = enableCrashTracking;
        this.enableCacheTracking = enableCacheTracking;
        this.reporter = reporter;
    }
}
