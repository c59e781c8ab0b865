package app.startup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleMonitorTest {

    @Test
    public void hookedInstrumentationMarksTheFirstActivity() throws Exception {
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Field current = activityThreadClass.getDeclaredField("sCurrentActivityThread");
        current.setAccessible(true);
        Field field = activityThreadClass.getDeclaredField("mInstrumentation");
        field.setAccessible(true);
        Object activityThread = RuntimeEnvironment.getActivityThread();
        Instrumentation original = (Instrumentation) field.get(activityThread);
        FrameworkTracker tracker = new FrameworkTracker();
        current.set(null, activityThread);
        try {
            ActivityLifecycleMonitorKt.hookInstrumentation(tracker, null);
            assertTrue(field.get(activityThread) instanceof StartupInstrumentation);
            Activity activity = Robolectric.buildActivity(Activity.class).get();
            ((Instrumentation) field.get(activityThread)).callActivityOnCreate(activity, null);
            assertNotNull(tracker.getEvents().get("FIRST_ACTIVITY_PRE_CREATE"));
            assertNotNull(tracker.getEvents().get("FIRST_ACTIVITY_POST_CREATE"));
        } finally {
            field.set(activityThread, original);
            current.set(null, null);
        }
    }
}
