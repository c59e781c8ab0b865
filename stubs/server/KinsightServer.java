package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the insight data service (/rest/kinsight/data): it keeps the latest data (JSON text) computed for
 * each data key and answers the data of the key asked for (empty when it has none).
 */
public final class KinsightServer {

    static final String PATH_DATA = "/rest/kinsight/data";

    private final Map<String, String> data = new HashMap<>();

    /** Sets the data of key, as the service's computation would. */
    public synchronized void put(String key, String json) {
        data.put(key, json);
    }

    synchronized String answer(JsonObject request) {
        String key = ShareServer.string(request, "key");
        if (key == null || key.isEmpty()) {
            return ShareServer.error("key is missing");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("data", data.getOrDefault(key, ""));
        return answer.toString();
    }
}
