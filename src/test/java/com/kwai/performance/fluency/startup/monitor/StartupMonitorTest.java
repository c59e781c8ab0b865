package com.kwai.performance.fluency.startup.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupMonitorTest {

    @Test
    public void warmStartAfterAnUnownedColdStartOpensAWarmTrack() {
        // The application marked its cold stages; with no task of the app on top the cold track
        // ended at post-create.
        assertFalse(StartupMonitor.isTracking());
        assertNotNull(StartupMonitor.getEvent("PREMAIN"));
        assertNotNull(StartupMonitor.getEvent("APPLICATION_PRE_ATTACH_CONTEXT"));
        assertNotNull(StartupMonitor.getEvent("APPLICATION_POST_CREATE"));
        assertEquals("Callbacks", StartupMonitor.getEvent("ACTIVITY_LIFECYCLE_MONITOR_TYPE"));

        // The first activity opens a warm track.
        Robolectric.buildActivity(Activity.class).create();
        assertTrue(StartupMonitor.isTracking());
        assertNotNull(StartupMonitor.getEvent("FIRST_ACTIVITY_PRE_CREATE"));
        assertEquals("OTHER", StartupMonitor.getEvent("STARTUP_SOURCE"));
    }
}
