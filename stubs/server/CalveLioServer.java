package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the free-traffic (carrier data plan) server (n/calveLio/*, n/key/refresh/kcard): it tells the client
 * where to send its activation, keeps whether this device's plan was activated and which pcId it uploaded, and
 * hands out kcard keys to an activated kcard.
 */
final class CalveLioServer {

    static final String PREFIX = "/n/calveLio/";
    static final String PATH_KCARD_REFRESH = "/n/key/refresh/kcard";
    /** How long a kcard activation answer holds before the client asks again: one day. */
    static final long ACTIVE_INFO_DURATION_MS = 24L * 60 * 60 * 1000;

    private boolean activated;
    private boolean kcardActivated;
    private String pcId;
    private int lastKey;

    synchronized String answer(String path, JsonObject request) {
        JsonObject answer = new JsonObject();
        switch (path) {
            case "/n/calveLio/bdCard/activate/request":
                addRequest(answer, "n/calveLio/bdCard/activate/upload", new JsonObject());
                break;
            case "/n/calveLio/province/activate/request":
                JsonObject params = new JsonObject();
                params.addProperty("productType", ShareServer.string(request, "productType"));
                addRequest(answer, "n/calveLio/province/activate/upload", params);
                break;
            case "/n/calveLio/bdCard/activate/upload":
            case "/n/calveLio/unicom/activate/auto":
                activated = true;
                answer.add("deviceState", deviceState());
                break;
            case "/n/calveLio/province/activate/upload":
                activated = true;
                break;
            case "/n/calveLio/kcard/activate/auto":
            case "/n/calveLio/kcard/activate/sms":
                activated = true;
                kcardActivated = true;
                answer = deviceState();
                // The activation answer: the free-traffic type granted and how long the answer holds.
                answer.addProperty("mCalveLioType", "kcard");
                answer.addProperty("mDuration", ACTIVE_INFO_DURATION_MS);
                break;
            case "/n/calveLio/renwokan/pcId/queryGenerate":
                answer.addProperty("httpMethod", "GET");
                answer.addProperty("uri", ApiServer.baseUrl("API") + "n/calveLio/renwokan/pcId/generate");
                break;
            case "/n/calveLio/renwokan/pcId/upload":
                pcId = ShareServer.string(request, "pcId");
                if (pcId == null) {
                    return ShareServer.error("pcId is missing");
                }
                break;
            case "/n/calveLio/deviceState":
                answer = deviceState();
                break;
            case PATH_KCARD_REFRESH:
                if (!kcardActivated) {
                    return ShareServer.error("kcard is not activated");
                }
                answer.addProperty("key", "kcard-" + ++lastKey);
                break;
            default:
                return null;
        }
        answer.addProperty("result", 1);
        return answer.toString();
    }

    private JsonObject deviceState() {
        JsonObject state = new JsonObject();
        state.addProperty("activated", activated);
        state.addProperty("pcId", pcId);
        return state;
    }

    private static void addRequest(JsonObject answer, String path, JsonObject params) {
        answer.addProperty("url", ApiServer.baseUrl("API") + path);
        answer.addProperty("method", "POST");
        answer.add("params", params);
    }
}
