package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** The reward panel's gift dialogs. */
public final class GiftDialogs {
    private GiftDialogs() {
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /** Shows message with a confirm and a cancel button; confirm calls confirm, closing it any way calls dismiss. */
    public static Dialog showConfirm(Context context, CharSequence message, ConfirmListener confirm, DismissListener dismiss) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> confirm.onConfirm())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(d -> dismiss.onDismiss());
        dialog.show();
        return dialog;
    }
}
