/*
 * Dismiss listener that passes a dialog's dismissal on to the listener the PopupWindowFragment
 * holds in its dismissListener field.
 */
package app.fragment.helper;

import android.content.DialogInterface;

import com.velbeno.gifshow.fragment.PopupWindowFragment;

public final class DialogDismissForwarder implements DialogInterface.OnDismissListener {
    public final PopupWindowFragment host;

    public DialogDismissForwarder(PopupWindowFragment dismissablefragment) {
        host = dismissablefragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface) {
        // The field is read when the dialog is dismissed, not at construction, so a listener set
        // later is still called; when it is null nothing happens.
        android.content.DialogInterface.OnDismissListener ondismisslistener = host.dismissListener;
        if (ondismisslistener != null) {
            ondismisslistener.onDismiss(dialoginterface);
        }
    }
}
