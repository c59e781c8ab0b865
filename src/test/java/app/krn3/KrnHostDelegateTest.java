package app.krn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bundle.PreloadBundle;
import app.krn.KrnModuleProvider;

import com.facebook.react.ReactPackage;

import eo.KrnManager;
import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KrnHostDelegateTest {

    @Test
    public void hostGivesTheBasicPackageFirstThenTheRegisteredOnesAndItsPreloadList() {
        // The app's host, as the engine's start-up parameters hold it.
        KrnHostDelegate host = (KrnHostDelegate) KrnManager.get().getKrnInitParams().getKrnHost();
        List<ReactPackage> loaders = KrnManager.get().getKrnInitParams().getReactPackages();
        assertSame(host.basicPackage, loaders.get(0));
        assertTrue(ModuleRegistry.initialized);
        assertTrue(loaders.stream().anyMatch(p -> p instanceof KrnModuleProvider));
        assertTrue(host.getCommonParams() instanceof KrnCommonParams);
        SwitchConfig.getInstance().consume(JsonParser.parseString(
                "{\"krnBundlePreLoadList\":[{\"bundleId\":\"merchant\",\"componentName\":\"Home\"}]}").getAsJsonObject());
        try {
            List<PreloadBundle> bundles = host.getPreloadBundles();
            assertEquals(1, bundles.size());
            assertEquals("merchant", bundles.get(0).bundleId);
        } finally {
            SwitchConfig.getInstance().consume(JsonParser.parseString("{\"krnBundlePreLoadList\":null}").getAsJsonObject());
        }
    }
}
