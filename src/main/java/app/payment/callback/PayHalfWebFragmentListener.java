/*
 * Web view callback attached by PayHalfWebFragmentFactory. When the fragment's web view is
 * created, it registers a PayHalfWebYodaListener on the Yoda client and passes along the pay
 * activity and fragment it was built with.
 */
package app.payment.callback;

import com.kuaishou.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

public class PayHalfWebFragmentListener implements WebViewFragment.WebViewCallback {
    public final PayHalfWebActivity activity;
    public final KwaiYodaWebViewFragment fragment;

    public PayHalfWebFragmentListener(PayHalfWebActivity activity, KwaiYodaWebViewFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // com.velbeno.gifshow.webview.api.WebViewFragment.WebViewCallback
    public void onWebViewCreated(WebViewFragment fragment, WebView webView) {
        // A true result from PatchProxy means the callback was handled there, and no listener is
        // added.
        if (PatchProxy.applyVoidTwoRefs(fragment, webView, this, PayHalfWebFragmentListener.class, "1")) {
            return;
        }
        // attach the page listener once the web view exists
        if (!PatchProxy.applyVoidOneRefs(this.fragment, this.activity, PayHalfWebActivity.class, "6") && this.fragment.getWebView() != null) {
            YodaWebViewClient yodaWebViewClient = this.fragment.getWebView().getYodaWebViewClient();
            if (yodaWebViewClient != null) {
                yodaWebViewClient.addPageListener(new PayHalfWebYodaListener(this.activity, this.fragment));
            }
        }
    }
}
