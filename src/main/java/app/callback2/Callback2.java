/*
 * Declares a single no-argument callback that signals something has finished.
 */
package app.callback2;

public interface Callback2 {
    void onFinished();
}
