/*
 * Popup dismiss listener that cancels the stored JsResult on any dismissal, whatever the which
 * argument is.
 */
package app.webauth;

import com.kuaishou.webkit.JsResult;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

public final class JsCancelListener implements PopupInterface.OnDismissListener {
    public final JsResult jsResult;

    public JsCancelListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onDismiss(Popup popup, int which) {
        jsResult.cancel();
    }
}
