package app.bridge.center;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kwai.bridge.BridgeCenter;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import bridge.rules.BridgeRules;

/** The app's bridge context runs each call through its invoker chain: the checker refuses switched-off bridges. */
@RunWith(RobolectricTestRunner.class)
public class BridgeCenterContextTest {
    @After
    public void clear() {
        JsonObject none = new JsonObject();
        none.add(BridgeRules.SWITCH_KEY, new JsonArray());
        SwitchConfig.getInstance().consume(none);
    }

    @Test
    public void invokerChainRefusesBlockedBridge() {
        JsonArray list = new JsonArray();
        list.add("device.vibrate");
        JsonObject switches = new JsonObject();
        switches.add(BridgeRules.SWITCH_KEY, list);
        SwitchConfig.getInstance().consume(switches);

        final int[] code = {0};
        BridgeCenter.callBridge(new BridgeCenterContext(), "device", "vibrate", "{}", new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int errorCode, String message, Bundle error) {
                code[0] = errorCode;
            }
        });
        assertEquals(202, code[0]);
        assertEquals(true, new BridgeCenterContext().getPermissionRule().check(null, "device", "getNetworkType").isAllowed());
    }
}
