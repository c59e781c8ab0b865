/*
 * Runnable that clears its popup's animating flag, which PopupTouchListener checks before letting
 * a touch cancel the popup.
 */
package popup.listener;

import com.kwai.library.widget.popup.common.Popup;

public final class PopupAnimationResetTask implements Runnable {

    public final Popup popup;

    public PopupAnimationResetTask(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        popup.animating = false;
    }
}
