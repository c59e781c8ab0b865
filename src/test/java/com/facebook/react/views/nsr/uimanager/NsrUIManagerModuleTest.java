package com.facebook.react.views.nsr.uimanager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;

import nsr.NsrThemedReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NsrUIManagerModuleTest {

    @Test
    public void viewsResolveFromThePreRenderedHierarchyBeforeTheCatalystExists() {
        Application app = RuntimeEnvironment.getApplication();
        NsrThemedReactContext context = new NsrThemedReactContext(new ReactApplicationContext(app), app);
        View preRendered = new View(app);
        context.viewHierarchy.addView(11, preRendered);
        NsrUIManagerModule uiManager = new NsrUIManagerModule(context);

        assertSame(preRendered, uiManager.resolveView(11));
        assertNull(uiManager.resolveView(12));
        assertNull(context.getCatalystInstance());
    }
}
