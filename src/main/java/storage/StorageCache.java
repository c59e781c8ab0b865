package storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The last measured size in bytes of each storage path the app keeps. */
public class StorageCache {
    public final Map<String, Long> sizes = new ConcurrentHashMap<>();
}
