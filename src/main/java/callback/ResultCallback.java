package callback;

/**
 * Receives the result of an asynchronous step: T on success, E on failure.
 */
public interface ResultCallback<T, E> {
}
