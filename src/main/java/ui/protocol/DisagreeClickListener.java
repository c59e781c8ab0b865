/*
 * Disagree-button handler that only closes the popup and leaves the listener's agree state
 * unchanged.
 */
package ui.protocol;

import android.view.View;

public final class DisagreeClickListener implements View.OnClickListener {
    public final ProtocolDialogPresenter dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismissPopup(this.dialog.negativeButton);
    }

    public DisagreeClickListener(ProtocolDialogPresenter protocolDialogPresenter) {
        this.dialog = protocolDialogPresenter;
    }
}
