package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import de3.g_2;

import jf3.k0_2;

import yoda.bridge.YodaPlaceholder;
import yoda.bridge.params.ToastParams;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

/**
 * Consumer that passes the ToastParams to the web controller's addListener call.
 */
public final class ShowToastConsumer implements g_2<ToastParams> {
    public final YodaBaseWebView view;

    public ShowToastConsumer(YodaBaseWebView yodaBaseWebView) {
        this.view = yodaBaseWebView;
    }

    @Override // de3.g_2
    public final void accept(ToastParams toastParams) {
        YodaBaseWebView yodaBaseWebView = this.view;
        // A patched helper replaces the body; a missing provider or controller turns the call into
        // a no-op.
        if (!PatchProxy.applyVoidTwoRefs(yodaBaseWebView, toastParams, null, YodaPlaceholder.class, "1")) {
            k0_2.q(yodaBaseWebView, "$this$showToast");
            YodaComponentProvider managerProvider = yodaBaseWebView.getManagerProvider();
            if (managerProvider != null) {
                YodaWebController webViewHolder = managerProvider.getWebViewHolder();
                if (webViewHolder != null) {
                    webViewHolder.addListener(toastParams);
                }
            }
        }
    }
}
