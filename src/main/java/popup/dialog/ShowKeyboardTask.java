/*
 * Runnable that opens the soft keyboard for the dialog input, passing the stored delay straight to
 * PopupDialogUtils.showSoftInput.
 */
package popup.dialog;

import com.kwai.library.widget.popup.common.PopupDialogUtils;

public final class ShowKeyboardTask implements Runnable {
    public final InputDialog popup;
    public final long delay;

    public ShowKeyboardTask(InputDialog popup, long delay) {
        this.popup = popup;
        this.delay = delay;
    }

    @Override
    public final void run() {
        PopupDialogUtils.showSoftInput(popup.input, delay);
    }
}
