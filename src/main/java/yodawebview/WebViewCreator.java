package yodawebview;

import android.content.Context;

import app.landator.WebViewSession;
import webview.WebViewContext;

/** The app's hybrid web view made for a context and the session it reports to (the registry's default factory). */
public class WebViewCreator extends YodaWebViewImpl {
    public WebViewCreator(Context context, WebViewSession session) {
        super(new WebViewContext(context), null, session);
    }
}
