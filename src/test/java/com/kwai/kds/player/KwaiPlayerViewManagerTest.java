/*
 * Looks up the player view manager by name through KrnPackages and checks its type. A second test
 * creates a player view in a themed React context and applies two property updates to it.
 */
package com.kwai.kds.player;

import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.KrnPackages;

/** A page's React instance gets the player view from the app's player package. */
@RunWith(RobolectricTestRunner.class)
public class KwaiPlayerViewManagerTest {
    @Test
    public void pagesGetThePlayerView() {
        assertTrue(KrnPackages.viewManager("KwaiPlayerView") instanceof KwaiPlayerViewManager);
    }

    @Test
    public void aPageMayUnsetTheResizeMode() {
        KwaiPlayerViewManager manager = (KwaiPlayerViewManager) KrnPackages.viewManager("KwaiPlayerView");
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // createViewInstance takes a ThemedReactContext, built here over a plain
        // ReactApplicationContext and the Robolectric application.
        KwaiPlayerView view = manager.createViewInstance(new ThemedReactContext(context, RuntimeEnvironment.getApplication()));
        // Setting resizeMode and then passing null for it has no assertion: the test passes as
        // long as neither update throws, so the null case is what it guards.
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("resizeMode", "1")));
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("resizeMode", null)));
    }
}
