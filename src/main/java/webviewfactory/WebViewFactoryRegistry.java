package webviewfactory;

import android.content.Context;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.landator.WebViewSession;

/** How the app's hybrid web views are made. */
public final class WebViewFactoryRegistry {
    /** The registry the app's pages make their web views through. */
    public static final WebViewFactoryRegistry DEFAULT = new WebViewFactoryRegistry();

    private volatile Creator factory;

    private WebViewFactoryRegistry() {
    }

    public void setFactory(Creator factory) {
        this.factory = factory;
    }

    public Creator getFactory() {
        return factory;
    }

    /** A web view from the installed factory; null when none is installed or it cannot make one. */
    public YodaBaseWebView create(Context context, WebViewSession webViewSession) {
        Creator current = factory;
        return current != null ? current.create(context, webViewSession) : null;
    }

    /** Makes a web view for context reporting to session; null when it cannot be made. */
    public interface Creator {
        YodaBaseWebView create(Context context, WebViewSession webViewSession);
    }
}
