package com.kwai.kds.baidumap.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's React instance gets the map module and the map's marker and info window views from the app's map package. */
@RunWith(RobolectricTestRunner.class)
public class KdsBaiduMapModuleTest {

    @Test
    public void pagesGetTheMapModuleAndItsViews() {
        assertTrue(KrnPackages.nativeModule("KSBAIDUMapModule",
                new ReactApplicationContext(RuntimeEnvironment.getApplication())) instanceof KdsBaiduMapModule);
        assertEquals("BaiduMapInfoWindow", KrnPackages.viewManager("BaiduMapInfoWindow").getName());
        assertEquals("BaiduMapMarker", KrnPackages.viewManager("BaiduMapMarker").getName());
    }
}
