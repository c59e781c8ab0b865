package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the heartbeat endpoint of the app's HTTP API server (n/clock/r): it counts the
 * heartbeats that it received and answers each with that count, the client's visible flag, the
 * server time and the config sections set for the client's device and user (set with {@link #put};
 * a user's section wins over the device's of the same name).
 */
public final class HeartbeatServer {

    static final String PATH = "/n/clock/r";

    private int count;
    private final Map<String, JsonObject> sections = new HashMap<>();

    /** Sets one config section that each heartbeat of the user or device of that id is answered with. */
    public synchronized void put(String userOrDeviceId, String key, JsonElement value) {
        sections.computeIfAbsent(userOrDeviceId, id -> new JsonObject()).add(key, value);
    }

    synchronized String answer(JsonObject form, String deviceId, String userId) {
        JsonObject answer = new JsonObject();
        for (String id : new String[] {deviceId, userId}) {
            JsonObject set = id == null ? null : sections.get(id);
            if (set != null) {
                for (Map.Entry<String, JsonElement> section : set.entrySet()) {
                    answer.add(section.getKey(), section.getValue().deepCopy());
                }
            }
        }
        answer.addProperty("result", 1);
        answer.addProperty("count", ++count);
        answer.addProperty("visible", ShareServer.string(form, "visible"));
        answer.addProperty("serverTs", System.currentTimeMillis());
        return answer.toString();
    }
}
