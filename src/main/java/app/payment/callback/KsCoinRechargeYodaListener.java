/*
 * Page listener added by KsCoinRechargeFragmentListener. Each time a page starts loading, it sets
 * the fragment's progress view to -1 and leaves the web view and activity untouched.
 */
package app.payment.callback;

import android.graphics.Bitmap;

import com.kuaishou.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;

public class KsCoinRechargeYodaListener implements YodaWebViewClient.PageListener {
    public final KsCoinRechargeHalfScreenActivity activity;
    public final KwaiYodaWebViewFragment fragment;

    public KsCoinRechargeYodaListener(KsCoinRechargeHalfScreenActivity activity, KwaiYodaWebViewFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // YodaWebViewClient.PageListener
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (PatchProxy.applyVoidThreeRefs(webView, url, favicon, this, KsCoinRechargeYodaListener.class, "1")) {
            return;
        }

        // Both the view holder and its progress view may be absent, so each is checked before the
        // progress is set. The activity field is not read here.
        if (this.fragment.getViewHolder() != null && this.fragment.getViewHolder().progressView != null) {
            this.fragment.getViewHolder().progressView.setProgress(-1);
        }
    }
}
