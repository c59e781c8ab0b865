/*
 * Consumer used by HideLoadingHandler: whatever string it receives, it looks up the web view's
 * controller through the manager provider and calls release on it. The string itself is never
 * read. A null web view, provider or holder ends the call quietly.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import yoda.bridge.YodaPlaceholder;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

public final class HideLoadingConsumer<T> implements Consumer<String> {
    public final YodaBaseWebView webView;

    public HideLoadingConsumer(YodaBaseWebView webView2) {
        this.webView = webView2;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(String params) {
        // A patch that handles the call skips everything below.
        if (PatchProxy.applyVoidOneRefs(params, this, HideLoadingConsumer.class, "1")) {
            return;
        }
        YodaBaseWebView it = this.webView;
        if (it != null) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            // A second PatchProxy hook on YodaPlaceholder can take over the release step; the
            // inline lookup runs only when that hook declines.
            if (!PatchProxy.applyVoidOneRefs(yodaBaseWebView, null, YodaPlaceholder.class, "8")) {
                Intrinsics.checkParameterIsNotNull(yodaBaseWebView, "$this$hideLoading");
                YodaComponentProvider managerProvider = yodaBaseWebView.getManagerProvider();
                if (managerProvider != null) {
                    YodaWebController webViewHolder = managerProvider.getWebViewHolder();
                    if (webViewHolder != null) {
                        webViewHolder.release();
                    }
                }
            }
        }
    }
}
