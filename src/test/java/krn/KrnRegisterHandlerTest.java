package krn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.kwai.kds.baidumap.KdsBaiduMapPackage;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapMarkerManager;
import com.kwai.kds.baidumap.modules.KdsBaiduMapModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.krn3.ReactPackageWhitelist;

/** The runtime's registered packages bring in the map module and its view managers. */
@RunWith(RobolectricTestRunner.class)
public class KrnRegisterHandlerTest {

    @Test
    public void registeredPackagesIncludeTheWhitelistedMapPackage() {
        ReactPackage map = null;
        for (ReactPackage p : new KrnRegisterHandler().getKrnReactPackages()) {
            if (p instanceof KdsBaiduMapPackage) {
                map = p;
            }
        }
        assertTrue(ReactPackageWhitelist.authorizedReactPackages.contains(map.getClass().getCanonicalName()));
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        assertTrue(map.createNativeModules(context).get(0) instanceof KdsBaiduMapModule);
        assertEquals(2, map.createViewManagers(context).size());
        assertTrue(map.createViewManagers(context).get(0) instanceof KdsBaiduMapMarkerManager);
    }
}
