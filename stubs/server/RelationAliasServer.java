package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the relation alias server (/n/relation/alias/list): it keeps, per user, the aliases (remark names)
 * that the user has given other users and the time they last changed, and answers the session user's whole list
 * with that time; a cleared alias is answered as "" so that the app drops it.
 */
public final class RelationAliasServer {

    static final String PATH_LIST = "/n/relation/alias/list";

    /** Aliases by the user who gave them, then by the user they name. */
    private final Map<String, Map<String, String>> aliases = new LinkedHashMap<>();
    private final Map<String, Long> modifyTimes = new LinkedHashMap<>();

    /** Sets (or with an empty alias, clears) the alias that ownerId gives userId and moves ownerId's modify time on. */
    public synchronized void setAlias(String ownerId, String userId, String alias) {
        aliases.computeIfAbsent(ownerId, id -> new LinkedHashMap<>()).put(userId, alias == null ? "" : alias);
        modifyTimes.put(ownerId, Math.max(modifyTime(ownerId) + 1, System.currentTimeMillis()));
    }

    public synchronized long modifyTime(String ownerId) {
        return modifyTimes.getOrDefault(ownerId, 0L);
    }

    synchronized String answer(String session) {
        String owner = AccountServer.get().userOf(session);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> entry : aliases.getOrDefault(owner, new LinkedHashMap<>()).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("userId", entry.getKey());
            item.addProperty("alias", entry.getValue());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("relationAliasModifyTime", modifyTime(owner));
        answer.add("relationAliasList", list);
        return answer.toString();
    }
}
