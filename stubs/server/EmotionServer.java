package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the emotion server's calls from the emotion detail screen (n/emotion/favorite/add,
 * n/emotion/report), for the user of the request's session (refused without one): each user's added
 * emotions are kept as a set, so adding one twice is refused; each report is kept with its emotion,
 * photo, comment and user.
 */
public final class EmotionServer {
    static final String PATH_ADD = "/n/emotion/favorite/add";
    static final String PATH_REPORT = "/n/emotion/report";

    private final Map<String, Set<String>> added = new ConcurrentHashMap<>();
    final List<Map<String, String>> reports = new ArrayList<>();

    static boolean serves(String path) {
        return PATH_ADD.equals(path) || PATH_REPORT.equals(path);
    }

    /** The emotions a user has added. */
    public Set<String> added(String userId) {
        return added.computeIfAbsent(userId, key -> ConcurrentHashMap.newKeySet());
    }

    String answer(String path, Map<String, String> form, String session) {
        String userId = AccountServer.get().userOf(session);
        if (userId == null) {
            return ApiServer.error(AccountServer.ERROR_NOT_LOGGED_IN, "not logged in").toString();
        }
        String emotionId = form.get("emotionId");
        if (emotionId == null || emotionId.isEmpty()) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "emotionId is required").toString();
        }
        if (PATH_ADD.equals(path)) {
            if (!added(userId).add(emotionId)) {
                return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "emotion already added").toString();
            }
        } else {
            form.put("userId", userId);
            synchronized (reports) {
                reports.add(form);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        return answer.toString();
    }
}
