/*
 * Agree-button handler that closes the protocol popup and then, if a listener is set, enables
 * agreement.
 */
package ui.protocol;

import android.view.View;

public final class AgreeClickListener implements View.OnClickListener {
    public final ProtocolDialogPresenter dialog;

    @Override
    public final void onClick(View it) {
        // The button argument only goes to the patch hook; the close depends on the stored popup
        // alone.
        this.dialog.dismissPopup(this.dialog.positiveButton);
        ProtocolDialogPresenter.ProtocolListener protocolListener = this.dialog.listener;
        if (protocolListener != null) {
            protocolListener.setAgreeEnabled(true);
        }
    }

    public AgreeClickListener(ProtocolDialogPresenter protocolDialogPresenter) {
        this.dialog = protocolDialogPresenter;
    }
}
