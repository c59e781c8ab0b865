package app.value;

/**
 * A value read when asked for.
 */
public interface ObservableValue<T> {
    T get();
}
