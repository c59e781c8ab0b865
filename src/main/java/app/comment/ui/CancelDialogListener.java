/*
 * Handles a dialog button by dismissing the dialog, reporting onConfirm to the helper's callback
 * and then showing the cancel toast.
 */
package app.comment.ui;

import android.view.View;

import com.kuaishou.llcrm.R;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;
import app.misc2.ResourceUtils;

public final class CancelDialogListener implements ButtonClickListener {
    public final PopupLinkHelper helper;

    public CancelDialogListener(PopupLinkHelper helper, int index, String label) {
        this.helper = helper;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View view) {
        dialog.dismiss();
        // The helper's callback is read without a check, so it must be assigned before this button
        // is clicked.
        this.helper.callback.onConfirm();
        ResourceUtils.showToast(R.string.cancel);
    }
}
