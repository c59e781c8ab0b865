/*
 * Process-wide concurrent map from ClassRef keys to weak references, so cached values can be
 * garbage-collected while their entries remain.
 */
package app.timing;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import app.reflect.ClassRef;

public final class WeakCache {
    public static final WeakCache INSTANCE = new WeakCache();
    public static final ConcurrentHashMap<ClassRef<?>, WeakReference<?>> cache = new ConcurrentHashMap<>();

    /**
     * Returns the static map itself, shared by every caller.
     */
    public final ConcurrentHashMap<ClassRef<?>, WeakReference<?>> getCache() {
        return cache;
    }
}
