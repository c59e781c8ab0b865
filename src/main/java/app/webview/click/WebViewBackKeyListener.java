/*
 * Same back logic as WebViewBackClickListener. The WebView goes back when it can; failing that,
 * PageCallback.handleBack gets the first chance, and the Activity finishes if no callback exists
 * or it declines.
 */
package app.webview.click;

import android.app.Activity;
import android.view.View;

import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.webview.view.WebViewActionBarManager;

import app.webview.page.PageCallback;

public final class WebViewBackKeyListener implements View.OnClickListener {
  public final WebViewActionBarManager owner;
  public final Activity activity;

  public WebViewBackKeyListener(WebViewActionBarManager owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      WebView webView = owner.webView;
    // A null WebView makes the click a no-op.
    if (webView != null) {
      if (!webView.canGoBack()) {
        PageCallback callback = owner.pageCallback;
        if (callback == null || !callback.handleBack()) {
            activity.finish();
        }
      } else {
          owner.webView.goBack();
      }
    }
  }
}
