/*
 * Button click listener that confirms the stored JsResult on click, answering the pending
 * JavaScript dialog positively whatever dialog or view fired it.
 */
package app.webauth;

import android.view.View;

import com.kuaishou.webkit.JsResult;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class JsConfirmListener implements ButtonClickListener {
    public final JsResult jsResult;

    public JsConfirmListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View v) {
        jsResult.confirm();
    }
}
