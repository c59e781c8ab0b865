package init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.init.InitScheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start-up work scheduled as the init modules do: idle tasks wait for the main thread, background ones run on a worker. */
@RunWith(RobolectricTestRunner.class)
public class StartupTaskSchedulerTest {

    @Test
    public void startTasksRunWhenTheMainThreadIsIdleOrInTheBackground() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ran = new CopyOnWriteArrayList<>();
        InitScheduler.schedule(() -> ran.add("idle"), "idle", false, true);
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("idle"), ran);

        CountDownLatch done = new CountDownLatch(1);
        InitScheduler.schedule(() -> {
            ran.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "worker");
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("idle", "worker"), ran);
    }
}
