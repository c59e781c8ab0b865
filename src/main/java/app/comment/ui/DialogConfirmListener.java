/*
 * Handles a dialog button by dismissing the dialog and reporting onConfirm to the helper's
 * callback, with no toast.
 */
package app.comment.ui;

import android.view.View;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class DialogConfirmListener implements ButtonClickListener {
    public final PopupLinkHelper helper;

    public DialogConfirmListener(PopupLinkHelper helper, int index, String label) {
        this.helper = helper;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View view) {
        dialog.dismiss();
        // The helper's callback must be assigned before the click, because it is called without a
        // check.
        this.helper.callback.onConfirm();
    }
}
