package service;

import static org.junit.Assert.assertTrue;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.InitModule;
import com.velbeno.gifshow.detail.init.PlayProgressInitModule;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;

import java.lang.reflect.Field;
import java.util.Map;

import app.init.InitModuleRegistry;
import app.startup2.ResourceDownloadRequestTask;
import cachedir.CacheDirProvider;
import env.RuntimeFlags;
import misc.SharedHolder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.PluginManager;

/** The callers of plugin ids whose plugins are outside the tree, or whose service is the app's own, run through them. */
@RunWith(RobolectricTestRunner.class)
public class LookedUpPluginsTest {
    @Before
    @After
    public void clearRegisteredPlugins() throws Exception {
        Field plugins = PluginManager.class.getDeclaredField("PLUGINS");
        plugins.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) plugins.get(null);
        for (int key : new int[] {-210663843, -1492894991, -647739804, -141700944}) {
            registered.remove(key);
        }
        RuntimeFlags.ready = false;
    }

    @Test
    public void liveResourceDownloadRunsWithoutTheLivePlugin() {
        RuntimeFlags.ready = true;
        new ResourceDownloadRequestTask(new ResourceDownloadInitModule.ResourceConfigTimingEvent(
                new ResourceDownloadInitModule.ResourceConfigEvent(true), RequestTiming.COLD_START)).run();
        assertTrue(CacheDirProvider.getCacheDir().isDirectory());
    }

    @Test
    public void playProgressModuleRunsAfterCoreAtLaunchFinish() {
        InitModule module = InitModuleRegistry.createModule(40);
        assertTrue(module instanceof PlayProgressInitModule);
        assertTrue(module.allDependencies().contains(CoreInitModule.class));
        module.onLaunchFinish(SharedHolder.INSTANCE);
    }
}
