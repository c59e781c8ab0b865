package bridge.rules;

import com.google.gson.reflect.TypeToken;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.Collections;
import java.util.List;

/**
 * Bridges the server has switched off: the switch "bridgeCenterBlockList" lists them as
 * "namespace.method", or "namespace.*" for a whole namespace.
 */
public final class BridgeRules {
    public static final String SWITCH_KEY = "bridgeCenterBlockList";

    private BridgeRules() {
    }

    public static boolean isBlocked(String namespace, String name) {
        List<String> blocked = SwitchConfig.getInstance().getValue(SWITCH_KEY,
                new TypeToken<List<String>>() {}.getType(), Collections.<String>emptyList());
        if (blocked == null) {
            return false;
        }
        return blocked.contains(namespace + "." + name) || blocked.contains(namespace + ".*");
    }
}
