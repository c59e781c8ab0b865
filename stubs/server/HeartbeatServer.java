package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the heartbeat endpoint of the app's HTTP API server (n/clock/r): it counts the
 * heartbeats that it received and answers each with that count, the client's visible flag and the
 * server time.
 */
final class HeartbeatServer {

    static final String PATH = "/n/clock/r";

    private int count;

    synchronized String answer(JsonObject form) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("count", ++count);
        answer.addProperty("visible", ShareServer.string(form, "visible"));
        answer.addProperty("serverTs", System.currentTimeMillis());
        return answer.toString();
    }
}
