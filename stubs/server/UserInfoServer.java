package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the user-info server (n/user/im/targets, through ApiServer): it knows the users
 * registered on it and answers, for a JSON list of chat targets, the simple info of those it knows.
 */
public final class UserInfoServer {

    public static final String PATH_TARGETS = "/n/user/im/targets";

    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();

    /** Registers (or renames) a user. */
    public void register(String id, String subBiz, int type, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("mId", id);
        user.addProperty("mSubBiz", subBiz);
        user.addProperty("mType", type);
        user.addProperty("mName", name);
        users.put(id, user);
    }

    public String answer(JsonObject form) {
        if (!form.has("targets")) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "targets is required").toString();
        }
        JsonArray found = new JsonArray();
        for (JsonElement target : JsonParser.parseString(form.get("targets").getAsString()).getAsJsonArray()) {
            JsonObject user = users.get(target.getAsJsonObject().get("targetId").getAsString());
            if (user != null) {
                found.add(user.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("users", found);
        return answer.toString();
    }
}
