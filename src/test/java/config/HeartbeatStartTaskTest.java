package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.init.InitModuleProvider;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.config.heartbeat.HeartbeatInitModule;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.velbeno.gifshow.util.rx.RxBus;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The heartbeat module starts the heartbeat at cold start, posts the server's answer on the bus, and pauses it in the background. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatStartTaskTest {

    @Test
    public void theAppsStartRunsTheHeartbeatModuleAsTheColdStart() throws Exception {
        // The module the app's start ran, as the start-up providers hand it out.
        HeartbeatInitModule module = (HeartbeatInitModule) InitModuleProvider.loadModules().stream()
                .filter(m -> m instanceof HeartbeatInitModule).findFirst().get();
        long deadline = System.currentTimeMillis() + 10_000;
        while (module.mFirstStart && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(module.mFirstStart);
        assertTrue(HeartbeatManager.getInstance().mRunning);
    }

    @Test
    public void theHeartbeatStopsInTheBackgroundAndStartsAgainInTheForeground() throws Exception {
        // A tracker of its own: activities that earlier tests left started would keep the shared one in the foreground.
        Constructor<ActivityContext> constructor = ActivityContext.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(constructor.newInstance());
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        page.pause().stop();
        assertFalse(HeartbeatManager.getInstance().mRunning);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        List<HeartbeatManager.ResponseEvent> events = new CopyOnWriteArrayList<>();
        Disposable subscription = RxBus.INSTANCE.toObservable(HeartbeatManager.ResponseEvent.class).subscribe(events::add);
        try {
            page.start().resume();
            long deadline = System.currentTimeMillis() + 10_000;
            while (events.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(RequestTiming.ON_FOREGROUND, events.get(0).timing);
            assertEquals("1", events.get(0).response.get("visible").getAsString());
            assertTrue(HeartbeatManager.getInstance().mRunning);
        } finally {
            HeartbeatManager.getInstance().stopHeartbeat();
            subscription.dispose();
        }
    }
}
