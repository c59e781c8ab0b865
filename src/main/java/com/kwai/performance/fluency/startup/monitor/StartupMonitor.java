package com.kwai.performance.fluency.startup.monitor;

import android.app.Application;

import app.startup4.StartupLogger;
import app.startup4.StartupMonitorConfig;

import com.kwai.performance.fluency.startup.monitor.tracker.BusinessTracker;
import com.kwai.performance.fluency.startup.monitor.tracker.CrashTracker;
import com.kwai.performance.fluency.startup.monitor.tracker.FeedTracker;
import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker;
import com.kwai.performance.fluency.startup.monitor.tracker.LogTracker;
import com.kwai.performance.fluency.startup.monitor.tracker.PremainTracker;
import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tracking.TrackMonitor;

/**
 * The startup monitor, set up by a StartupMonitorConfig: it holds the startup trackers, passes
 * them the application stages, and keeps the state of the track (running between a reset and a
 * finish) that their marks depend on.
 */
public class StartupMonitor {

    /** What every tracker shares: the application. */
    public static final class CommonConfig {
        public final Application application;

        public CommonConfig(Application application) {
            this.application = application;
        }
    }

    private static final List<Tracker> trackers = new CopyOnWriteArrayList<>();
    private static volatile CommonConfig commonConfig;
    private static volatile StartupMonitorConfig monitorConfig;
    private static volatile boolean tracking;
    private static volatile int trackState;

    /**
     * Sets up the trackers for this application. The framework tracker comes first, so its cold
     * reset opens the track before the others mark anything.
     */
    public static synchronized void init(Application application, StartupMonitorConfig config) {
        commonConfig = new CommonConfig(application);
        monitorConfig = config;
        tracking = false;
        trackState = 0;
        trackers.clear();
        trackers.add(new FrameworkTracker());
        trackers.add(new PremainTracker());
        trackers.add(new CrashTracker());
        trackers.add(FeedTracker.INSTANCE);
        trackers.add(BusinessTracker.INSTANCE);
        trackers.add(new LogTracker());
        for (Tracker tracker : trackers) {
            tracker.ownEvents.clear();
            if (tracker instanceof TrackMonitor) {
                ((TrackMonitor) tracker).getEvents().clear();
            }
        }
    }

    public static CommonConfig getCommonConfig() {
        return commonConfig;
    }

    public static StartupMonitorConfig getMonitorConfig() {
        return monitorConfig;
    }

    public static boolean isTracking() {
        return tracking;
    }

    public static int getTrackState() {
        return trackState;
    }

    public static void onApplicationPreAttachContext() {
        for (Tracker tracker : trackers) {
            tracker.onApplicationPreAttachContext();
        }
    }

    public static void onApplicationPostAttachContext() {
        for (Tracker tracker : trackers) {
            tracker.onApplicationPostAttachContext();
        }
    }

    public static void onApplicationPreCreate() {
        for (Tracker tracker : trackers) {
            tracker.onApplicationPreCreate();
        }
    }

    public static void onApplicationPostCreate() {
        for (Tracker tracker : trackers) {
            tracker.onApplicationPostCreate();
        }
    }

    /** A reset is refused while a track runs; otherwise it opens a track of the given mode. */
    public static boolean resetTrack(String mode) {
        synchronized (StartupMonitor.class) {
            if (tracking) {
                return false;
            }
            tracking = true;
        }
        StartupLogger.log("StartupMonitor", "resetTrack(" + mode + ")");
        for (Tracker tracker : trackers) {
            tracker.onResetTrack(mode);
        }
        return true;
    }

    /** Ends the running track once; a finish with no running track is dropped. */
    public static void finishTrack(String reason) {
        synchronized (StartupMonitor.class) {
            if (!tracking) {
                return;
            }
            tracking = false;
        }
        StartupLogger.log("StartupMonitor", "finishTrack(" + reason + ")");
        for (Tracker tracker : trackers) {
            tracker.onFinishTrack(reason);
        }
    }

    public static void notifyTrack(int state) {
        trackState = state;
        StartupLogger.log("StartupMonitor", "notifyTrack(" + state + ")");
    }

    /** The mark stored under key by any tracker, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getEvent(String key) {
        for (Tracker tracker : trackers) {
            if (tracker instanceof TrackMonitor) {
                Map<String, Object> events = ((TrackMonitor) tracker).getEvents();
                if (events.containsKey(key)) {
                    return (T) events.get(key);
                }
            }
            if (tracker.ownEvents.containsKey(key)) {
                return (T) tracker.ownEvents.get(key);
            }
        }
        return null;
    }

    /** The marks of the tracker of that class (empty when it has none). */
    public static Map<String, Object> getEvents(Class<?> trackerClass) {
        for (Tracker tracker : trackers) {
            if (trackerClass.isInstance(tracker) && tracker instanceof TrackMonitor) {
                synchronized (((TrackMonitor) tracker).getEvents()) {
                    return new java.util.LinkedHashMap<>(((TrackMonitor) tracker).getEvents());
                }
            }
        }
        return Collections.emptyMap();
    }
}
