/*
 * Callback with one argument-less method, invoked on dismissal.
 */
package ui.callback;

public interface DismissListener {
    void onDismiss();
}
