package com.kwai.performance.fluency.startup.monitor.tracker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwai.performance.fluency.startup.monitor.StartupMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start-up monitor installs the crash handler: a crash during a start track is marked and ends the track. */
@RunWith(RobolectricTestRunner.class)
public class CrashTrackerTest {

    @Test
    public void onlyTheFirstCrashOfTheStartIsMarked() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(String.valueOf(handler), handler instanceof CrashTracker.UncaughtCrashHandler);
        // The first activity opens a warm start track; a crash during it is marked and ends it.
        Robolectric.buildActivity(Activity.class).create();
        assertTrue(StartupMonitor.isTracking());
        Throwable first = new RuntimeException("first");
        handler.uncaughtException(Thread.currentThread(), first);
        handler.uncaughtException(Thread.currentThread(), new RuntimeException("second"));

        assertSame(first, StartupMonitor.getEvent("THROWABLE"));
        assertNotNull(StartupMonitor.getEvent("CRASH"));
        assertFalse(StartupMonitor.isTracking());
    }
}
