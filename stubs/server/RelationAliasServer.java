package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the relation alias server (/n/relation/alias/list): it keeps the aliases (remark names) that the
 * user has given other users and the time they last changed, and answers the whole list with that time.
 */
public final class RelationAliasServer {

    static final String PATH_LIST = "/n/relation/alias/list";

    private final Map<String, String> aliases = new LinkedHashMap<>();
    private long modifyTime;

    /** Sets (or with an empty alias, clears) the alias of userId and moves the modify time on. */
    public synchronized void setAlias(String userId, String alias) {
        if (alias == null || alias.isEmpty()) {
            aliases.remove(userId);
        } else {
            aliases.put(userId, alias);
        }
        modifyTime = Math.max(modifyTime + 1, System.currentTimeMillis());
    }

    public synchronized long modifyTime() {
        return modifyTime;
    }

    synchronized String answer() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> entry : aliases.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("userId", entry.getKey());
            item.addProperty("alias", entry.getValue());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("relationAliasModifyTime", modifyTime);
        answer.add("relationAliasList", list);
        return answer.toString();
    }
}
