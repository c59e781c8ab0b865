package com.kuaishou.android.security.internal.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.kuaishou.android.security.bridge.main.MainBridge;
import com.kuaishou.android.security.internal.plugin.bundle.BundleChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityPluginManagerTest {
    @Test
    public void initPluginRegistersServicesAndRecordsFailedLibraryLoad() throws Exception {
        SecurityPluginManager manager = new SecurityPluginManager();
        PluginSet state = manager.initPlugin(RuntimeEnvironment.getApplication(), null, null, "key");

        assertSame(state, manager.getPluginState());
        assertSame(RuntimeEnvironment.getApplication(), manager.getContext());
        assertEquals("fail", MainBridge.getInstance().getStatus().getLoadSoStatus());
        assertNotNull(manager.getService(BundleChecker.class));
        assertNull(manager.getService(String.class));
    }
}
