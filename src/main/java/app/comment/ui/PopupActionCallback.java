/*
 * Popup listener that reports onDismiss to the helper's callback only when the popup is dismissed
 * with code 2; any other code is ignored.
 */
package app.comment.ui;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

public final class PopupActionCallback implements PopupInterface.PopupListener {
    public final PopupLinkHelper helper;

    public PopupActionCallback(PopupLinkHelper helper, int index, String label) {
        this.helper = helper;
    }

    @Override
    public final void onDismiss(Popup popup, int which) {
        if (which == 2) {
            // The helper's callback must be assigned before such a dismiss, because it is called
            // without a check.
            this.helper.callback.onDismiss();
        }
    }
}
