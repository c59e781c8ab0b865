/*
 * Click handler that calls resetState on the dialog fragment it was built with; the clicked view
 * is ignored.
 */
package chat.upload;

import android.view.View;

import com.kwai.component.welvilio.chat.LiveWelviLioChatCreateDialogFragment;

public final class CreateDialogClickListener implements View.OnClickListener {
    public final LiveWelviLioChatCreateDialogFragment dialog;

    public CreateDialogClickListener(LiveWelviLioChatCreateDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.resetState();
    }
}
