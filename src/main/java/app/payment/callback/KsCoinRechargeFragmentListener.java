/*
 * Waits for the recharge fragment's web view to be created, then registers a
 * KsCoinRechargeYodaListener on its Yoda client so page-start events reach the recharge fragment.
 * The listener keeps the activity and fragment it was built with and hands both to the page
 * listener.
 */
package app.payment.callback;

import com.kuaishou.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;

public class KsCoinRechargeFragmentListener implements WebViewFragment.WebViewCallback {
    public final KsCoinRechargeHalfScreenActivity activity;
    public final KwaiYodaWebViewFragment fragment;

    public KsCoinRechargeFragmentListener(KsCoinRechargeHalfScreenActivity activity, KwaiYodaWebViewFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // WebViewFragment.WebViewCallback
    public void onWebViewCreated(WebViewFragment fragment, WebView webView) {
        // When PatchProxy reports that it handled this callback, nothing else runs.
        if (PatchProxy.applyVoidTwoRefs(fragment, webView, this, KsCoinRechargeFragmentListener.class, "1")) {
            return;
        }

        // attach the page listener once the web view exists
        if (!PatchProxy.applyVoidOneRefs(this.fragment, this.activity, KsCoinRechargeHalfScreenActivity.class, "9")) {
            YodaWebViewClient yodaWebViewClient = this.fragment.getWebView().getYodaWebViewClient();
            // No page listener is added when the web view has no Yoda client.
            if (yodaWebViewClient != null) {
                yodaWebViewClient.addPageListener(new KsCoinRechargeYodaListener(this.activity, this.fragment));
            }
        }
    }
}
