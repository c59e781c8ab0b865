package app.evbevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.plugin.dva.Dva;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plugin is installed on first use and then handed over directly; a throwing callback is swallowed. */
@RunWith(RobolectricTestRunner.class)
public class EvbeVioLoaderTest {

    @Test
    public void installsFirstThenHandsThePluginOver() throws Exception {
        assertFalse(Dva.instance().isLoaded("evbevio"));
        CountDownLatch installed = new CountDownLatch(1);
        AtomicReference<Thread> firstThread = new AtomicReference<>();
        AtomicReference<Object> plugin = new AtomicReference<>("unset");
        EvbeVioLoader.load(agent -> {
            firstThread.set(Thread.currentThread());
            plugin.set(agent);
            installed.countDown();
        });
        assertTrue(installed.await(5, TimeUnit.SECONDS));
        assertNotSame("after an install the callback runs on the pool", Thread.currentThread(), firstThread.get());
        assertTrue("the plugin is handed over", plugin.get() instanceof EvbeVioBridge);
        assertTrue(Dva.instance().isLoaded("evbevio"));

        AtomicReference<Thread> secondThread = new AtomicReference<>();
        EvbeVioLoader.load(agent -> secondThread.set(Thread.currentThread()));
        assertSame("a loaded plugin is handed over at once", Thread.currentThread(), secondThread.get());
        assertSame(Dva.instance().getPluginInstallManager().loadPlugin("evbevio"),
                Dva.instance().getPluginInstallManager().loadPlugin("evbevio"));

        int[] calls = {0};
        EvbeVioLoader.load(agent -> {
            calls[0]++;
            throw new IllegalStateException("callback failed");
        });
        assertEquals(1, calls[0]);
    }
}
