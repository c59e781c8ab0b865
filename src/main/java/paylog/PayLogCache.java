/*
 * Shared static LRU cache holding at most eight string-to-string-set entries.
 */
package paylog;

import android.util.LruCache;

import java.util.Set;

public class PayLogCache {
    public static LruCache<String, Set<String>> cache = new LruCache<>(8);
}
