/*
 * Registers one blur view manager with React Native and no native modules. Each call builds a new
 * manager and a new empty list.
 */
package app.react.blur;

import com.cmcewen.blurview.BlurViewManager;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlurReactPackage implements ReactPackage {

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // singletonList is immutable, so callers cannot add further managers to the returned list.
        return Collections.<ViewManager>singletonList(
                new BlurViewManager()
        );
    }

    @Override
    public List<NativeModule> createNativeModules(
            ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
