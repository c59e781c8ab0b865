package record;

/**
 * Listener that an audio recorder is given with setCallback.
 */
public interface RecordCallback {
}
