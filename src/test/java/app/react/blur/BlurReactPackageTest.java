package app.react.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;

import java.util.List;

/** The blur package offers the blur view manager and no native modules. */
public class BlurReactPackageTest {

    @Test
    public void offersOnlyTheBlurView() {
        BlurReactPackage blurPackage = new BlurReactPackage();
        List<ViewManager> managers = blurPackage.createViewManagers(null);
        assertEquals(1, managers.size());
        assertEquals("BlurView", managers.get(0).getName());
        List<NativeModule> modules = blurPackage.createNativeModules(null);
        assertTrue(modules.isEmpty());
    }
}
