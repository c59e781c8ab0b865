/*
 * Callback with one argument-less method, invoked when shown.
 */
package ui.callback;

public interface ShowListener {
    void onShow();
}
