package chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message caches of an IM instance's chat sessions, keyed by session key. */
public class CacheStore {
    public final Map<String, MessageCache> caches = new ConcurrentHashMap<>();
}
