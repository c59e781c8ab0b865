package com.kwai.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import app.krn.KrnModuleProvider;
import eo.KrnManager;
import krnmodal.KrnReactModalHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The modal packages the app's KRN start-up hands the engine: the host manager under the standard modal name, and the constants module. */
@RunWith(RobolectricTestRunner.class)
public class KrnReactModalHostManagerTest {

    @Test
    public void providedModalManagerCreatesKrnHostAndTheModuleSaysItCanBeUsed() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        List<ReactPackage> packages = KrnManager.get().getKrnInitParams().getReactPackages();
        KrnModuleProvider provider = (KrnModuleProvider) packages.stream()
                .filter(p -> p instanceof KrnModuleProvider).findFirst().get();
        ViewManager manager = provider.createViewManagers(context).get(3);
        assertEquals("RCTModalHostView", manager.getName());
        Object view = ((KrnReactModalHostManager) manager)
                .createViewInstance(new ThemedReactContext(context, RuntimeEnvironment.getApplication()));
        assertTrue(view instanceof KrnReactModalHost);

        // The basic package comes first; its one native module is the modal constants module.
        KrnReactModalModule module = (KrnReactModalModule) packages.get(0).createNativeModules(context).get(0);
        assertEquals(true, module.getConstants().get("canIUse"));
        assertEquals("KrnModalHostView", module.getName());
    }
}
