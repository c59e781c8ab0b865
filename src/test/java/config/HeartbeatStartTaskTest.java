package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.init.InitModuleProvider;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.llcrm.LaunchTest;
import com.kwai.framework.config.heartbeat.HeartbeatInitModule;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.ImBridgeCalls;

/**
 * The heartbeat module starts the heartbeat at cold start, posts the server's answer on the bus, and pauses it in the
 * background. Runs in a JVM of its own (pom.xml, fresh-process), where no earlier test left a page started.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatStartTaskTest {

    @Test
    public void theAppsStartRunsTheHeartbeatModuleAsTheColdStart() throws Exception {
        // The module the app's start ran, as the start-up providers hand it out.
        HeartbeatInitModule module = (HeartbeatInitModule) InitModuleProvider.loadModules().stream()
                .filter(m -> m instanceof HeartbeatInitModule).findFirst().get();
        // The start task clears mFirstStart before it starts the heartbeat: waits for both.
        ImBridgeCalls.waitFor(() -> !module.mFirstStart && HeartbeatManager.getInstance().mRunning);
        assertFalse(module.mFirstStart);
        assertTrue(HeartbeatManager.getInstance().mRunning);
    }

    @Test
    public void theHeartbeatStopsInTheBackgroundAndStartsAgainInTheForeground() throws Exception {
        ActivityController<? extends Activity> page = Robolectric.buildActivity(LaunchTest.launcher()).setup();
        page.pause().stop();
        assertFalse(HeartbeatManager.getInstance().mRunning);
        List<HeartbeatManager.ResponseEvent> events = new CopyOnWriteArrayList<>();
        Disposable subscription = RxBus.INSTANCE.toObservable(HeartbeatManager.ResponseEvent.class).subscribe(events::add);
        try {
            page.start().resume();
            // An answer to an earlier heartbeat (the cold start's) may still come first: waits for the foreground one.
            ImBridgeCalls.waitFor(() -> events.stream().anyMatch(event -> event.timing == RequestTiming.ON_FOREGROUND));
            HeartbeatManager.ResponseEvent answer = events.stream()
                    .filter(event -> event.timing == RequestTiming.ON_FOREGROUND).findFirst().orElse(null);
            assertNotNull("the foreground heartbeat is answered", answer);
            assertEquals("1", answer.response.get("visible").getAsString());
            assertTrue(HeartbeatManager.getInstance().mRunning);
        } finally {
            HeartbeatManager.getInstance().stopHeartbeat();
            subscription.dispose();
        }
    }
}
