/*
 * Installed on a toast container when autoFocusChange is set. Only focus loss acts: it asks
 * ToastPopup to re-show a residual current toast in its own window.
 */
package toast.impl;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final Activity activity;

    public final void onWindowFocusChanged(boolean z) {
        Activity activity2 = activity;
        if (!z) {
            ToastPopup.showPendingToastFor(activity2, true);
        }
    }

    public WindowFocusListener(Activity activity2) {
        activity = activity2;
    }
}
