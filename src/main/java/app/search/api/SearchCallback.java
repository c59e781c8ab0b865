/*
 * Receives search updates: ready items with their index, progress values and cancellation.
 */
package app.search.api;

public interface SearchCallback {
    void onItemReady(String text, int currentIndex);

    void onCancelled();

    void onProgress(double progress);
}
