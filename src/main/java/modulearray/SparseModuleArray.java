package modulearray;

/**
 * Int keys mapped to values in two parallel arrays of a fixed capacity, filled in ascending key
 * order by the caller writing keys[count] and values[count] and then bumping count.
 */
public final class SparseModuleArray<E> {
    public final int[] keys;
    public final Object[] values;
    public int count;

    public SparseModuleArray(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }

    public int size() {
        return count;
    }

    public int keyAt(int index) {
        if (index >= count) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return keys[index];
    }

    public Object valueAt(int index) {
        if (index >= count) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return values[index];
    }
}
