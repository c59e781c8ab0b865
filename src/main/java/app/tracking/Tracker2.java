/*
 * Receives integer progress values through a single onProgress callback.
 */
package app.tracking;

public interface Tracker2 {
    void onProgress(int progress);
}
