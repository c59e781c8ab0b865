package server;

import com.google.gson.JsonObject;

import okhttp3.HttpUrl;

/**
 * Stand-in for the app-support config server (/rest/zt/appsupport/configs): keeps the published configs by name and
 * answers a request with those it names in its "keys" parameter (comma separated), or all of them when it names none.
 */
public final class AppSupportConfigServer {

    public static final String PATH_CONFIGS = "/rest/zt/appsupport/configs";

    private final JsonObject configs = new JsonObject();

    /** Publishes config under name, as the server's admin would. */
    public synchronized void publish(String name, JsonObject config) {
        configs.add(name, config);
    }

    public synchronized String get(HttpUrl url) {
        JsonObject answer = new JsonObject();
        String keys = url.queryParameter("keys");
        if (keys == null || keys.isEmpty()) {
            answer.add("configs", configs.deepCopy());
        } else {
            JsonObject chosen = new JsonObject();
            for (String key : keys.split(",")) {
                if (configs.has(key.trim())) {
                    chosen.add(key.trim(), configs.get(key.trim()).deepCopy());
                }
            }
            answer.add("configs", chosen);
        }
        answer.addProperty("result", 1);
        return answer.toString();
    }
}
