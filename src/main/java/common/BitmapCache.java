package common;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Bitmaps handed between screens by a key, where the bitmap is too large to travel in an intent. */
public final class BitmapCache {
    private static final BitmapCache INSTANCE = new BitmapCache();

    private final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();

    private BitmapCache() {
    }

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    /** Keeps bitmap and gives the new key it is kept under. */
    public String putBitmap(Bitmap bitmap) {
        String key = UUID.randomUUID().toString();
        bitmaps.put(key, bitmap);
        return key;
    }

    /** The bitmap kept under key, or null; the bitmap is no longer kept once read. */
    public Bitmap getBitmap(String key) {
        return key == null ? null : bitmaps.remove(key);
    }
}
