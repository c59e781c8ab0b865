package types;

import androidx.collection.LruCache;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson types of stored values.
 */
public final class TypeConstants {
    /** A stored history: id to last watched time. */
    public static final Type HISTORY_CACHE_TYPE = new TypeToken<LruCache<String, Long>>() {
    }.getType();

    private TypeConstants() {
    }
}
