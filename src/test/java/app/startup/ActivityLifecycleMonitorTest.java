package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwai.performance.fluency.startup.monitor.StartupMonitor;
import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start-up monitor watches activity launches through the lifecycle callbacks (SDK 29 on): the first activity is marked. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleMonitorTest {

    @Test
    public void theStartWatchesTheFirstActivity() {
        assertEquals("Callbacks", StartupMonitor.getEvent("ACTIVITY_LIFECYCLE_MONITOR_TYPE"));

        Robolectric.buildActivity(Activity.class).setup();

        assertTrue(StartupMonitor.getEvents(FrameworkTracker.class).containsKey("FIRST_CREATED_ACTIVITY"));
    }
}
