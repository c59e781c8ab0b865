package krn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnReactInstanceTest {

    @Test
    public void stateOnlyMovesForwardAndForegroundAsksForReload() {
        // the JVM host has no native library folder, where React Native's loader looks first
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        KrnReactInstance instance = PluginLoaderContext.createReactInstance(JsFramework.REACT, "shop", null, false, new JsExecutorConfig(), 0);
        assertEquals(KrnReactInstanceState.IDLE, instance.getState());
        instance.updateState(KrnReactInstanceState.READY);
        instance.updateState(KrnReactInstanceState.IDLE);
        assertEquals(KrnReactInstanceState.READY, instance.getState());
        instance.setForeground(true);
        assertTrue(instance.pendingReload);
    }
}
