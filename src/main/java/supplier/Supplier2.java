package supplier;

/** Supplies a value each time it is asked (web container switches read when a page needs them). */
public interface Supplier2<T> {
    T get();
}
