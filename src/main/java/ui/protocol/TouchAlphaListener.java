package ui.protocol;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims the disagree button while pressed as touch feedback.
 */
public final class TouchAlphaListener implements View.OnTouchListener {
    public final ProtocolDialogPresenter dialog;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ProtocolDialogPresenter dialog = this.dialog;
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; other actions leave the
        // alpha as it is.
        if (event.getAction() == 0) {
            dialog.negativeButton.setAlpha(0.5f);
        } else if (event.getAction() == 1 || event.getAction() == 3) {
            dialog.negativeButton.setAlpha(1.0f);
        }
        // Returning false lets the click listener still receive the tap.
        return false;
    }

    public TouchAlphaListener(ProtocolDialogPresenter protocolDialogPresenter) {
        this.dialog = protocolDialogPresenter;
    }
}
