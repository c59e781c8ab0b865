/*
 * Callback that receives a boolean state's previous and new values when it changes.
 */
package audio.listener;

public interface AudioStateListener {
    void onStateChanged(boolean prevState, boolean newState);
}
