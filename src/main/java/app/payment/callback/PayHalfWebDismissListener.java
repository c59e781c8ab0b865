/*
 * Ties the half-screen pay activity's lifetime to its dialog: once the dialog is dismissed, for
 * any reason, the activity is finished.
 */
package app.payment.callback;

import android.content.DialogInterface;

import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

public final class PayHalfWebDismissListener implements DialogInterface.OnDismissListener {
    public final PayHalfWebActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PayHalfWebActivity activity = this.activity;

        activity.finish();
    }

    public PayHalfWebDismissListener(PayHalfWebActivity activity) {
        this.activity = activity;
    }
}
