package magtclient;

import java.lang.reflect.Array;

/**
 * Stand-in for the MAGT client's object pool (vendor SDK not served): an array of reusable items whose
 * length is the current size; resize keeps the items it has and creates the missing ones, up to the capacity.
 */
public class ObjectPool {
    public final int capacity;
    public final Class<?> itemClass;
    public final Class<?> arrayClass;
    public Object[] items;

    public ObjectPool(int capacity, Class<?> itemClass, Class<?> arrayClass) {
        this.capacity = capacity;
        this.itemClass = itemClass;
        this.arrayClass = arrayClass;
        this.items = (Object[]) Array.newInstance(itemClass, 0);
    }

    /** Resizes to the size (at most the capacity) and answers the new size. */
    public synchronized int resize(int size) {
        int n = Math.max(0, Math.min(size, capacity));
        Object[] old = items;
        int oldLength = old.length;
        Object[] resized = (Object[]) Array.newInstance(itemClass, n);
        for (int i = 0; i < n; i++) {
            Object item = i < oldLength ? old[i] : null;
            if (item == null) {
                try {
                    item = itemClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            resized[i] = item;
        }
        items = resized;
        return n;
    }

    public synchronized Object get(int index) {
        if (index >= items.length) {
            resize(index + 1);
        }
        return items[index];
    }
}
