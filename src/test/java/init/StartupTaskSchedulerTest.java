package init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTaskSchedulerTest {

    @Test
    public void namedTasksRunWhenTheMainThreadIsIdle() {
        List<String> ran = new ArrayList<>();
        new NamedTask(() -> ran.add("idle"), "idle").run();
        new ImmediateTask(() -> ran.add("now")).run();
        assertEquals(List.of("now"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("now", "idle"), ran);
        assertTrue(InitQueues.delayedTasks.isEmpty());
    }

    @Test
    public void flushRunsWaitingTasksOnlyOnce() {
        List<String> ran = new ArrayList<>();
        new NamedFlaggedTask(() -> ran.add("blocking"), "blocking", true).run();
        assertEquals(1, InitQueues.pendingTasks.size());
        com.kwai.framework.init.InitManager.sTaskScheduler.flushTasks();
        assertEquals(List.of("blocking"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("blocking"), ran);
    }
}
