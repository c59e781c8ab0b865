/*
 * Consumer bound to one web view that passes each parsed ToastParams to addListener on the
 * controller reached through the manager provider.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import yoda.bridge.YodaPlaceholder;
import yoda.params.ToastParams;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

public final class ShowToastConsumer implements Consumer<ToastParams> {
    public final YodaBaseWebView view;

    public ShowToastConsumer(YodaBaseWebView yodaBaseWebView) {
        this.view = yodaBaseWebView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(ToastParams toastParams) {
        YodaBaseWebView yodaBaseWebView = this.view;
        // When a patch on YodaPlaceholder handles this step nothing else runs; otherwise the
        // lookup proceeds inline.
        if (!PatchProxy.applyVoidTwoRefs(yodaBaseWebView, toastParams, null, YodaPlaceholder.class, "1")) {
            // Throws for a null web view, since there is no earlier null check; a null provider or
            // holder just ends the call.
            Intrinsics.checkParameterIsNotNull(yodaBaseWebView, "$this$showToast");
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
