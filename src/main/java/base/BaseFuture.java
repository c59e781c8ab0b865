package base;

/**
 * Marker for the futures of the app's value holders.
 */
public interface BaseFuture {
}
