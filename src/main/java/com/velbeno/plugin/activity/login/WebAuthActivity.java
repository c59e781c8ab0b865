/*
 * Hosts a third-party login page in a web view and decides, URL by URL, when the login has
 * finished. onCreate resolves the login platform and keeps the screen open only when that platform
 * is a WebAuthListener. getPageUrl then takes the start address from the platform, and
 * configureWebView installs the title bar and the two clients below. WebAuthViewClient asks the
 * platform about every page start and navigation; once a URL is answered with 2 it blocks further
 * loads and runs onAuthFinished off the main thread, after which the screen closes with RESULT_OK.
 * WebAuthChromeClient forwards load progress and turns script alerts and confirms into app
 * dialogs.
 */
package com.velbeno.plugin.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kuaishou.webkit.JsResult;
import com.kuaishou.webkit.SslErrorHandler;
import com.kuaishou.webkit.WebChromeClient;
import com.kuaishou.webkit.WebView;
import com.kuaishou.webkit.WebViewClient;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.BackgroundTask;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.widget.KwaiActionBar;
import com.velbeno.utility.Log;

import app.context.ActivityFinder;

import toast.impl.ToastPopup;

import util.DelayedTasks;
import util.StringUtils;

import webauth.WebAuthActionBarListener;
import app.webauth.JsCancelListener;
import app.webauth.JsConfirmListener;
import app.webauth.JsConfirmAltListener;

import webauth.WebAuthErrorPositiveListener;
import app.webauth.SslCancelListener;
import app.webauth.SslProceedListener;

import popup.dialog.InputDialog;
import popup.dialog.PopupPresets;

import app.auth.WebAuthListener;

import platform.LoginPlatform;

import resolver.AuthProviderResolver;

import redirect.ActivityRedirect;

@ActivityRedirect(target = WebAuthYodaActivity.class)
public class WebAuthActivity extends KwaiWebViewActivity {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Login platform resolved in onCreate. The clients below cast it to WebAuthListener, which holds
   * only because onCreate finishes the activity for any other platform.
   */
  public LoginPlatform authProvider;

  @Override
  public String getPageUrl() {
    // Every method here opens with a PatchProxy call. When it returns anything other than the
    // PatchProxyResult.class sentinel, that value is returned in place of the body; the void
    // variants return true to skip the body.
    Object apply = PatchProxy.apply(null, this, WebAuthActivity.class, "4");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }

    // instanceof is false for null, so a missing platform and a platform without web login both
    // give null rather than throwing.
    return authProvider instanceof WebAuthListener ? ((WebAuthListener) authProvider).getWebAuthUrl() : null;
  }

  @Override
  public String getUrl() {
    Object apply = PatchProxy.apply(null, this, WebAuthActivity.class, "1");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    return "ks://webauth" + (authProvider == null ? "" : "/" + StringUtils.normalize(authProvider.getName()));
  }

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, WebAuthActivity.class, "2")) {
      return;
    }

    // Resolved with an empty key before super.onCreate, so authProvider is already set when the
    // rest of the lifecycle reads it.
    authProvider = AuthProviderResolver.resolve(this, "");

    if (authProvider != null && authProvider instanceof WebAuthListener) {
      super.onCreate(savedInstanceState);
      return;
    }
    // super.onCreate still runs on this path because Android requires it even for an activity that
    // finishes at once; with no web login platform there is nothing to show.
    super.onCreate(savedInstanceState);
    finish();
  }

  @Override
  public void configureWebView(WebViewFragment fragment, WebView webView) {
    if (PatchProxy.applyVoidTwoRefs(fragment, webView, this, WebAuthActivity.class, "3")) {
      return;
    }

    // The title formats the platform's display name into web_auth_title, so this dereferences
    // authProvider and needs the platform kept by onCreate.
    KwaiActionBar actionBar = (KwaiActionBar) findViewById(R.id.title_root);
    actionBar.setIconsAndTitle(2131234081, 2131234093, getString(R.string.web_auth_title, authProvider.getDisplayName()));
    actionBar.setOnButtonClickListener(new WebAuthActionBarListener(this));
    webView.setWebViewClient(new WebAuthViewClient());
    webView.setWebChromeClient(new WebAuthChromeClient());
  }

  /**
   * Drives the login by asking the platform about each URL. Both flags live as long as this client
   * and are only ever set to true, never reset.
   */
  public class WebAuthViewClient extends WebViewClient {

    /**
     * Latched when the platform answers 2; after that every navigation is consumed, so
     * checkAuthAsync starts at most once.
     */
    public boolean authTriggered = false;
    /**
     * Limits the automatic reload to the first load error this client sees.
     */
    public boolean errorRetried = false;

    /**
     * Runs the platform's onAuthFinished on a background thread and closes the activity with
     * RESULT_OK when the task succeeds or is cancelled.
     */
    public final void checkAuthAsync() {
      if (PatchProxy.applyVoid(null, this, WebAuthViewClient.class, "7")) {
        return;
      }
      new BackgroundTask<Void, Boolean>(WebAuthActivity.this) {
        @Override
        public Boolean runInBackground(Void... voids) {
          Object apply = PatchProxy.applyOneRefs(voids, this, getClass(), "1");
          if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
          }

          try {
            // A false answer only shows a toast built from web_auth_error_hint and
            // login_failed_retry; the activity still closes afterwards.
            if (!((WebAuthListener) authProvider).onAuthFinished()) {
              ToastPopup.makeFormattedText(R.style.style_toast_alert, R.string.web_auth_error_hint, WebAuthActivity.this.getString(R.string.login_failed_retry));
            }
          } catch (Throwable e) {
            // A throw from the platform is handed to the task's setError instead of propagating.
            setError(e);
          }
          // The return value is always false, and onTaskSuccess does not read it.
          return false;
        }

        @Override
        public void onTaskSuccess(Boolean voids) {
          if (PatchProxy.applyVoidOneRefs(voids, this, getClass(), "3")) {
            return;
          }

          super.onTaskSuccess(voids);
          // RESULT_OK is set whether or not onAuthFinished reported success.
          WebAuthActivity.this.setResult(Activity.RESULT_OK);
          WebAuthActivity.this.finish();
        }

        @Override
        public void onTaskCancelled(Boolean voids) {
          if (PatchProxy.applyVoidOneRefs(voids, this, getClass(), "2")) {
            return;
          }
          super.onTaskCancelled(voids);
          WebAuthActivity.this.setResult(Activity.RESULT_OK);
          WebAuthActivity.this.finish();
        }
      }.start();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      if (PatchProxy.applyVoidTwoRefs(view, url, this, WebAuthViewClient.class, "1")) {
        return;
      }

      super.onPageFinished(view, url);
      try {
        // Errors from the fragment are swallowed so that hiding the bar cannot break the callback.
        getWebViewFragment().setProgressBarVisibility(View.GONE);
      } catch (Throwable e) {
      }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      if (PatchProxy.applyVoidThreeRefs(view, handler, error, this, WebAuthViewClient.class, "2")) {
        return;
      }

      try {
        // The handler is passed on so that the dialog's buttons decide whether the load goes on or
        // stops.
        showSslErrorDialog(view.getContext(), handler);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    public final void showSslErrorDialog(Context context, SslErrorHandler handler) {
      if (PatchProxy.applyVoidTwoRefs(context, handler, this, WebAuthViewClient.class, "3")) {
        return;
      }
      // Resolves the hosting Activity from the view's context; when none is found, no dialog is
      // shown.
      Activity activity = ActivityFinder.findActivity(context);
      if(activity == null){
        return;
      }
      InputDialog.Builder builder = new InputDialog.Builder(activity);
      builder.setTitleResId(R.string.web_auth_ssl_error_title);
      builder.setContentResId(R.string.web_auth_ssl_error_message);
      builder.setPositiveTextRes(R.string.web_auth_ssl_error_continue);
      builder.setNegativeTextRes(R.string.web_auth_ssl_error_cancel);
      // The negative button wraps the handler in SslCancelListener and the positive one in
      // SslProceedListener. The builder is then passed to PopupPresets.centerPreset.
      builder.setNegativeListener(new SslCancelListener(handler));
      builder.setPositiveListener(new SslProceedListener(handler));
      PopupPresets.centerPreset(builder);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Object apply = PatchProxy.applyTwoRefs(view, url, this, WebAuthViewClient.class, "6");
      if (apply != PatchProxyResult.class) {
        return (boolean) apply;
      }

      // Once auth has started, every navigation is consumed so the page cannot move on while
      // onAuthFinished runs.
      if (authTriggered) {
        return true;
      }

      try {
        // The platform's answer decides the load: 0 lets the WebView load it, 1 consumes it, and 2
        // consumes it and starts checkAuthAsync. Any other value, or any throw including a failed
        // cast, falls through to super.
        int webAuthRequest = ((WebAuthListener) authProvider).onWebAuthRequest(url);
        switch (webAuthRequest) {
          case 0:
            return false;
          case 1:
            return true;
          case 2:
            authTriggered = true;
            checkAuthAsync();
            return true;
        }
      } catch (Throwable e) {
      }
      return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      if (PatchProxy.applyVoidThreeRefs(view, url, favicon, this, WebAuthViewClient.class, "4")) {
        return;
      }

      super.onPageStarted(view, url, favicon);
      // Repeats the check here because loads started by loadUrl do not pass through
      // shouldOverrideUrlLoading.
      if (authTriggered) {
        return;
      }
      try {
        // Only 2 matters on this path; any other answer just hides the progress bar.
        int webAuthRequest = ((WebAuthListener) authProvider).onWebAuthRequest(url);
        switch (webAuthRequest) {
          case 2:
            authTriggered = true;
            checkAuthAsync();
            break;
          default:
            getWebViewFragment().setProgressBarVisibility(View.GONE);
            break;
        }
      } catch (Throwable e) {
      }
    }

    /**
     * @param view        The WebView that is initiating the callback.
     * @param errorCode   The error code corresponding to an ERROR_* value.
     * @param description A String describing the error.
     * @param failingUrl  The url that failed to load.
     */
    @Override
    public void onReceivedError(WebView view, final int errorCode, String description,
        final String failingUrl) {
      if (PatchProxy.isSupport(WebAuthViewClient.class)
          && PatchProxy.applyVoidFourRefs(view, errorCode, description, failingUrl, this, WebAuthViewClient.class, "5")) {
        return;
      }

      super.onReceivedError(view, errorCode, description, failingUrl);
      // The first error is only marked, and the failing URL is reloaded after 1000 ms without a
      // dialog. For example, two failures in a row give one silent retry and then the dialog
      // below.
      if (!errorRetried) {
        errorRetried = true;
        DelayedTasks.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
              return;
            }

            try {
              getWebViewFragment().getWebView().loadUrl(failingUrl);
            } catch (Throwable throwable) {
              Log.e("@", throwable.getMessage(), throwable);
            }
          }
        }, 1000L);
        return;
      }

      try {
        getWebViewFragment().setProgressBarVisibility(View.GONE);
      } catch (Throwable throwable) {
        Log.e("@", throwable.getMessage(), throwable);
      }

      // No dialog is built for an activity that is already finishing.
      if (isFinishing()) {
        return;
      }

      InputDialog.Builder builder = new InputDialog.Builder(WebAuthActivity.this);
      builder.setTitleResId(R.string.web_auth_load_error);
      // The WebView's own error description becomes the body. The OK button's
      // WebAuthErrorPositiveListener receives this client.
      builder.setContent(description);
      builder.setPositiveTextRes(R.string.web_auth_ok);
      builder.setPositiveListener(new WebAuthErrorPositiveListener(this));
      PopupPresets.centerPreset(builder);
    }
  }

  /**
   * Mirrors load progress into the fragment and shows script dialogs as app popups.
   */
  public class WebAuthChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      if (PatchProxy.isSupport(WebAuthChromeClient.class)
          && PatchProxy.applyVoidTwoRefs(view, newProgress, this, WebAuthChromeClient.class, "1")) {
        return;
      }

      super.onProgressChanged(view, newProgress);
      try {
        // newProgress goes unchanged to the fragment's progress bar; errors are ignored.
        getWebViewFragment().setProgressValue(newProgress);
      } catch (Throwable e) {
      }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      Object apply = PatchProxy.applyFourRefs(view, url, message, result, this, WebAuthChromeClient.class, "2");
      if (apply != PatchProxyResult.class) {
        return (boolean) apply;
      }

      // The script message becomes the title. OK goes to JsConfirmListener and dismissal to
      // JsCancelListener, both holding the JsResult, and returning true tells the WebView this
      // client shows the dialog.
      InputDialog.Builder dialogBuilder = new InputDialog.Builder(WebAuthActivity.this);
      dialogBuilder.setTitle(message);
      dialogBuilder.setPositiveTextRes(R.string.web_auth_ok);
      dialogBuilder.setPositiveListener(new JsConfirmListener(result));
      dialogBuilder.setPopupListener(new JsCancelListener(result));
      PopupPresets.centerPreset(dialogBuilder);
      return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
      Object apply = PatchProxy.applyFourRefs(view, url, message, result, this, WebAuthChromeClient.class, "3");
      if (apply != PatchProxyResult.class) {
        return (boolean) apply;
      }

      // Adds a cancel button; the positive button uses JsConfirmAltListener, while dismissal again
      // goes to JsCancelListener.
      InputDialog.Builder dialogBuilder = new InputDialog.Builder(WebAuthActivity.this);
      dialogBuilder.setTitle(message);
      dialogBuilder.setPositiveTextRes(R.string.web_auth_ok);
      dialogBuilder.setNegativeTextRes(R.string.cancel);
      dialogBuilder.setPositiveListener(new JsConfirmAltListener(result));
      dialogBuilder.setPopupListener(new JsCancelListener(result));
      PopupPresets.centerPreset(dialogBuilder);
      return true;
    }
  }
}
