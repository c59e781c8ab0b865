package app.react.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.kuaishou.krn.instance.JsFramework;

import java.util.Collections;

import krn.JsExecutorConfig;
import krn.KrnReactInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactInstancePoolTest {

    @Test
    public void createsInstancesAndRecyclesTheOldestUnusedAboveTheLimit() {
        // the JVM host has no native library folder, where React Native's loader looks first
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        ReactInstancePool pool = new ReactInstancePool(1, 1, JsFramework.REACT);
        KrnReactInstance shop = pool.createInstance("shop", new JsExecutorConfig(), null, false, false);
        KrnReactInstance mall = pool.createInstance("mall", new JsExecutorConfig(), null, false, false);
        KrnReactInstance cart = pool.createInstance("cart", new JsExecutorConfig(), null, false, false);
        assertNotNull(shop.getReactInstanceManager());
        shop.preloadTime = 1;
        mall.preloadTime = 3;
        cart.preloadTime = 2;

        pool.recycleInstances(false);

        assertEquals(Collections.singletonList(mall), pool.getInstances());
        assertSame(mall, pool.getInstances().get(0));
    }
}
