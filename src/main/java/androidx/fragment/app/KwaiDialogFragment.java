package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

/**
 * The app's dialog fragment base: subclasses may prepare state before creation (O4), keep the
 * default dialog window animation (useDefaultAnimations) and take a dismiss listener (d5).
 */
public class KwaiDialogFragment extends DialogFragment {
    private DialogInterface.OnDismissListener onDismissListener;

    /** Runs before the fragment is created, e.g. to make sure arguments exist. */
    public void O4() {
    }

    /** Whether the dialog window keeps the platform's dialog animation. */
    public boolean useDefaultAnimations() {
        return true;
    }

    /** The listener told when this dialog is dismissed. */
    public void d5(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        O4();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null && useDefaultAnimations()) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
