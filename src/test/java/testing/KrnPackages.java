/*
 * Finds a view manager or a native module by name among the packages of the React instance manager
 * that ModuleRegistryTest.preload("i56packages") returns. Each lookup calls preload again and
 * scans the packages in order, so the first package that offers the name wins. When no package
 * offers it, the lookup fails the test with an AssertionError.
 */
package testing;

import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import org.robolectric.RuntimeEnvironment;

import app.krn3.ModuleRegistryTest;

/** The host's view managers and native modules as a page's React instance gets them (preloaded by the app's warm start). */
public final class KrnPackages {
    private KrnPackages() {
    }

    public static ViewManager viewManager(String name) {
        // A fresh context over the test application is enough for the packages to build their view
        // managers.
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        for (ReactPackage reactPackage : ModuleRegistryTest.preload("i56packages").getReactInstanceManager().getPackages()) {
            // Every package builds all its view managers, and each one is matched by its
            // getName().
            for (ViewManager manager : reactPackage.createViewManagers(context)) {
                if (manager.getName().equals(name)) {
                    return manager;
                }
            }
        }
        throw new AssertionError("no view manager " + name);
    }

    public static NativeModule nativeModule(String name, ReactApplicationContext context) {
        for (ReactPackage reactPackage : ModuleRegistryTest.preload("i56packages").getReactInstanceManager().getPackages()) {
            if (reactPackage instanceof TurboReactPackage) {
                if (((TurboReactPackage) reactPackage).getReactModuleInfoProvider().getReactModuleInfos().containsKey(name)) {
                    // A turbo package answers from its module info map, so only the named module
                    // is built.
                    return ((TurboReactPackage) reactPackage).getModule(name, context);
                }
                // A turbo package without the name is skipped and never asked for its full module
                // list.
                continue;
            }
            // Other packages build all their modules, and each one is matched by name.
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                if (module.getName().equals(name)) {
                    return module;
                }
            }
        }
        throw new AssertionError("no native module " + name);
    }
}
