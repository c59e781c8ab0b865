package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

/**
 * The app's dialog fragment base: subclasses may prepare state before creation (O4), keep the
 * default dialog window animation (useDefaultAnimations) and take show and dismiss listeners.
 */
public class KwaiDialogFragment extends com.trello.rxlifecycle3.components.support.RxDialogFragment {
    private DialogInterface.OnDismissListener onDismissListener;

    /** Runs before the fragment is created, e.g. to make sure arguments exist. */
    public void O4() {
    }

    /** Whether the dialog window keeps the platform's dialog animation (unless an animation of its own is set). */
    public boolean useDefaultAnimations() {
        return true;
    }

    private DialogInterface.OnShowListener onShowListener;

    /** The listener told when this dialog is dismissed. */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /** The listener told when this dialog's window shows. */
    public void setShowListener(DialogInterface.OnShowListener listener) {
        this.onShowListener = listener;
    }

    /** Shows the dialog under tag unless it is already added; a state already saved drops the show. */
    public void showDialog(FragmentManager manager, String tag) {
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        O4();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        if (getDialog() != null && onShowListener != null) {
            getDialog().setOnShowListener(onShowListener);
        }
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null && useDefaultAnimations() && window.getAttributes().windowAnimations == 0) {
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
