package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwai.performance.overhead.memory.monitor.MemoryMonitor;
import com.velbeno.gifshow.performance.monitor.memory.MemoryMonitorInitModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMemoryCallbacksTest {

    @Test
    public void sectionOfAnActivityRunsFromCreateOrResumeToPause() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        String name = Activity.class.getName();
        MemoryMonitorInitModule module = new MemoryMonitorInitModule();
        ActivityMemoryCallbacks callbacks = new ActivityMemoryCallbacks(module);

        callbacks.onActivityCreated(activity, null);
        assertEquals(MemoryMonitor.genSessionId(activity), MemoryMonitor.sections.get(name).getSessionId());
        callbacks.onActivityPaused(activity);
        callbacks.onActivityResumed(activity);
        assertFalse(MemoryMonitor.sections.containsKey(name));

        module.startSectionOnResume = true;
        callbacks.onActivityCreated(activity, null);
        assertFalse(MemoryMonitor.sections.containsKey(name));
        callbacks.onActivityResumed(activity);
        assertTrue(MemoryMonitor.sections.containsKey(name));
    }

    @Test
    public void pageEventsOpenAndCloseThePageSection() {
        MemoryMonitorInitModule module = new MemoryMonitorInitModule();
        PageMemoryListener listener = new PageMemoryListener(module);
        listener.onEvent("home", 3, null);
        assertFalse(MemoryMonitor.sections.containsKey("home"));
        listener.onEvent("home", 1, null);
        assertEquals(1, MemoryMonitor.sections.get("home").getSectionType());
        listener.onEvent("home", 4, null);
        assertFalse(MemoryMonitor.sections.containsKey("home"));
    }
}
