package krn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

import config.KrnConfig;
import eo.KrnManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native packages that the KRN manager holds reach the engine's register hook and the registry. */
@RunWith(RobolectricTestRunner.class)
public class KrnPackageRegistryTest {
    private final ReactPackage pkg = new ReactPackage() {
        public List<NativeModule> createNativeModules(ReactApplicationContext context) {
            return Collections.emptyList();
        }

        public List<ViewManager> createViewManagers(ReactApplicationContext context) {
            return Collections.emptyList();
        }
    };

    @After
    public void clear() {
        KrnManager.get().getKrnInitParams().getReactPackages().remove(pkg);
    }

    @Test
    public void packagesReachEngine() {
        List<ReactPackage> held = KrnManager.get().getKrnInitParams().getReactPackages();
        held.add(pkg);
        KrnRegisterHandler handler = new KrnRegisterHandler();
        assertSame(held, handler.getKrnReactPackages());
        handler.syncLoadPluginIfPluginIsUnLoad("android");

        List<ReactPackage> copy = KrnPackageRegistry.instance.getReactPackages();
        assertNotSame(held, copy);
        assertEquals(held, copy);
        assertEquals(KrnConfig.class, KrnPackageRegistry.configHolder.getValue().getClass());
    }
}
