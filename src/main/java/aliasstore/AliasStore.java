package aliasstore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The current user's aliases of other users, by user id; an empty alias clears one.
 */
public final class AliasStore {
    private static final AliasStore INSTANCE = new AliasStore();

    private final Map<String, String> aliases = new ConcurrentHashMap<>();

    private AliasStore() {
    }

    public static AliasStore instance() {
        return INSTANCE;
    }

    public void saveAlias(String userId, String alias) {
        if (userId == null) {
            return;
        }
        if (alias == null || alias.isEmpty()) {
            aliases.remove(userId);
        } else {
            aliases.put(userId, alias);
        }
    }
}
