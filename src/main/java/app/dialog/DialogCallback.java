/*
 * Listener told when a dialog is shown, when it is dismissed, or when it produces a string result.
 */
package app.dialog;

public interface DialogCallback {
    void onDismiss();

    void onResult(String str);

    void onShow();
}
