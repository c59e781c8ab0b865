package bundle;

import android.util.SparseArray;

/**
 * Keeps objects that cannot go into an Intent (activities, views, callbacks) under an int id; the
 * id travels in the intent ("key_unserializable_bundle_id") and the receiver looks the object up.
 */
public final class UnserializableBundleStore {
    private static final SparseArray<Object> STORE = new SparseArray<>();
    private static int nextId = 1;

    private UnserializableBundleStore() {
    }

    /** Stores the object and gives the id to put in the intent. */
    public static synchronized int put(Object value) {
        int id = nextId++;
        STORE.put(id, value);
        return id;
    }

    /** The object stored under id when it is of the given type, else null. */
    public static synchronized <T> T get(int id, Class<T> type) {
        Object value = STORE.get(id);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
