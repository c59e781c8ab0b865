package krn.plugin.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;

import eo.RuntimeConfig;

import java.util.List;

import krn.KrnReactInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrnRuntimePluginTest {

    @Test
    public void readyOnceAReactInstanceOfTheRuntimeIsReady() {
        KrnRuntimePlugin plugin = new KrnRuntimePlugin();
        List<KrnReactInstance> instances = RuntimeConfig.instance.getEngineRegistry().getPool(JsFramework.REACT).getInstances();
        KrnReactInstance instance = new KrnReactInstance(JsFramework.REACT, "core");
        instances.add(instance);
        try {
            assertTrue(plugin.isEnabled());
            assertFalse(plugin.isReady());
            instance.updateState(KrnReactInstanceState.READY);
            assertTrue(plugin.isReady());
        } finally {
            instances.remove(instance);
        }
    }
}
