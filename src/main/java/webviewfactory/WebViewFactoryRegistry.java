package webviewfactory;

import android.content.Context;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.landator.WebViewSession;

/** How the app's hybrid web views are made. */
public final class WebViewFactoryRegistry {
    private WebViewFactoryRegistry() {
    }

    /** Makes a web view for context reporting to session; null when it cannot be made. */
    public interface Creator {
        YodaBaseWebView create(Context context, WebViewSession webViewSession);
    }
}
