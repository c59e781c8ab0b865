/*
 * Button click listener that confirms the stored JsResult whenever an InputDialog button it is
 * attached to is clicked, whatever dialog or view fired it.
 */
package app.webauth;

import android.view.View;

import com.kuaishou.webkit.JsResult;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

/**
 * Duplicate listener of {@link JsConfirmListener}
 *
 * @see JsConfirmListener
 */
public final class JsConfirmAltListener implements ButtonClickListener {
    public final JsResult jsResult;

    public JsConfirmAltListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View v) {
        jsResult.confirm();
    }
}
