/*
 * Page listener for the half-screen pay page. On every page start it makes the web view background
 * transparent and sets the fragment's progress view to -1.
 */
package app.payment.callback;

import android.graphics.Bitmap;

import com.kuaishou.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

public class PayHalfWebYodaListener implements YodaWebViewClient.PageListener {
    public final PayHalfWebActivity activity;
    public final KwaiYodaWebViewFragment fragment;

    public PayHalfWebYodaListener(PayHalfWebActivity activity, KwaiYodaWebViewFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // YodaWebViewClient.PageListener
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // When PatchProxy handles the call, neither the background nor the progress view is
        // touched.
        if (PatchProxy.applyVoidThreeRefs(webView, url, favicon, this, PayHalfWebYodaListener.class, "1")) {
            return;
        }
        // transparent background for the half-screen page
        webView.setBackgroundColor(0);
        // The view holder and progress view are each null-checked, so the background is still set
        // when either is missing.
        if (this.fragment.getViewHolder() != null && this.fragment.getViewHolder().progressView != null) {
            this.fragment.getViewHolder().progressView.setProgress(-1);
        }
    }
}
