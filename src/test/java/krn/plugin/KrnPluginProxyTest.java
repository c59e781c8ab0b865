package krn.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;

import eo.RuntimeConfig;

import java.util.List;

import krn.JsExecutorConfig;
import krn.KrnReactInstance;
import krn.PluginLoaderContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The proxy answers through the KRN runtime plugin (2147056607): ready once a React instance of the runtime is. */
@RunWith(RobolectricTestRunner.class)
public class KrnPluginProxyTest {

    @Test
    public void readyOnceAReactInstanceOfTheRuntimeIsReady() {
        // the JVM host has no native library folder, where React Native's loader looks first
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        KrnPluginProxy proxy = KrnPluginProxy.INSTANCE;
        assertTrue(proxy.getKrnPlugin() instanceof krn.plugin.impl.KrnRuntimePlugin);
        List<KrnReactInstance> instances = RuntimeConfig.instance.getEngineRegistry().getPool(JsFramework.REACT).getInstances();
        KrnReactInstance instance = PluginLoaderContext.createReactInstance(JsFramework.REACT, "core", null, false, new JsExecutorConfig(), 0);
        instances.add(instance);
        try {
            assertTrue(proxy.isEnabled());
            assertFalse(proxy.isReady());
            instance.updateState(KrnReactInstanceState.READY);
            assertTrue(proxy.isReady());
        } finally {
            instances.remove(instance);
        }
    }
}
