package com.kwai.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import app.krn.KrnModuleProvider;
import krnmodal.KrnReactModalHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's modal manager takes the standard modal name and creates the KRN modal host view. */
@RunWith(RobolectricTestRunner.class)
public class KrnReactModalHostManagerTest {

    @Test
    public void providedModalManagerCreatesKrnHost() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ViewManager manager = new KrnModuleProvider().createViewManagers(context).get(3);
        assertEquals("RCTModalHostView", manager.getName());
        Object view = ((KrnReactModalHostManager) manager)
                .createViewInstance(new ThemedReactContext(context, RuntimeEnvironment.getApplication()));
        assertTrue(view instanceof KrnReactModalHost);
    }
}
