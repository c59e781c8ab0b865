package inject;

/** A value that can be read and written in place. */
public interface Reference<T> {
    T get();

    void set(T value);
}
