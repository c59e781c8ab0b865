package crash.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stability.ContentViewProvider;

@RunWith(RobolectricTestRunner.class)
public class CrashGuardsTest {

    @After
    public void resetSwitches() {
        ContentViewProvider.guardDisabled = false;
        FinalizerWatchdogStopper.stopped = false;
    }

    @Test
    public void finalizerStopperRunsOnceAndHonoursTheGlobalSwitch() {
        ContentViewProvider.guardDisabled = true;
        Guard stopper = FinalizerWatchdogStopper.createBuilder().build();
        stopper.install();
        assertFalse(FinalizerWatchdogStopper.stopped);
        ContentViewProvider.guardDisabled = false;
        stopper.install();
        assertTrue(FinalizerWatchdogStopper.stopped);
        assertTrue(FinalizerWatchdogStopper.createBuilder().setDisabled(true).build().isDisabled());
    }

    @Test
    public void mainLoopSurvivesOnlyIgnorableExceptions() throws Exception {
        final Guard guard = MainHandlerGuard.createBuilder().build();
        final AtomicReference<Throwable> escaped = new AtomicReference<>();
        final StringBuilder ran = new StringBuilder();
        Thread loop = new Thread(() -> {
            Looper.prepare();
            Handler handler = new Handler(Looper.myLooper());
            handler.post(() -> {
                throw new NullPointerException("at View.dispatchPointerEvent");
            });
            handler.post(() -> ran.append("after-ignored;"));
            handler.post(() -> {
                throw new IllegalStateException("real crash");
            });
            handler.post(() -> ran.append("never;"));
            try {
                new WelviLioEmitHandler(guard).run();
            } catch (Throwable t) {
                escaped.set(t);
            }
        });
        loop.start();
        loop.join(5000);
        assertEquals("after-ignored;", ran.toString());
        assertTrue(escaped.get() instanceof IllegalStateException);
    }

    @Test
    public void instrumentationHandsOwnerlessExceptionsToTheCrashMonitor() {
        InstrumentationWrapper wrapper = new InstrumentationWrapper(new Instrumentation());
        assertTrue(wrapper.onException(null, new RuntimeException("boom")));
        assertFalse(wrapper.onException(new Object(), new RuntimeException("boom")));
        ContentViewProvider.guardDisabled = true;
        assertFalse(wrapper.onException(null, new RuntimeException("boom")));
    }
}
