package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the emotion server's calls from the emotion detail screen (n/emotion/favorite/add,
 * n/emotion/report): added emotions are kept as a set, so adding one twice is refused; each report
 * is kept with its emotion, photo and comment.
 */
public final class EmotionServer {
    static final String PATH_ADD = "/n/emotion/favorite/add";
    static final String PATH_REPORT = "/n/emotion/report";

    public final Set<String> added = ConcurrentHashMap.newKeySet();
    final List<Map<String, String>> reports = new ArrayList<>();

    static boolean serves(String path) {
        return PATH_ADD.equals(path) || PATH_REPORT.equals(path);
    }

    String answer(String path, Map<String, String> form) {
        String emotionId = form.get("emotionId");
        if (emotionId == null || emotionId.isEmpty()) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "emotionId is required").toString();
        }
        if (PATH_ADD.equals(path)) {
            if (!added.add(emotionId)) {
                return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "emotion already added").toString();
            }
        } else {
            synchronized (reports) {
                reports.add(form);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        return answer.toString();
    }
}
