/*
 * Registers the KRN player with React Native: one native module and one view manager, each created
 * fresh for the React application context whenever the package contents are asked for.
 */
package app.player4;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.kds.player.KwaiPlayerModule;
import com.kwai.kds.player.KwaiPlayerViewManager;

import java.util.Collections;
import java.util.List;

/**
 * The KRN player: the player module and the player view manager.
 */
public class PlayerPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module bound to this context, and the returned singleton list
        // cannot be changed.
        return Collections.singletonList(new KwaiPlayerModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(new KwaiPlayerViewManager());
    }
}
