/*
 * Replies to the dialog bridge call when the dialog reports a click. An index inside the options
 * list sends a BridgeResult built from 1, an empty string and that option's mValue. Any other
 * index sends an empty BridgeResult, as a cancel does.
 */
package app.yoda.handler;

import android.content.DialogInterface;

import com.kwai.yoda.bridge.YodaBaseWebView;

import dialogmodel.BridgeResult;
import dialogmodel.DialogParams;
import yodaresponse.BridgeResponder;

import java.util.Objects;

public final class DialogOptionListener implements DialogInterface.OnClickListener {
    public final ShowDialogHandler handler;
    public final DialogParams options;
    public final YodaBaseWebView view;
    public final String url;
    public final String sessionId;
    public final String hostUrl;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShowDialogHandler handler = this.handler;
        DialogParams options = this.options;
        YodaBaseWebView view = this.view;
        String url = this.url;
        String sessionId = this.sessionId;
        String hostUrl = this.hostUrl;
        Objects.requireNonNull(handler);
        // The options object is the same one ShowDialogHandler used to add items, so index i
        // matches item order. Android passes negative constants such as BUTTON_POSITIVE (-1) for
        // buttons, so these fall to the empty result. With three options, i = 2 sends the third
        // value, while i = 3 or i = -1 sends the empty one.
        if (i >= 0 && i < options.mOptions.size()) {
            BridgeResponder.respond(view, url, new BridgeResult(1, "", options.mOptions.get(i).mValue), handler.callbackId, sessionId, hostUrl);
        } else {
            BridgeResponder.respond(view, url, new BridgeResult(), handler.callbackId, sessionId, hostUrl);
        }
    }

    public DialogOptionListener(ShowDialogHandler handler, DialogParams options, YodaBaseWebView view, String url, String sessionId, String hostUrl) {
        this.handler = handler;
        this.options = options;
        this.view = view;
        this.url = url;
        this.sessionId = sessionId;
        this.hostUrl = hostUrl;
    }
}
