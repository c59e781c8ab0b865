/*
 * Receives scroll progress as a float and scroll-state changes as an int.
 */
package app.scroll;

public interface ScrollCallback {
    void onProgressUpdated(float progress);

    void onScrollStateChanged(int newState);
}
