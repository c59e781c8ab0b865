package reactpackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A React package that names its native modules and view managers as lazy specs; each one is
 * built from its spec's provider when React asks the package for its modules or managers.
 */
public abstract class KrnReactPackage implements ReactPackage {

    public abstract List<ModuleSpec> createKrnNativeModules(ReactApplicationContext reactContext);

    public abstract List<ModuleSpec> createKrnViewManagers(ReactApplicationContext reactContext);

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (ModuleSpec spec : createKrnNativeModules(reactContext)) {
            modules.add(spec.getProvider().get());
        }
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        for (ModuleSpec spec : createKrnViewManagers(reactContext)) {
            managers.add((ViewManager) spec.getProvider().get());
        }
        return managers;
    }
}
