package target;

/**
 * Where picked or captured media goes inside a live session.
 */
public interface LiveTarget {
}
