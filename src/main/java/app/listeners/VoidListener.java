/*
 * Callback with separate start and stop notifications.
 */
package app.listeners;

public interface VoidListener {
    void onStart();

    void onStop();
}
