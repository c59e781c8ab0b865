/*
 * Handles a click on the web page's back button for a YodaWebFragment. Depending on the fragment's
 * back button action, it either finishes the activity or steps back through the WebView history.
 */
package app.yoda.webui;

import android.text.TextUtils;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.yoda.YodaWebFragment;

public final class BackClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        YodaWebFragment host = this.host;
        // A true result from applyVoidOneRefs means PatchProxy handled the click, so none of the
        // branches below run.
        if (!PatchProxy.applyVoidOneRefs(view, host, YodaWebFragment.class, "4")) {
            // "close" finishes right away; otherwise go back in history while possible
            if (TextUtils.equals(host.fragment.getBackButtonAction(), "close")) {
                host.fragment.getActivity().finish();
            } else if (!host.fragment.getWebView().canGoBack()) {
                host.fragment.getActivity().finish();
            } else {
                host.fragment.getWebView().goBack();
            }
        }
    }

    public BackClickListener(YodaWebFragment yodaWebFragment) {
        this.host = yodaWebFragment;
    }

    public final YodaWebFragment host;
}
