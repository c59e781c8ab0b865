package com.kwai.framework.poi.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import misc.SharedHolder;
import poicache.PoiCacheHolder;
import poiroute.RouteHolder;
import poisdk.PoiSdkHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.init.InitModuleRegistry;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** POI start-up: the SDK turns on only with a "PoiSdkInitCfg" switch, and sets up once per process. */
@RunWith(RobolectricTestRunner.class)
public class PoiPluginInitModuleTest {

    @Before
    @After
    public void reset() {
        PoiSdkHolder.initialized = false;
        PoiSdkHolder.enabled = false;
        PoiSdkHolder.config = null;
        PoiCacheHolder.cacheConfig = null;
        RouteHolder.api = null;
    }

    @Test
    public void switchConfigEnablesSdkAndCacheOnce() {
        JsonObject switches = new JsonObject();
        switches.add("PoiSdkInitCfg", JsonParser.parseString("{\"poiCacheConfig\":{\"maxCount\":20}}"));
        SwitchConfig.getInstance().consume(switches);
        PoiPluginInitModule module = (PoiPluginInitModule) InitModuleRegistry.createModule(57);

        module.init(SharedHolder.INSTANCE);

        assertTrue(PoiSdkHolder.enabled);
        assertEquals(20, PoiCacheHolder.cacheConfig.get("maxCount").getAsInt());
        assertNotNull(RouteHolder.api);

        PoiCacheHolder.cacheConfig = null;
        module.init(SharedHolder.INSTANCE);
        assertEquals(null, PoiCacheHolder.cacheConfig);
    }

    @Test
    public void noSwitchLeavesSdkDisabled() {
        ((PoiPluginInitModule) InitModuleRegistry.createModule(57)).init(SharedHolder.INSTANCE);
        assertTrue(PoiSdkHolder.initialized);
        assertFalse(PoiSdkHolder.enabled);
    }
}
