package viewhook;

/** Told of each item put into or removed from a hooked SparseArray. */
public interface SparseArrayChangeListener {
    void onItemPut(int key, Object value);

    void onItemRemoved(int key, Object value);
}
