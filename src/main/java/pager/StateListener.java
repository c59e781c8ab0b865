/*
 * Callback pair signalling that something has started or stopped.
 */
package pager;

public interface StateListener {
    void onStart();
    void onStop();
}
