package app.metrics3;

/**
 * Gives the timestamps of a download's metadata.
 */
public interface TimestampProvider {
}
