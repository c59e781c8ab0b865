package util;

import android.graphics.Typeface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Typefaces loaded from files, by absolute path, shared by all font lookups. */
public final class TypefaceCache {

    public static final Map<String, Typeface> cache = new ConcurrentHashMap<>();

    private TypefaceCache() {
    }
}
