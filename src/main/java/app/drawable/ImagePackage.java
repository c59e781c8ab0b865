package app.drawable;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.kds.elrerix.FMEffectRenderViewManager;

import java.util.Collections;
import java.util.List;

/**
 * The ElreRix effect render package, registered right after the host gives ElreRixLoggerManager
 * its toast: no native modules, the "ElreRixView" effect render view manager.
 */
public class ImagePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(new FMEffectRenderViewManager());
    }
}
