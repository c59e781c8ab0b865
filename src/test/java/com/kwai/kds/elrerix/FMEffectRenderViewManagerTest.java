package com.kwai.kds.elrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p91.MapHostView;
import p91.PluginLoaderContext;

@RunWith(RobolectricTestRunner.class)
public class FMEffectRenderViewManagerTest {

    @Test
    public void withoutTheNativeLibraryTheEffectPathIsOnlyKeptAndPauseStopsTouch() {
        ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        FMEffectRenderViewManager manager = (FMEffectRenderViewManager) KrnPackages.viewManager("ElreRixView");
        assertEquals("ElreRixView", manager.getName());
        PluginLoaderContext view = manager.createViewInstance(new ThemedReactContext(reactContext, RuntimeEnvironment.getApplication()));
        assertTrue(MapHostView.getInstance().getViews().contains(view));

        view.create();
        manager.setEffectPath(view, "/effects/a");
        assertFalse(view.created);
        assertNull(view.effectPath);
        assertEquals("/effects/a", manager.getOrCreatePropertyManager(view).getEffectPath());

        manager.getOrCreatePropertyManager(view).needTouch = true;
        manager.receiveCommand(view, 3, null);
        assertFalse(manager.getOrCreatePropertyManager(view).isTouchEnabled());

        manager.onDropViewInstance(view);
        assertFalse(MapHostView.getInstance().getViews().contains(view));
    }
}
