package usercache;

import com.kwai.framework.model.user.User;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One shared User object per user id, so every list shows the same follow state and names. */
public final class UserCache {
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();

    private UserCache() {
    }

    /** The cached user of that id, caching the given one first when none is; a user without id is returned as is. */
    public static User obtain(User user) {
        if (user == null || user.mId == null) {
            return user;
        }
        User cached = USERS.putIfAbsent(user.mId, user);
        return cached != null ? cached : user;
    }

    public static User get(String userId) {
        return userId == null ? null : USERS.get(userId);
    }
}
