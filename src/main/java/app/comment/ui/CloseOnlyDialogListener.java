/*
 * Handles a dialog button by reporting onCancel to the helper's callback and showing the
 * link-cancelled toast, without dismissing the dialog itself.
 */
package app.comment.ui;

import android.view.View;

import com.kuaishou.llcrm.R;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;
import app.misc2.ResourceUtils;

public final class CloseOnlyDialogListener implements ButtonClickListener {
    public final PopupLinkHelper helper;

    public CloseOnlyDialogListener(PopupLinkHelper helper, int index, String label) {
        this.helper = helper;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View view) {
        // The helper's callback must already be assigned, because it is called without a check.
        this.helper.callback.onCancel();
        ResourceUtils.showToast(R.string.comment_link_cancelled);
    }
}
