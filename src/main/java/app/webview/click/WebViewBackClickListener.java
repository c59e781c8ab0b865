/*
 * Handles back navigation on the action bar. If the owner's WebView has history, the click goes
 * back one page. Otherwise the owner's PageCallback may take the back through handleBack, and the
 * Activity finishes when there is no callback or it returns false.
 */
package app.webview.click;

import android.app.Activity;
import android.view.View;

import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.webview.view.WebViewActionBarManager;

import app.webview.page.PageCallback;

public final class WebViewBackClickListener implements View.OnClickListener {
  public final WebViewActionBarManager owner;
  public final Activity activity;

  public WebViewBackClickListener(WebViewActionBarManager owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      WebView webView = owner.webView;
    // With no WebView attached, the click does nothing, not even finishing the Activity.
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
