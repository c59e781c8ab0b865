package result;

/**
 * Hears the result of a hybrid call.
 */
public interface ResultCallback {
}
