package app.bridge.check;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import appenv.AppEnv;
import bridge.context.BaseBridgeContext;
import bridge.rules.BridgeRules;

/** A context guarded by the checker refuses a bridge the server switched off with code 202. */
@RunWith(RobolectricTestRunner.class)
public class BridgeCheckerTest {
    @After
    public void clear() {
        JsonObject none = new JsonObject();
        none.add(BridgeRules.SWITCH_KEY, new JsonArray());
        SwitchConfig.getInstance().consume(none);
    }

    @Test
    public void blockedBridgeIsRefusedBeforeLookup() {
        JsonArray list = new JsonArray();
        list.add("tool.*");
        JsonObject switches = new JsonObject();
        switches.add(BridgeRules.SWITCH_KEY, list);
        SwitchConfig.getInstance().consume(switches);

        BaseBridgeContext context = new BaseBridgeContext() {
            @Override
            public String getBizId() {
                return "test";
            }

            @Override
            public Context getContext() {
                return AppEnv.getAppContext();
            }

            @Override
            public PermissionRule getPermissionRule() {
                return new BridgeChecker();
            }
        };
        int[] codes = new int[2];
        BridgeCenter.callBridge(context, "tool", "getClipBoard", "{}", new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int code, String message, Bundle error) {
                codes[0] = code;
            }
        });
        BridgeCenter.callBridge(context, "other", "missing", "{}", new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int code, String message, Bundle error) {
                codes[1] = code;
            }
        });
        assertEquals(202, codes[0]);
        // not blocked: passes the check and fails only at lookup
        assertEquals(200, codes[1]);
    }
}
