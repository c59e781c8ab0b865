package accessor;

/**
 * Reads or calls the member an invocation describes.
 */
public interface Accessor2 {
}
