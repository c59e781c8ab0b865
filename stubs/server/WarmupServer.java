package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the resource warmup server (/rest/zt/appsupport/resource/warmup/list): keeps the
 * warmup config its admin published (files, zips, videos to fetch ahead) and answers it; before
 * anything is published the config is empty.
 */
public final class WarmupServer {

    public static final String PATH_LIST = "/rest/zt/appsupport/resource/warmup/list";

    private JsonObject config = new JsonObject();

    /** Publishes the warmup config, as the server's admin would. */
    public synchronized void publish(JsonObject config) {
        this.config = config.deepCopy();
    }

    public synchronized String list() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("data", config.deepCopy());
        return answer.toString();
    }
}
