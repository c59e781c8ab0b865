/*
 * Callback pair that is notified on attach and on detach.
 */
package player;

public interface AttachListener {
    void onAttach();
    void onDetach();
}
