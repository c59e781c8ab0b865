/*
 * Reports a failed comment action to the user. A KwaiException with error code 7806 opens a
 * centered, cancelable dialog that asks the user to log in, and ConfirmDialogListener handles its
 * confirm button. Any other KwaiException shows its message in a toast. Any other throwable shows
 * the generic failure string in a toast.
 */
package app.comment;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;
import app.misc2.ResourceUtils;
import util.StringUtils;
import toast.impl.ToastPopup;
import popup.dialog.CenterPopupPreset;
import popup.dialog.InputDialog;
import commentpresenter.CommentPlayerPresenter;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ErrorConsumer implements Consumer {
    public final CommentPlayerPresenter owner;

    @Override
    public final void accept(Object data) {
        CommentPlayerPresenter presenter = this.owner;
        Throwable error = (Throwable) data;
        Objects.requireNonNull(presenter);
        if (error instanceof KwaiException) {
            if (((KwaiException) error).getErrorCode() == 7806) {
                // The dialog is built only if PatchProxy did not already handle method 15 on the
                // presenter.
                if (!PatchProxy.applyVoid(null, presenter, CommentPlayerPresenter.class, "15")) {
                    InputDialog.Builder builder = new InputDialog.Builder(presenter.getActivity());
                    builder.setContentResId(R.string.comment_login_to_go_on);
                    builder.setPositiveTextRes(R.string.comment_login_confirm);
                    builder.setNegativeTextRes(R.string.cancel);
                    builder.setPositiveListener(new ConfirmDialogListener(presenter));
                    builder.setCancelable(true);
                    CenterPopupPreset.apply(builder).createPopup().show();
                }
            } else {
                // An empty message falls back to comment_action_failed, so the toast always has
                // text.
                ToastPopup.makeTextByText(R.style.style_toast_text, StringUtils.isEmpty(error.getMessage()) ? ResourceUtils.getString(R.string.comment_action_failed) : error.getMessage());
            }
        } else {
            ToastPopup.makeText(R.style.style_toast_text, R.string.comment_action_failed);
        }

    }

    public ErrorConsumer(CommentPlayerPresenter owner) {
        this.owner = owner;
    }
}
