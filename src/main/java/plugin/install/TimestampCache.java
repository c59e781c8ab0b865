/*
 * Holds a concurrent map of timestamps keyed by plugin name, with initial capacity 64.
 */
package plugin.install;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 按插件名缓存时间戳的表
 */
public final class TimestampCache {
    public final ConcurrentHashMap<String, Long> timestamps = new ConcurrentHashMap<>(64);
}
