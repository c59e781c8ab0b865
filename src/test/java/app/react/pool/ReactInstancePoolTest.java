package app.react.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.kuaishou.krn.instance.JsFramework;

import java.util.Collections;

import krn.JsExecutorConfig;
import krn.KrnReactInstance;
import krn.PluginLoaderContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactInstancePoolTest {

    @Test
    public void recyclesTheOldestUnusedInstancesAboveTheLimit() {
        // the JVM host has no native library folder, where React Native's loader looks first
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        ReactInstancePool pool = new ReactInstancePool(1, 1, JsFramework.REACT);
        // created as the pool creates them, without a group id (the shared-runtime flags stay unread)
        KrnReactInstance shop = PluginLoaderContext.createReactInstance(JsFramework.REACT, "shop", null, false, new JsExecutorConfig(), 0);
        KrnReactInstance mall = PluginLoaderContext.createReactInstance(JsFramework.REACT, "mall", null, false, new JsExecutorConfig(), 0);
        KrnReactInstance cart = PluginLoaderContext.createReactInstance(JsFramework.REACT, "cart", null, false, new JsExecutorConfig(), 0);
        pool.addInstance(shop);
        pool.addInstance(mall);
        pool.addInstance(cart);
        assertNotNull(shop.getReactInstanceManager());
        shop.preloadTime = 1;
        mall.preloadTime = 3;
        cart.preloadTime = 2;

        pool.recycleInstances(false);

        assertEquals(Collections.singletonList(mall), pool.getInstances());
        assertSame(mall, pool.getInstances().get(0));
    }
}
