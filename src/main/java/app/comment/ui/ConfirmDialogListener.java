/*
 * Handles a dialog button by dismissing the dialog, reporting onCancel to the helper's callback
 * and showing the link-opening toast; it starts no activity itself.
 */
package app.comment.ui;

import android.view.View;

import com.kuaishou.llcrm.R;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;
import app.misc2.ResourceUtils;

public final class ConfirmDialogListener implements ButtonClickListener {
    public final PopupLinkHelper helper;

    public ConfirmDialogListener(PopupLinkHelper helper, int index, String label) {
        this.helper = helper;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View view) {
        dialog.dismiss();
        // The dialog is dismissed before the callback runs, and the toast is shown last.
        this.helper.callback.onCancel();
        ResourceUtils.showToast(R.string.comment_link_opening);
    }
}
