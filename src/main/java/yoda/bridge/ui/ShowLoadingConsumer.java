/*
 * Consumer used by ShowLoadingHandler: it passes the parsed LoadingParams to removeListener on the
 * controller reached through the web view's manager provider.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import yoda.bridge.YodaPlaceholder;
import yoda.params.LoadingParams;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

public final class ShowLoadingConsumer<T> implements Consumer<LoadingParams> {
    public final YodaBaseWebView webView;

    public ShowLoadingConsumer(YodaBaseWebView webView2) {
        this.webView = webView2;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(LoadingParams params) {
        LoadingParams loadingParams = params;
        // All work is skipped when a patch handles the call.
        if (PatchProxy.applyVoidOneRefs(loadingParams, this, ShowLoadingConsumer.class, "1")) {
            return;
        }
        YodaBaseWebView it = this.webView;
        // A null web view ends the call quietly instead of throwing.
        if (it != null) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            // A second patch hook on YodaPlaceholder may take over the controller step; the lookup
            // stops without error at a null provider or holder.
            if (!PatchProxy.applyVoidTwoRefs(yodaBaseWebView, loadingParams, null, YodaPlaceholder.class, "7")) {
                Intrinsics.checkParameterIsNotNull(yodaBaseWebView, "$this$showLoading");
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
