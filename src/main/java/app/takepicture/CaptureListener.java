/*
 * Receiver for a capture's start, per-index progress with a time, and integer error codes.
 */
package app.takepicture;

public interface CaptureListener {

    void onProgress(int index, long time);

    void onStarted();

    void onError(int error);
}
