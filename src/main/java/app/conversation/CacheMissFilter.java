/*
 * Splits conversation names into cache hits and misses: test copies each cached MsgSeqInfo into
 * the shared map and returns true only for names with no cached entry.
 */
package app.conversation;

import app.im.model.MsgSeqInfo;
import io.reactivex.functions.Predicate;

import java.util.Map;

public final class CacheMissFilter implements Predicate {

    public final ConversationCache cache;

    public final Map found;

    @Override
    public final boolean test(Object object) {
        ConversationCache conversationCache = this.cache;
        Map map = this.found;
        String targetName = (String) object;
        MsgSeqInfo cachedVal = conversationCache.cache.get(targetName);
        if (cachedVal != null) {
            map.put(targetName, cachedVal);
        }

        // A true result means a miss, so a filter using this keeps only the names that still need
        // loading.
        return cachedVal == null;
    }

    public CacheMissFilter(ConversationCache conversationCache, Map map) {
        super();
        this.cache = conversationCache;
        this.found = map;
    }
}
