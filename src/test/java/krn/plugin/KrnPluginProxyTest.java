package krn.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The proxy answers through the KRN runtime plugin (2147056607): enabled, and not ready while no React instance of the
 * runtime is (the host has no JS engine to make one ready).
 */
@RunWith(RobolectricTestRunner.class)
public class KrnPluginProxyTest {

    @Test
    public void answersThroughTheRuntimePlugin() {
        KrnPluginProxy proxy = KrnPluginProxy.INSTANCE;
        assertTrue(proxy.getKrnPlugin() instanceof krn.plugin.impl.KrnRuntimePlugin);
        assertTrue(proxy.isEnabled());
        assertFalse(proxy.isReady());
    }
}
