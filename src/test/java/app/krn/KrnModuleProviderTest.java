package app.krn;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KrnModuleProviderTest {

    @Test
    public void providesThirteenModulesAndFourViewManagers() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        KrnModuleProvider provider = new KrnModuleProvider();
        assertEquals(13, provider.createKrnNativeModules(context).size());
        List<NativeModule> modules = provider.createNativeModules(context);
        assertEquals("KrnNetwork", modules.get(0).getName());
        List<ViewManager> managers = provider.createViewManagers(context);
        assertEquals(4, managers.size());
        assertEquals("KrnSwitchButton", managers.get(0).getName());
    }
}
