/*
 * Callbacks for start, for completion, and for each change of the connected flag and state code.
 */
package app.chat.db;

public interface StateListener {
    void onStateChanged(boolean connected, int state);

    void onComplete();

    void onStart();
}
