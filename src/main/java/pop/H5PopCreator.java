/*
 * Attaches a content delegate that builds a new WebView in the inflater's context and starts
 * loading the builder's URL, then wraps the builder in a KwaiPop.
 */
package pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.popup3.PopupBuilder;
import jsbridge2.H5PopBuilder;

/** Makes a pop showing the builder's web page. */
public class H5PopCreator {
    public KwaiPop create(H5PopBuilder builder) {
        builder.setBubbleDelegate(new ContentDelegate() {
            @Override
            public View createView(PopupBuilder popBuilder, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                WebView webView = new WebView(inflater.getContext());
                // Loading starts before the view is returned, so the page may still be loading
                // when the pop appears.
                webView.loadUrl(builder.url);
                return webView;
            }
        });
        return new KwaiPop(builder);
    }
}
