/*
 * Reads the raw JSON of each API answer that passes through. When the top-level object has a
 * "networkDegrade" field, its boolean value replaces the shared degrade switch.
 */
package degradeconfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kwai.framework.network.degrade.DegradeInitModule;

import io.reactivex.functions.Consumer;
import response.ApiResponse;

/** Takes the network degrade switch ("networkDegrade") from an API answer that carries it. */
public class DegradeConfigUpdateConsumer implements Consumer<Object> {
    @Override
    public void accept(Object response) {
        // Values of any other type pass by without changing the switch.
        if (!(response instanceof ApiResponse)) {
            return;
        }
        JsonElement raw = ((ApiResponse<?>) response).getRawJson();
        if (raw != null && raw.isJsonObject()) {
            JsonObject json = raw.getAsJsonObject();
            // An answer without the key leaves the previous switch value in place.
            if (json.has("networkDegrade")) {
                DegradeInitModule.degraded = json.get("networkDegrade").getAsBoolean();
            }
        }
    }
}
