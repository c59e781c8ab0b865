package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the recommended-users server (/n/user/recommend/*, /n/user/follow/recommend*, /n/search/home/user):
 * it keeps the users it may recommend, answers them a page at a time (the pcursor is the next index, "no_more" at
 * the end), leaves out users deleted from the recommendations, and counts the stats reported to it. Its answers carry
 * the fields set with {@link #setAnswerField} too, as a newer server's answers carry fields an older client does not
 * read.
 */
public final class RecommendUserServer {

    static final int PAGE_SIZE = 20;

    private final Set<String> users = new LinkedHashSet<>();
    private final Set<String> deleted = new LinkedHashSet<>();
    private final List<String> stats = new ArrayList<>();
    private final JsonObject answerFields = new JsonObject();

    /** Adds a user the server may recommend. */
    public synchronized void addUser(String userId) {
        users.add(userId);
    }

    /** Sets a field that each answer carries (none when value is null). */
    public synchronized void setAnswerField(String key, JsonElement value) {
        if (value == null) {
            answerFields.remove(key);
        } else {
            answerFields.add(key, value);
        }
    }

    /** The stat reports received, in order. */
    public synchronized List<String> stats() {
        return new ArrayList<>(stats);
    }

    static boolean serves(String path) {
        String p = path.startsWith("/rest/") ? path.substring(5) : path;
        return p.startsWith("/n/user/recommend/") || p.startsWith("/n/user/follow/recommend") || p.equals("/n/search/home/user");
    }

    synchronized String answer(String path, JsonObject request) {
        String p = path.startsWith("/rest/") ? path.substring(5) : path;
        switch (p) {
            case "/n/user/follow/recommend/delete":
            case "/n/user/recommend/recoPortal/delete":
                String userId = ShareServer.string(request, "userId");
                if (userId == null || userId.isEmpty()) {
                    return ShareServer.error("userId is missing");
                }
                deleted.add(userId);
                return ok().toString();
            case "/n/user/recommend/stat":
                stats.add(ShareServer.string(request, "data"));
                return ok().toString();
            case "/n/user/follow/recommend":
            case "/n/user/recommend/v3":
            case "/n/search/home/user":
                String count = ShareServer.string(request, "count");
                return page(ShareServer.string(request, "pcursor"),
                        count == null ? PAGE_SIZE : Integer.parseInt(count)).toString();
            default:
                return ApiServer.error(404, "no such API: " + path).toString();
        }
    }

    private JsonObject page(String cursor, int size) {
        List<String> ids = new ArrayList<>();
        for (String id : users) {
            if (!deleted.contains(id)) {
                ids.add(id);
            }
        }
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(ids.size(), from + size);
        JsonArray list = new JsonArray();
        for (String id : ids.subList(Math.min(from, to), to)) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            JsonObject item = new JsonObject();
            item.add("user", user);
            list.add(item);
        }
        JsonObject answer = ok();
        answer.add("users", list);
        answer.addProperty("pcursor", to < ids.size() ? String.valueOf(to) : "no_more");
        answer.addProperty("prsid", "prs" + from);
        return answer;
    }

    private JsonObject ok() {
        JsonObject answer = answerFields.deepCopy();
        answer.addProperty("result", 1);
        return answer;
    }
}
