package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the live stream status server (n/live/stream/status and the older n/live/status): it keeps
 * which streams were started and whether each is still living, and answers a stream's status from that;
 * a stream it never saw is answered with error 601.
 */
public final class LiveStreamServer {

    static final String PATH_STREAM_STATUS = "/n/live/stream/status";
    static final String PATH_STATUS = "/n/live/status";
    static final int ERROR_NO_STREAM = 601;

    private final Map<String, Boolean> living = new HashMap<>();

    public synchronized void start(String liveStreamId) {
        living.put(liveStreamId, true);
    }

    public synchronized void end(String liveStreamId) {
        living.put(liveStreamId, false);
    }

    synchronized String answer(String path, Map<String, String> form) {
        Boolean isLiving = living.get(form.get("liveStreamId"));
        if (isLiving == null) {
            return ApiServer.error(ERROR_NO_STREAM, "no such live stream").toString();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        if (PATH_STREAM_STATUS.equals(path)) {
            answer.addProperty("liveStatus", isLiving ? 2 : 1);
        } else {
            answer.addProperty("isLiving", isLiving);
        }
        return answer.toString();
    }
}
