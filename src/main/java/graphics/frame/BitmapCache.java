/*
 * Declares a cache of bitmaps keyed by integer item index, each held as a Fresco
 * CloseableReference with a byte size given by the caller, plus a single listener for entry
 * additions and removals.
 */
package graphics.frame;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public interface BitmapCache {

    /**
     * Listener for cache events.
     */
    interface Listener {
        /**
         * Callbacks receive the cache as well as the index, so one listener can serve several
         * caches.
         */
        void onEntryAdded(BitmapCache cache, int index);
        void onEntryRemoved(BitmapCache cache, int index);
    }

    int getSizeInBytes();

    CloseableReference<Bitmap> get(int itemIndex);

    CloseableReference<Bitmap> getOrCreate(int itemIndex, int width, int height);

    void put(int itemIndex, CloseableReference<Bitmap> bitmapRef, int sizeInBytes);

    void putIfAbsent(int itemIndex, CloseableReference<Bitmap> bitmapRef, int sizeInBytes);

    void clear();

    boolean contains(int itemIndex);

    CloseableReference<Bitmap> peek(int itemIndex);

    /**
     * Sets the listener for cache events.
     */
    void setListener(Listener listener);

}
