package webview;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The context a hybrid web view is made with; each one carries its web view's id.
 */
public class WebViewContext extends ContextWrapper {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String webViewId;

    public WebViewContext(Context base) {
        super(base);
        this.webViewId = "webview_" + NEXT_ID.incrementAndGet();
    }

    public String getWebViewId() {
        return webViewId;
    }
}
