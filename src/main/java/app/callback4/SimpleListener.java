/*
 * Pair of callbacks: one for when something is shown and one for when it is hidden.
 */
package app.callback4;

public interface SimpleListener {
    void onShow();

    void onHide();
}
