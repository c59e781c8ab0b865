/*
 * Closes the half-screen recharge activity when its web page fails to load, after logging the
 * activity's source and hiding the web view.
 */
package app.payment.callback;

import com.kuaishou.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;
import com.velbeno.utility.Log;

public class KsCoinRechargeWebListener implements WebViewFragment.LoadListener {
    public final KsCoinRechargeHalfScreenActivity activity;

    public KsCoinRechargeWebListener(KsCoinRechargeHalfScreenActivity activity) {
        this.activity = activity;
    }

    @Override // WebViewFragment.LoadListener
    public void onReceivedError(WebView webView, int errorCode, String description, String url) {
        // The isSupport check comes first, so applyVoidFourRefs is consulted only when PatchProxy
        // supports this class. A true result skips the logging, the hiding and the finish.
        if (PatchProxy.isSupport(KsCoinRechargeWebListener.class) && PatchProxy.applyVoidFourRefs(webView, Integer.valueOf(errorCode), description, url, this, KsCoinRechargeWebListener.class, "1")) {
            return;
        }

        Log.info("Payment", "ksCoinRechargeHalfScreen from " + this.activity.source + " finish, load error");
        webView.setVisibility(8);
        this.activity.finish();
    }
}
