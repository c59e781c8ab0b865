package functions;

/**
 * Receives a value of type T when it is ready.
 */
public interface ValueCallback<T> {
}
