package listener;

/**
 * Waits for an upload to finish.
 */
public interface UploadListener {
}
