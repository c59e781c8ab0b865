/*
 * Abstract receiver for web view events: SSL errors, received titles, launches, resource and URL
 * loads, page events, button clicks and file choosing. onActivityResult is the only method with a
 * body.
 */
package yoda.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;

import com.kuaishou.webkit.SslErrorHandler;
import com.kuaishou.webkit.ValueCallback;
import com.kuaishou.webkit.WebView;
import com.kwai.yoda.model.ButtonParams;
import com.kwai.yoda.model.LaunchModel;

import yoda.params.DismissParams;
import yoda.params.RefreshParams;

public abstract class YodaWebViewHandler {

    public abstract boolean onSslError(WebView webView, SslErrorHandler handler, SslError error);

    public abstract void onReceivedTitle(String title);

    public abstract void onLaunch(LaunchModel model);

    public abstract void onResourceLoad(RefreshParams params);

    public abstract void onUrlLoad(String params);

    public abstract void onPageEvent(DismissParams params);

    public abstract void onButtonClick(ButtonParams params);

    /**
     * Returns false for every request, so a subclass that consumes activity results must override
     * this method.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public abstract void onFileChosen(Uri... paths);

    /**
     * Receives both a Uri[] callback and a single-Uri callback for the chosen files.
     */
    public abstract void openFileChooser(String acceptType, boolean capture,
            ValueCallback<Uri[]> filePathCallback, ValueCallback<Uri> uploadCallback);
}
