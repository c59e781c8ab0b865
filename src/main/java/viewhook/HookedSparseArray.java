package viewhook;

import android.util.SparseArray;

/** A SparseArray that starts with the original's items and tells a listener of every put and removal. */
public class HookedSparseArray<E> extends SparseArray<E> {
    private final SparseArrayChangeListener listener;

    public HookedSparseArray(SparseArrayChangeListener listener, SparseArray<E> original) {
        this.listener = listener;
        for (int i = 0; i < original.size(); i++) {
            super.put(original.keyAt(i), original.valueAt(i));
        }
    }

    @Override
    public void put(int key, E value) {
        super.put(key, value);
        listener.onItemPut(key, value);
    }

    @Override
    public void delete(int key) {
        E value = get(key);
        super.delete(key);
        if (value != null) {
            listener.onItemRemoved(key, value);
        }
    }
}
