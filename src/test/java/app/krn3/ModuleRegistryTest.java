package app.krn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.krn.KrnModuleProvider;
import app.drawable.ImagePackage;
import app.player4.PlayerPackage;
import app.sharebridge.NetworkRegistry;
import app.krn.KrnFetchRequestFactory;

import com.facebook.react.ReactPackage;

import eo.KrnManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest {

    @Test
    public void initModulesRegistersTheHostPackagesOnceEach() {
        // The engine's first request for packages runs initModules once through the host.
        KrnManager.get().getKrnInitParams();
        assertTrue(ModuleRegistry.initialized);
        ReactPackage provider = ModuleRegistry.modules.get(KrnModuleProvider.class);
        assertTrue(provider instanceof KrnModuleProvider);
        assertTrue(ModuleRegistry.modules.get(PlayerPackage.class) instanceof PlayerPackage);
        assertEquals("ElreRixView", ModuleRegistry.modules.get(ImagePackage.class).createViewManagers(null).get(0).getName());
        assertSame(KrnFetchRequestFactory.getInstance(), NetworkRegistry.factory);
        int count = ModuleRegistry.modules.size();
        ModuleRegistry.registerModule(new PlayerPackage());
        assertEquals(count, ModuleRegistry.modules.size());
        assertSame(provider, ModuleRegistry.modules.get(KrnModuleProvider.class));
    }
}
