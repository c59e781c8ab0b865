/*
 * Fixed-capacity LIFO pool that uses an array as a stack: size counts the stored instances, which
 * occupy items[0] through items[size-1]. acquire pops the top; release and releaseAll push, and
 * pushes beyond capacity are dropped.
 */
package app.solver.pool;

public class SimplePool<T> implements Pool<T> {

    public final Object[] items;

    public int size;

    public SimplePool(int capacity) {

        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        this.items = new Object[capacity];
    }

    @Override
    public T acquire() {
        if (size > 0) {
            //从栈的顶部拿，最后放的先拿，实现的LIFO
            final int top = size - 1;
            final T instance = (T) items[top];
            // Clears the vacated slot so the pool no longer references the handed-out instance.
            items[top] = null;
            size--;
            return instance;
        }
        // An empty pool returns null rather than a new instance.
        return null;
    }

    @Override
    public boolean release(T instance) {
        //如果缓存池满了，那就是放不下了，直接返回false
        if (size < items.length) {
            //否则就放到栈顶，然后size++
            items[size] = instance;
            // There is no duplicate check: releasing the same instance twice stores it twice, and
            // it can then be acquired twice.
            size++;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void releaseAll(T[] elements, int offset) {

        // offset is the count of leading elements to release, clamped to the array length; for
        // example, length 5 with offset 8 releases elements[0] through elements[4].
        if (offset > elements.length) {
            offset = elements.length;
        }

        for (int offsetIndex = 0; offsetIndex < offset; offsetIndex++) {
            T element = elements[offsetIndex];
            // Once the pool is full, the remaining elements are skipped without notice, whereas
            // release reports this by returning false.
            if (size < items.length) {
                items[size] = element;
                size++;
            }
        }
    }
}
