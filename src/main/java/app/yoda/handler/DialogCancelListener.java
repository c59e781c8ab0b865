/*
 * Replies to a pending dialog bridge call when the dialog is cancelled. It sends an empty
 * BridgeResult to the web view under the handler's callbackId, together with the stored session
 * and host. ShowDialogHandler fills the field named url with the bridge callback string.
 */
package app.yoda.handler;

import android.content.DialogInterface;

import com.kwai.yoda.bridge.YodaBaseWebView;

import dialogmodel.BridgeResult;
import yodaresponse.BridgeResponder;

import java.util.Objects;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ShowDialogHandler handler;
    public final YodaBaseWebView view;
    public final String url;
    public final String sessionId;
    public final String hostUrl;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ShowDialogHandler handler = this.handler;
        YodaBaseWebView view = this.view;
        String url = this.url;
        String sessionId = this.sessionId;
        String hostUrl = this.hostUrl;
        // Checked before responding, so a null handler throws instead of sending a reply.
        Objects.requireNonNull(handler);
        BridgeResponder.respond(view, url, new BridgeResult(), handler.callbackId, sessionId, hostUrl);
    }

    public DialogCancelListener(ShowDialogHandler handler, YodaBaseWebView view, String url, String sessionId, String hostUrl) {
        this.handler = handler;
        this.view = view;
        this.url = url;
        this.sessionId = sessionId;
        this.hostUrl = hostUrl;
    }
}
