/*
 * Checks which packages a preloaded React instance receives from ModuleRegistry, and that
 * registering an unlisted package is refused only in a debug build. preload turns on
 * business-bundle preloading through the switch config, runs the warm start, turns both switch
 * keys back off and takes the newest instance for that bundle id from the React pool.
 * dropInstances removes every instance whose bundle id starts with "test" after each test, so any
 * bundle id passed to preload must use that prefix. The second test changes the application's
 * debuggable flag around its registerModule calls and restores both the flag and the registry in
 * finally, because every test in the process shares them.
 */
package app.krn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

import app.imageeditor.ImageEditorPackage;
import app.krn.KrnModuleProvider;
import app.react.pool.ReactInstancePool;
import app.sharebridge.NetworkRegistry;

import com.RNFetchBlob.RNFetchBlobReq;
import com.kuaishou.krn.bridges.KrnBasicReactPackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.google.gson.JsonParser;
import com.kuaishou.krn.instance.JsFramework;
import com.kwai.sdk.switchconfig.SwitchConfig;

import eo.RuntimeConfig;

import krn.KrnReactInstance;
import krnwarmup.KrnWarmupService;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import plugin.PluginManager;

/**
 * The host's packages as the engine gets them: the warm start preloads a business bundle whose
 * React instance is built with the packages ModuleRegistry registered for the host.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest {

    /**
     * A package with no native modules and no view managers, used only as a package class the
     * registry does not list.
     */
    static final class UnlistedPackage implements ReactPackage {
        @Override
        public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
            return Collections.emptyList();
        }

        @Override
        public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
            return Collections.emptyList();
        }
    }

    /** The React instance the app's warm start makes for bundleId, preloaded from the switch config. */
    public static KrnReactInstance preload(String bundleId) {
        // Runs the main looper's queued tasks before the warm start, so work posted during
        // application start has already finished.
        shadowOf(Looper.getMainLooper()).idle();
        // the JVM host has no native library folder, where React Native's loader looks first
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        // The preload list holds just this bundle id with component Home, so each call asks the
        // warm start to preload one business bundle.
        SwitchConfig.getInstance().consume(JsonParser.parseString("{\"enablePreloadBusinessBundle\":true,"
                + "\"krnBundlePreLoadList\":[{\"bundleId\":\"" + bundleId + "\",\"componentName\":\"Home\"}]}").getAsJsonObject());
        ((KrnWarmupService) PluginManager.get(1307429032)).warmStart();
        // Both keys go back to null right after the warm start, so a later warm start in the same
        // process does not preload this bundle again.
        SwitchConfig.getInstance().consume(JsonParser.parseString(
                "{\"enablePreloadBusinessBundle\":null,\"krnBundlePreLoadList\":null}").getAsJsonObject());
        // The pool can hold more than one instance for a bundle id, so the last match in pool
        // order is taken as the one just made; with no match, get(-1) throws
        // IndexOutOfBoundsException.
        List<KrnReactInstance> made = pool().getInstances().stream()
                .filter(instance -> bundleId.equals(instance.getBundleId())).collect(Collectors.toList());
        return made.get(made.size() - 1);
    }

    public static ReactInstancePool pool() {
        // Both preload and dropInstances read this pool, so an instance made in one test stays
        // there until dropInstances removes it.
        return RuntimeConfig.instance.getEngineRegistry().getPool(JsFramework.REACT);
    }

    /** Drops the instances the tests preloaded (bundle ids starting with "test"). */
    @After
    public void dropInstances() {
        for (KrnReactInstance instance : pool().getInstances()) {
            // For example, "testshop" and "testorders" are dropped, while any instance whose
            // bundle id lacks the "test" prefix stays for later tests.
            if (instance.getBundleId().startsWith("test")) {
                pool().removeInstance(instance, false);
            }
        }
    }

    @Test
    public void aPreloadedInstanceGetsTheHostsPackagesAndItsModules() {
        KrnReactInstance instance = preload("testshop");
        assertEquals("OTHER", instance.sceneType);
        List<ReactPackage> packages = instance.getReactInstanceManager().getPackages();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

        // get() throws NoSuchElementException when no KrnModuleProvider is in the list, so the
        // test fails here.
        KrnModuleProvider provider = (KrnModuleProvider) packages.stream().filter(p -> p instanceof KrnModuleProvider).findFirst().get();
        // the engine's basic package comes ahead of the registered ones
        int basic = packages.stream().filter(p -> p instanceof KrnBasicReactPackage).findFirst().map(packages::indexOf).orElse(-1);
        // With the basic package at index 0 and the provider at index 3, this passes; a missing
        // basic package gives -1 and fails.
        assertTrue(basic >= 0 && basic < packages.indexOf(provider));
        // The provider's KRN modules are checked by count and its plain modules by the first name,
        // so a change to the registered modules' number or order shows up here.
        assertEquals(13, provider.createKrnNativeModules(context).size());
        assertEquals("KrnNetwork", provider.createNativeModules(context).get(0).getName());
        List<String> managers = provider.createViewManagers(context).stream().map(ViewManager::getName).collect(Collectors.toList());
        assertEquals("KrnSwitchButton", managers.get(0));
        assertTrue(managers.contains("KdsListView"));

        ReactPackage editor = packages.stream().filter(p -> p instanceof ImageEditorPackage).findFirst().get();
        assertEquals("RNCImageEditor", editor.createNativeModules(context).get(0).getName());
        assertTrue(editor.createViewManagers(context).isEmpty());

        // The page's fetches are built by the host's factory, with the page's own client and headers.
        OkHttpClient pageClient = new OkHttpClient();
        JavaOnlyMap headers = JavaOnlyMap.of("Accept", "application/json");
        // The arguments are passed by position, and the nulls fill parameters this request does
        // not use.
        RNFetchBlobReq request = NetworkRegistry.factory.createRequest(null, new JavaOnlyMap(), "t1",
                "GET", "https://shop.test/a", headers, null, null, pageClient, null);
        // assertSame checks that the request holds the very client and header map it was given.
        assertSame(pageClient, request.client);
        assertSame(headers, request.headers);

        // A second engine gets the same registered packages, each class once.
        List<ReactPackage> again = preload("testorders").getReactInstanceManager().getPackages();
        assertSame(provider, again.stream().filter(p -> p instanceof KrnModuleProvider).findFirst().get());
        // Equal sizes mean the second engine's registration added no duplicate package class.
        assertEquals(packages.size(), again.size());
    }

    @Test
    public void anUnlistedPackageIsRefusedOnlyInADebugBuild() {
        preload("testlist");
        // The count is taken after a preload, so it includes the packages start-up registered.
        int count = ModuleRegistry.modules.size();
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        int flags = info.flags;
        try {
            // Clearing only the debuggable bit makes the app look like a release build; every
            // other flag is kept.
            info.flags = flags & ~ApplicationInfo.FLAG_DEBUGGABLE;
            ModuleRegistry.registerModule(new UnlistedPackage());
            assertTrue(ModuleRegistry.modules.containsKey(UnlistedPackage.class));
            // The package is removed at once, so the debug attempt below starts from a registry
            // without it.
            ModuleRegistry.modules.remove(UnlistedPackage.class);
            info.flags = flags | ApplicationInfo.FLAG_DEBUGGABLE;
            String message = null;
            try {
                ModuleRegistry.registerModule(new UnlistedPackage());
            } catch (AssertionError expected) {
                message = expected.getMessage();
            }
            // message stays null when registerModule returns without throwing, so this line also
            // fails if a debug build lets the package in.
            assertTrue(message != null && message.contains("unauthorized ReactPackage"));
            // The refused package leaves the registry at the size it had before.
            assertEquals(count, ModuleRegistry.modules.size());
        } finally {
            // The flag is restored and the package removed even when an assertion fails, so later
            // tests see the original state.
            info.flags = flags;
            ModuleRegistry.modules.remove(UnlistedPackage.class);
        }
    }
}
