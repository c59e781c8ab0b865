package webdialog;

import android.content.DialogInterface;

/**
 * Runs the show action when the dialog window shows.
 */
public final class ShowActionListener implements DialogInterface.OnShowListener {
    public final ShowAction action;

    public ShowActionListener(ShowAction action) {
        this.action = action;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        action.invoke();
    }
}
