package app.metrics3;

/**
 * Where a metadata timestamp came from.
 */
public interface TimestampSource {
}
