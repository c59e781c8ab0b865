package observe;

/**
 * A value of type T whose changes can be followed.
 */
public interface ObservableValue<T> {
}
