/*
 * JSON helper for the bridge layer that delegates both directions to the shared GsonRegistry
 * instance, the same one the error reporter and profiler use. A patch may replace either result.
 */
package app.bridge.center;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.gson2.GsonRegistry;
import app.settings4.JsonHelper;

public class BridgeJsonConverter implements JsonHelper {

    @Override
    public <T> T deserialize(String json, Class<T> type) {
        Object ret = PatchProxy.applyTwoRefs(json, type, this, BridgeJsonConverter.class, "1");
        if (ret != PatchProxyResult.class) {
            // Unchecked cast: a patch result is returned as T without its class being checked.
            return (T)ret;
        }
        return GsonRegistry.gson.fromJson(json, type);
    }

    @Override
    public String serialize(Object object) {
        Object ret = PatchProxy.applyOneRefs(object, this, BridgeJsonConverter.class, "2");
        if (ret != PatchProxyResult.class) {
            return (String)ret;
        }
        return GsonRegistry.gson.toJson(object);
    }
}
