package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import de3.g_2;

import jf3.k0_2;

import yoda.bridge.YodaPlaceholder;
import yoda.bridge.params.LoadingParams;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

/**
 * Consumer that passes the LoadingParams to the web controller's removeListener call.
 */
public final class ShowLoadingConsumer<T> implements g_2<LoadingParams> {
    public final YodaBaseWebView webView;

    public ShowLoadingConsumer(YodaBaseWebView webView2) {
        this.webView = webView2;
    }

    @Override // de3.g_2
    public void accept(LoadingParams params) {
        LoadingParams loadingParams = params;
        if (PatchProxy.applyVoidOneRefs(loadingParams, this, ShowLoadingConsumer.class, "1")) {
            return;
        }
        YodaBaseWebView it = this.webView;
        // A missing web view, provider or controller turns the call into a silent no-op, while
        // subscribeResult still decides what is reported.
        if (it != null) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            if (!PatchProxy.applyVoidTwoRefs(yodaBaseWebView, loadingParams, null, YodaPlaceholder.class, "7")) {
                k0_2.q(yodaBaseWebView, "$this$showLoading");
                YodaComponentProvider managerProvider = yodaBaseWebView.getManagerProvider();
                if (managerProvider != null) {
                    YodaWebController webViewHolder = managerProvider.getWebViewHolder();
                    if (webViewHolder != null) {
                        webViewHolder.removeListener(loadingParams);
                    }
                }
            }
        }
    }
}
