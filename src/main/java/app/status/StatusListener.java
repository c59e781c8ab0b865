/*
 * Single-method callback that receives an integer status when it changes.
 */
package app.status;

public interface StatusListener {
    void onStatusChanged(int i);
}
