package app.startup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.download.DownloadManager;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;
import com.velbeno.gifshow.util.rx.RxBus;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import app.live.overlay.LiveRoomController;
import appenv.AppEnv;
import env.RuntimeFlags;
import io.reactivex.observers.TestObserver;
import magic.player.PlayerListener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.PluginManager;
import resdownload.PanelHolderProvider;

@RunWith(RobolectricTestRunner.class)
public class ResourceDownloadRequestTaskTest {

    @After
    public void cleanUp() throws Exception {
        Field plugins = PluginManager.class.getDeclaredField("PLUGINS");
        plugins.setAccessible(true);
        ((Map<?, ?>) plugins.get(null)).keySet().removeAll(Arrays.asList(-210663843, -1492894991));
        RuntimeFlags.ready = false;
        PanelHolderProvider.getInstance().setBandwidthLimitEnabled(false);
        DownloadManager.getInstance().setParallelCount(3);
        AppEnv.getAppContext().getSharedPreferences("key_config", 0).edit().clear().commit();
    }

    @Test
    public void keyConfigUpdateStartsTheResourceDownload() {
        AppEnv.getAppContext().getSharedPreferences("key_config", 0).edit()
                .putString("keyConfig", "{\"enableDownloadResWithBandwidthLimit\":true,\"downloadParallelCount\":2}").commit();
        List<String> calls = new ArrayList<>();
        PluginManager.register(-210663843, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PlayerListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("isEnabled") ? true : null;
                }));
        PluginManager.register(-1492894991, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LiveRoomController.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                }));
        TestObserver<ResourceDownloadInitModule.ResourceConfigTimingEvent> events =
                RxBus.INSTANCE.toObservable(ResourceDownloadInitModule.ResourceConfigTimingEvent.class).test();

        new KeyConfigUpdateListener(new ResourceDownloadInitModule()).onKeyConfigUpdated(null);
        events.assertValueCount(1);
        ResourceDownloadInitModule.ResourceConfigTimingEvent event = events.values().get(0);
        events.dispose();
        assertTrue(event.configEvent.enabled);
        assertTrue(PanelHolderProvider.getInstance().isBandwidthLimitEnabled());
        assertEquals(2, ((ThreadPoolExecutor) DownloadManager.getInstance().executor).getCorePoolSize());

        // The app's start-up module (subscribed on the bus) has already run the task for this update.
        calls.clear();
        // Before start-up is ready the event is dropped (the app's start has set the flag).
        RuntimeFlags.ready = false;
        new ResourceDownloadRequestTask(event).run();
        assertTrue(calls.isEmpty());
        RuntimeFlags.ready = true;
        new ResourceDownloadRequestTask(event).run();
        assertEquals(Arrays.asList("isEnabled", "prepare", "startDownload[false, false, " + RequestTiming.COLD_START + ", true]"), calls);
    }
}
