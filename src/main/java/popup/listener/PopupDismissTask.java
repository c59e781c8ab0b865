/*
 * Runnable that dismisses its popup by calling dismiss(0), the same call made when the popup's
 * view detaches.
 */
package popup.listener;

import com.kwai.library.widget.popup.common.Popup;

public final class PopupDismissTask implements Runnable {

    public final Popup popup;

    public PopupDismissTask(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        popup.dismiss(0);
    }
}
