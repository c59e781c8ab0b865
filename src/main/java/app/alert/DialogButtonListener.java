/*
 * Handles clicks on the cancel text and on the full-window container. The dialog is dismissed
 * first, then the builder's cancel listener runs, or, if there is none, its positive listener with
 * a fixed which-value.
 */
package app.alert;

import android.view.View;

import mg1.BaseDialog;

public class DialogButtonListener implements View.OnClickListener {

    public final AlertDialogBuilder builder;
    public final BaseDialog dialog;

    public DialogButtonListener(AlertDialogBuilder builder, BaseDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (builder.cancelListener != null) {
            builder.cancelListener.onCancel(dialog);
        } else if (builder.positiveListener != null) {
            builder.positiveListener.onClick(dialog, 2131775581);
        }
    }
}
