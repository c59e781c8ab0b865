package krn.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

/** The proxy forwards to the built-in KRN runtime plugin, or to the one a loader registered. */
@RunWith(RobolectricTestRunner.class)
public class KrnPluginProxyTest {

    @After
    public void unregister() throws Exception {
        Field plugins = PluginManager.class.getDeclaredField("PLUGINS");
        plugins.setAccessible(true);
        ((Map<?, ?>) plugins.get(null)).remove(2147056607);
    }

    @Test
    public void forwardsOnlyOnceThePluginIsLoaded() {
        KrnPluginProxy proxy = KrnPluginProxy.INSTANCE;
        assertTrue(proxy.getKrnPlugin() instanceof krn.plugin.impl.KrnRuntimePlugin);
        // no React instance has started yet
        assertFalse(proxy.isReady());

        List<String> messages = new ArrayList<>();
        PluginManager.register(2147056607, new KrnPluginApi() {
            public boolean isReady() { return true; }
            public boolean isEnabled() { return true; }
            public boolean isAvailable() { return false; }
            public void logMessage(String msg) { messages.add(msg); }
            public void onError(View view, Throwable err, Object params) { }
        });
        assertTrue(proxy.isReady());
        assertTrue(proxy.isEnabled());
        assertFalse(proxy.isAvailable());
        proxy.logMessage("sent");
        assertEquals(List.of("sent"), messages);
    }
}
