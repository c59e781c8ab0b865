package com.kwai.kds.baidumap.mapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "BaiduMapInfoWindow" view manager makes info-window views and routes their click to JS. */
@RunWith(RobolectricTestRunner.class)
public class KdsBaiduMapInfoWindowManagerTest {

    @Test
    public void createsInfoWindowAndExportsClickEvent() {
        KdsBaiduMapInfoWindowManager manager = new KdsBaiduMapInfoWindowManager();
        ThemedReactContext context = new ThemedReactContext(
                new ReactApplicationContext(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());

        assertNotNull(manager.createViewInstance(context));
        assertEquals("BaiduMapInfoWindow", manager.getName());
        Map<?, ?> click = (Map<?, ?>) manager.getExportedCustomDirectEventTypeConstants().get("onInfoWindowClick");
        assertEquals("onBaiduMapInfoWindowClick", click.get("registrationName"));
    }
}
