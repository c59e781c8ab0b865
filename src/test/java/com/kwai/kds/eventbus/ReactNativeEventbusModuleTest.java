package com.kwai.kds.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kwai.platform.keventbus.KEventBus;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import eventclient.FansGroupEmitHandler;

@RunWith(RobolectricTestRunner.class)
public class ReactNativeEventbusModuleTest {

    @Test
    public void listenersAreGroupedByKeyAndEventsGoThroughTheAppBus() throws Exception {
        ReactNativeEventbusModule module = new ReactNativeEventbusModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        assertEquals("EventBus", module.getName());
        List<String> seen = new ArrayList<>();
        FansGroupEmitHandler.Companion.getClient(0).subscribeWithKeyAndType("rn-test", JSONObject.class,
                event -> seen.add(event.getKey() + "=" + event.getData()));

        module.subscribe("rn-test", "l1");
        module.subscribe("rn-test", "l2");
        module.subscribe("rn-test", "l1");
        module.unSubscribe("rn-test", "l1");
        assertEquals("{l2}", module.getListenerIdMap().get("rn-test").toString());

        module.sendEvent("rn-test", "{\"a\":1}");
        assertEquals("[rn-test={\"a\":1}]", seen.toString());
        assertEquals(1, ((JSONObject) KEventBus.stickyEvents.remove("rn-test")).getInt("a"));
        assertThrows(JSONException.class, () -> module.sendEvent("rn-test", "not json"));
    }
}
