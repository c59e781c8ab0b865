package observable;

/**
 * A value read when it is needed.
 */
public interface ObservableValue<T> {
    T get();
}
