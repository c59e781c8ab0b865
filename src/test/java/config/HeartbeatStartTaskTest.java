package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatInitModule;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The heartbeat module starts the heartbeat at cold start and posts the server's answer on the bus. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatStartTaskTest {

    @Test
    public void coldStartHeartbeatAnswerIsPostedThenForegroundTiming() throws Exception {
        // The app's own start-up has started the heartbeat too: stop it and let its answer land first.
        HeartbeatManager.getInstance().stopHeartbeat();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        List<HeartbeatManager.ResponseEvent> events = new CopyOnWriteArrayList<>();
        Disposable subscription = RxBus.INSTANCE.toObservable(HeartbeatManager.ResponseEvent.class).subscribe(events::add);
        HeartbeatInitModule module = new HeartbeatInitModule();
        try {
            module.execute();
            assertFalse(module.mFirstStart);
            long deadline = System.currentTimeMillis() + 10_000;
            while (events.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertFalse(events.isEmpty());
            HeartbeatManager.ResponseEvent event = events.get(0);
            assertEquals(RequestTiming.COLD_START, event.timing);
            assertNotNull(event.response);
            assertEquals("1", event.response.get("visible").getAsString());
            assertTrue(HeartbeatManager.getInstance().mRunning);

            // A second start (back to foreground) carries the foreground timing.
            events.clear();
            new HeartbeatStartTask(module).run();
            deadline = System.currentTimeMillis() + 10_000;
            while (events.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(RequestTiming.ON_FOREGROUND, events.get(0).timing);
        } finally {
            HeartbeatManager.getInstance().stopHeartbeat();
            subscription.dispose();
        }
    }
}
