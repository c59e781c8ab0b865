package app.photo.transition;

import android.util.SparseArray;

/**
 * The transition items of the lists that open photos, by the index the opened page is given.
 */
public final class ListProvider {

    private static final SparseArray<TransitionItem> ITEMS = new SparseArray<>();

    private ListProvider() {
    }

    public static synchronized void put(int index, TransitionItem item) {
        ITEMS.put(index, item);
    }

    public static synchronized void remove(int index) {
        ITEMS.remove(index);
    }

    public static synchronized TransitionItem get(int index) {
        return ITEMS.get(index);
    }
}
