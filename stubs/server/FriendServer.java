package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the friends endpoints of the app's HTTP API server: it keeps the users of the friends tab, of its
 * removed list and of the reverse-removed list, and adds or deletes the form's userId there.
 */
public final class FriendServer {
    public static final String PATH_TAB_ADD = "/n/friends/tab/user/add";
    public static final String PATH_TAB_DELETE = "/n/friends/tab/user/delete";
    public static final String PATH_REMOVED_ADD = "/n/friends/tab/removed/user/add";
    public static final String PATH_REMOVED_DELETE = "/n/friends/tab/removed/user/delete";
    public static final String PATH_REVERSE_ADD = "/n/friends/reverse/removed/add";
    public static final String PATH_REVERSE_DELETE = "/n/friends/reverse/removed/delete";

    public static final int RESULT_OK = 1;
    public static final int ERROR_BAD_REQUEST = 400;
    public static final int ERROR_NOT_IN_LIST = 100301;

    private static final FriendServer INSTANCE = new FriendServer();

    /** User ids by list: "tab", "removed", "reverse". */
    private final Map<String, Set<String>> lists = new HashMap<>();

    public static FriendServer get() {
        return INSTANCE;
    }

    public synchronized String post(String path, JsonObject form) {
        String userId = form.has("userId") ? form.get("userId").getAsString() : "";
        if (userId.isEmpty()) {
            return answer(ERROR_BAD_REQUEST, "userId is missing");
        }
        boolean add = path.endsWith("/add");
        String list = path.startsWith("/n/friends/reverse/") ? "reverse" : path.contains("/removed/") ? "removed" : "tab";
        Set<String> users = lists.computeIfAbsent(list, key -> new HashSet<>());
        if (add) {
            users.add(userId);
            if (list.equals("removed")) {
                lists.computeIfAbsent("tab", key -> new HashSet<>()).remove(userId);
            }
            return answer(RESULT_OK, null);
        }
        return users.remove(userId) ? answer(RESULT_OK, null) : answer(ERROR_NOT_IN_LIST, "user is not in the list");
    }

    /** Whether userId is in the list ("tab", "removed" or "reverse"). */
    public synchronized boolean contains(String list, String userId) {
        return lists.containsKey(list) && lists.get(list).contains(userId);
    }

    static String answer(int result, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("result", result);
        if (message != null) {
            json.addProperty("error_msg", message);
        }
        return json.toString();
    }
}
