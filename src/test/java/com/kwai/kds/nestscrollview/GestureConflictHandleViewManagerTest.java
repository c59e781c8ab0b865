package com.kwai.kds.nestscrollview;

import static org.junit.Assert.assertEquals;

import app.nestscroll.GestureConflictScrollView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureConflictHandleViewManagerTest {

    @Test
    public void canScrollPropsSetAndClearOneReceiveFlagPerSide() {
        ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        GestureConflictHandleViewManager manager = (GestureConflictHandleViewManager) KrnPackages.viewManager("GestureConflictHandleView");
        assertEquals("GestureConflictHandleView", manager.getName());
        GestureConflictScrollView view =
                manager.createViewInstance(new ThemedReactContext(reactContext, RuntimeEnvironment.getApplication()));

        manager.canScrollLeft(view, true);
        manager.canScrollTop(view, true);
        assertEquals(10, view.getReceiveFlag());
        manager.canScrollLeft(view, false);
        manager.canScrollBottom(view, null);
        manager.canScrollRight(view, true);
        assertEquals(12, view.getReceiveFlag());
    }
}
