package webdialog;

import android.content.DialogInterface;

/**
 * Runs the dismiss action when the dialog goes away.
 */
public final class DismissActionListener implements DialogInterface.OnDismissListener {
    public final DismissAction action;

    public DismissActionListener(DismissAction action) {
        this.action = action;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        action.invoke();
    }
}
