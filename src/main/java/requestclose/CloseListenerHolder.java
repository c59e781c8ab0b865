package requestclose;

import android.content.DialogInterface;

import com.facebook.react.views.modal.ReactModalHostView;

/**
 * Holds the close listener the modal view manager sets for a modal fragment and forwards close
 * requests to it while one is set.
 */
public class CloseListenerHolder {
    private ReactModalHostView.OnRequestCloseListener listener;

    public void setOnRequestCloseListener(ReactModalHostView.OnRequestCloseListener listener) {
        this.listener = listener;
    }

    public ReactModalHostView.OnRequestCloseListener getOnRequestCloseListener() {
        return listener;
    }

    /** Forwards a close request; false when no listener is set. */
    public boolean requestClose(DialogInterface dialog) {
        if (listener == null) {
            return false;
        }
        listener.onRequestClose(dialog);
        return true;
    }
}
