/*
 * Checks the start-up monitor's settings: only the home activity counts as the start's page, a
 * plain activity is not ignored, and both app start-up and crash tracking are enabled.
 */
package app.startup4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.performance.fluency.startup.monitor.StartupMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start-up monitor settings: the home screen ends a start; app start-up and crash tracking are on. */
@RunWith(RobolectricTestRunner.class)
public class StartupMonitorConfigTest {

    @Test
    public void theHomeScreenIsTheStartsPage() {
        StartupMonitorConfig config = StartupMonitor.getMonitorConfig();
        // get() creates the activity without running its lifecycle, which is enough for the
        // invokers to inspect it.
        Activity other = Robolectric.buildActivity(Activity.class).get();

        assertTrue(config.homeActivityInvoker.invoke(Robolectric.buildActivity(LLHomeActivity.class).get()));
        assertFalse(config.homeActivityInvoker.invoke(other));
        assertFalse(config.ignoredActivityInvoker.invoke(other));
        assertTrue(config.enableAppStartup && config.enableCrashTracking);
    }
}
