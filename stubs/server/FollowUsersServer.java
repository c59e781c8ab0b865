package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the followed-users sync endpoint of the relation server (/n/relation/followUsers/sync): it keeps
 * the users the account follows with the time each was last changed, and answers the users followed and changed
 * after the request's lastModified cursor, with the newest change time as the next cursor.
 */
public final class FollowUsersServer {

    static final String PATH_SYNC = "/n/relation/followUsers/sync";
    static final String PATH_FOLLOW = "/n/relation/follow";

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Long> modified = new LinkedHashMap<>();
    private long clock;

    /** Follows (or updates) a user, given as the server's user JSON with its user_id. */
    public synchronized void follow(JsonObject user) {
        String id = user.get("user_id").getAsString();
        users.put(id, user);
        modified.put(id, tick());
    }

    public synchronized void unfollow(String userId) {
        users.remove(userId);
        modified.remove(userId);
        tick();
    }

    /** Follows (ftype 1) or unfollows (ftype 2) the user touid and answers the relation now kept. */
    synchronized String answerFollow(Map<String, String> form) {
        String userId = form.get("touid");
        String type = form.get("ftype");
        if (userId == null || userId.isEmpty() || !("1".equals(type) || "2".equals(type))) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "bad touid or ftype").toString();
        }
        if ("1".equals(type)) {
            JsonObject user = users.containsKey(userId) ? users.get(userId) : new JsonObject();
            user.addProperty("user_id", userId);
            follow(user);
        } else {
            unfollow(userId);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("followStatus", users.containsKey(userId) ? 1 : 0);
        return answer.toString();
    }

    private long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    synchronized String answer(Map<String, String> form) {
        long since;
        try {
            since = Long.parseLong(form.getOrDefault("lastModified", "0"));
        } catch (NumberFormatException e) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "bad lastModified").toString();
        }
        JsonArray list = new JsonArray();
        long last = since;
        for (Map.Entry<String, JsonObject> entry : users.entrySet()) {
            long time = modified.get(entry.getKey());
            if (time > since) {
                list.add(entry.getValue());
                last = Math.max(last, time);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("users", list);
        answer.addProperty("lastModified", String.valueOf(last));
        return answer.toString();
    }
}
