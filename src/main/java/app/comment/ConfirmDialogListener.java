package app.comment;

import android.view.View;

import commentpresenter.CommentPlayerPresenter;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

/** Confirm of the "log in to go on" dialog: closes it and opens the login screen. */
public final class ConfirmDialogListener implements ButtonClickListener {
    public final CommentPlayerPresenter owner;

    public ConfirmDialogListener(CommentPlayerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(InputDialog dialog, View which) {
        dialog.dismiss();
        owner.login();
    }
}
