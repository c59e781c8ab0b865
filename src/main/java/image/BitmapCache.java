package image;

import android.graphics.drawable.BitmapDrawable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Images loaded for canvas drawing, by the key that the drawing commands name them with. */
public final class BitmapCache {
    public static final Map<String, BitmapDrawable> DRAWABLES = new ConcurrentHashMap<>();

    public static void put(String key, BitmapDrawable drawable) {
        DRAWABLES.put(key, drawable);
    }

    public static BitmapDrawable getDrawable(String key) {
        return DRAWABLES.get(key);
    }

    public static void remove(String key) {
        DRAWABLES.remove(key);
    }
}
