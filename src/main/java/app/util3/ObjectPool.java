/*
 * A fixed-capacity stack of pooled objects, where acquire pops the most recently stored item.
 */
package app.util3;

public final class ObjectPool<T> {
    public final Object[] items;

    public int count;
    public final int capacity;
    public final Object lock;

    public final T acquire() {
        int current = this.count;
        // With count 0 the pool is empty and null is returned; with count 3, slot 2 is returned
        // and count drops to 2.
        if (current != 0) {
            Object[] pooled = this.items;
            int last = current - 1;
            this.count = last;
            return (T) pooled[last];
        }
        return null;
    }

    public ObjectPool(int capacity, boolean synchronizedPool) {
        this.capacity = capacity;
        this.items = new Object[capacity];
        this.lock = synchronizedPool ? new Object() : null;
    }
}
