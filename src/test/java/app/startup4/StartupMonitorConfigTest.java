package app.startup4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;

import java.io.File;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupMonitorConfigTest {

    @Test
    public void builderNeedsTheHomeCallbackAndFillsTheOthers() {
        StartupMonitorConfig.Builder builder = new StartupMonitorConfig.Builder();
        try {
            builder.build();
            fail();
        } catch (UninitializedPropertyAccessException expected) {
        }
        builder.homeActivityInvoker = activity -> true;
        StartupMonitorConfig config = builder.build();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertTrue(config.homeActivityInvoker.invoke(activity));
        assertFalse(config.ignoredActivityInvoker.invoke(activity));
        assertFalse(config.ignoredThrowableInvoker.invoke(Thread.currentThread(), new RuntimeException()));
        assertNull(config.pushIdInvoker.invoke(activity));
        assertTrue(config.enableAppStartup && config.enableCrashTracking);
        assertFalse(config.enableFrameTracker);
    }

    @Test
    public void launchFailuresAndFilesGoWhereTheInvokersSay() {
        Context app = RuntimeEnvironment.getApplication();
        LaunchFailureStore.sharedPreferencesInvoker = name -> app.getSharedPreferences(name, Context.MODE_PRIVATE);
        StartupFiles.rootDirInvoker = name -> new File(app.getFilesDir(), name);
        LaunchFailureStore.INSTANCE.setLaunchFailedCount(3);
        assertEquals(3, app.getSharedPreferences("startup_monitor_preference", 0).getInt("launchFailedCount", 0));
        assertEquals(new File(app.getFilesDir(), "startup/timeCost.json"), StartupFiles.timeCostFile$delegate.getValue());
    }

    @Test
    public void startFlagsExcludeEachOther() {
        ForegroundChecker.setKeepAlive(false);
        ForegroundChecker.setColdStart(true);
        assertFalse(ForegroundChecker.foreground);
        ForegroundChecker.setWarmStart(true);
        assertTrue(ForegroundChecker.warmStart);
        assertFalse(ForegroundChecker.coldStart);
        ForegroundChecker.setForeground(true);
        assertFalse(ForegroundChecker.warmStart);
        ForegroundChecker.setKeepAlive(true);
        ForegroundChecker.setWarmStart(true);
        assertFalse(ForegroundChecker.warmStart);
        ForegroundChecker.setKeepAlive(false);
    }
}
