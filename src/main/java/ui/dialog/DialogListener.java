/*
 * Declares three no-argument callbacks named for show, click and dismiss events.
 */
package ui.dialog;

public interface DialogListener {

    void onShow();

    void onClick();

    void onDismiss();

}
