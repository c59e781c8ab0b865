/*
 * Runnable posted by goBackPage. It steps the web view back one history entry. When there is no
 * web view, or it has no history, it restores the status bar and finishes the activity.
 */
package app.yoda.page;

import com.kuaishou.webkit.WebView;

public final class BackOrFinishRunnable implements Runnable {
    public final DefaultPageActionManager owner;

    public BackOrFinishRunnable(DefaultPageActionManager DefaultPageActionManager) {
        this.owner = DefaultPageActionManager;
    }

    @Override
    public final void run() {
        WebView webView = this.owner.webView;
        if (webView == null || !webView.canGoBack()) {
            this.owner.restoreStatusBar();
            this.owner.activity.finish();
            return;
        }
        this.owner.webView.goBack();
    }
}
