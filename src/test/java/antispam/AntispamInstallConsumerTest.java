package antispam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.kwai.feature.api.platform.antispam.AntispamInitModule;
import com.kwai.plugin.dva.Dva;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;
import plugin.loader2.PluginService;

/** A true switch installs the antispam plugin and then preloads its service. */
@RunWith(RobolectricTestRunner.class)
public class AntispamInstallConsumerTest {

    @After
    public void unregister() throws Exception {
        java.lang.reflect.Field plugins = PluginManager.class.getDeclaredField("PLUGINS");
        plugins.setAccessible(true);
        ((java.util.Map<?, ?>) plugins.get(null)).remove(-1094585357);
    }

    @Test
    public void installsPluginAndPreloadsServiceOnlyWhenEnabled() throws Exception {
        CountDownLatch preloaded = new CountDownLatch(1);
        PluginService service = (PluginService) Proxy.newProxyInstance(PluginService.class.getClassLoader(),
                new Class<?>[]{PluginService.class}, (proxy, method, args) -> {
                    if ("preload".equals(method.getName())) {
                        preloaded.countDown();
                    }
                    return null;
                });
        PluginManager.register(-1094585357, service);
        AntispamInstallConsumer consumer = new AntispamInstallConsumer(new AntispamInitModule());

        consumer.accept(false);
        assertFalse(Dva.instance().isLoaded("antispam"));

        consumer.accept(true);
        assertTrue(Dva.instance().isLoaded("antispam"));
        assertTrue(preloaded.await(5, TimeUnit.SECONDS));
    }
}
