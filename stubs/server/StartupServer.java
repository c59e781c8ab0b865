package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the startup config endpoint of the app's HTTP API server (system/startup): it holds the config
 * sections it hands out (set with {@link #put}) and answers each request with all of them, a diff mark of the
 * config (changes with each put) and the server time. It keeps the fields and common parameters of the last request.
 */
public final class StartupServer {

    static final String PATH = "/system/startup";

    private final JsonObject sections = new JsonObject();
    private int version;
    private JsonObject lastRequest;

    /** Sets one section of the config the server hands out. */
    public synchronized void put(String key, JsonElement value) {
        sections.add(key, value);
        version++;
    }

    public synchronized JsonObject lastRequest() {
        return lastRequest;
    }

    synchronized String answer(JsonObject form) {
        lastRequest = form;
        JsonObject answer = sections.deepCopy();
        answer.addProperty("result", 1);
        answer.addProperty("diffInfo", "v" + version);
        answer.addProperty("ts", System.currentTimeMillis());
        return answer.toString();
    }
}
