package app.kgi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.plugin.dva.Dva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import engine.event.ChannelEvent;
import events.ChannelEventBus;
import io.reactivex.observers.TestObserver;
import monitor.KgiReporter;

@RunWith(RobolectricTestRunner.class)
public class KgiEngineManagerTest {

    @Test
    public void loadingInstallsThePluginAndReportsTheMissingEngineLibrary() throws Exception {
        KgiEngineManager.pluginLoaded = false;
        int failures = KgiReporter.errorCount("PLUG_LOAD_FAIL");
        TestObserver<ChannelEvent.LoadFailedEvent> failed =
                ChannelEventBus.instance.observe(ChannelEvent.LoadFailedEvent.class).test();

        KgiEngineManager.loadKgiPlugin();

        failed.awaitCount(1, TestObserver.TestWaitStrategy.SLEEP_10MS, 5000);
        failed.assertValueCount(1);
        assertTrue(Dva.instance().isLoaded("kgi_engine"));
        assertTrue(KgiEngineManager.pluginLoaded);
        // The plugin ships with the app, so its version is the app's; the native engine is not there.
        assertFalse(KgiEngineManager.getPluginVersion().isEmpty());
        assertFalse(KgiEngineManager.soLoaded);
        assertEquals(failures + 1, KgiReporter.errorCount("PLUG_LOAD_FAIL"));
    }

    @Test
    public void theTaskStopsWhenThePluginIsNotLoaded() {
        KgiEngineManager.pluginLoaded = false;
        int failures = KgiReporter.errorCount("PLUG_LOAD_FAIL");
        TestObserver<ChannelEvent.LoadFailedEvent> failed =
                ChannelEventBus.instance.observe(ChannelEvent.LoadFailedEvent.class).test();
        PluginLoadTask.instance.run();
        failed.assertValueCount(1);
        assertEquals(failures + 1, KgiReporter.errorCount("PLUG_LOAD_FAIL"));
        // Without the plugin the native library is not even tried.
        KgiEngineManager.instance.loadKgiSo();
        assertFalse(KgiEngineManager.soLoaded);
    }
}
