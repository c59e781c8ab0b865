package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the push channel config endpoint of the app's HTTP API server
 * (rest/infra/push/channel/config): it keeps the channel config and the interval it asks clients to
 * wait before asking again, and answers each request with them and the count of requests so far.
 */
public final class PushChannelConfigServer {

    static final String PATH = "/rest/infra/push/channel/config";

    private JsonObject channels = new JsonObject();
    private long requestInterval = 3600;
    private int requests;

    /** Replaces the config that later requests are answered with. */
    public synchronized void publish(JsonObject channels, long requestInterval) {
        this.channels = channels.deepCopy();
        this.requestInterval = requestInterval;
    }

    public synchronized int requests() {
        return requests;
    }

    synchronized String answer() {
        requests++;
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("request_interval", requestInterval);
        answer.add("data", channels.deepCopy());
        return answer.toString();
    }
}
