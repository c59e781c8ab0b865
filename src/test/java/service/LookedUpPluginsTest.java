package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactInstanceManager;
import com.facebook.soloader.SoLoader;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.InitModule;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.velbeno.gifshow.detail.init.PlayProgressInitModule;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

import app.context.KrnContext;
import app.context.KrnContextRegistry;
import app.host.KrnContextHolder;
import app.init.InitModuleRegistry;
import app.startup2.ResourceDownloadRequestTask;
import cachedir.CacheDirProvider;
import env.RuntimeFlags;
import kds.synclist.adapter.FakeCatalyst;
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
        KrnContextRegistry.unregister(11);
        SoLoader.deinitForTest();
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

    @Test
    public void multiTabHeaderCollapseReachesTheRegisteredView() throws Exception {
        FakeCatalyst catalyst = new FakeCatalyst();
        ReactInstanceManager manager = FakeCatalyst.instanceManager();
        Field current = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
        current.setAccessible(true);
        current.set(manager, catalyst.context);
        KrnContext page = new KrnContext("bundle", "Header", null);
        page.setReactInstanceManager(manager);
        KrnContextRegistry.register(11, (KrnContextHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {KrnContextHolder.class}, (proxy, method, args) -> method.getName().equals("getKrnContext") ? page : null));
        KrnMultiTabFragment fragment = new KrnMultiTabFragment();
        fragment.registerContainerScrollKey(11, 7, "header");
        catalyst.calls.clear();

        fragment.onAppBarOffsetChanged(null, -120);

        assertEquals(1, catalyst.calls.stream().filter(c -> c.startsWith("receiveEvent 7 onContainerScroll")
                && c.contains("scrollY=120")).count());
    }
}
