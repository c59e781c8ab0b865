/*
 * Chrome client for Yoda web views that guards JavaScript dialogs against a gone activity and lets
 * a settable FileChooserHandler take file selection. Alerts are shown as an InputDialog popup on
 * the current activity and settled when that popup is dismissed or discarded. Confirm, prompt and
 * before-unload dialogs are cancelled when isActivityGone reports no live activity; otherwise
 * YodaWebChromeClient handles them. Titles that are network URLs are dropped, and each override
 * first lets PatchProxy supply the result.
 */
package app.yoda.webui;

import android.app.Activity;
import android.net.Uri;

import com.kuaishou.webkit.JsPromptResult;
import com.kuaishou.webkit.JsResult;
import com.kuaishou.webkit.URLUtil;
import com.kuaishou.webkit.ValueCallback;
import com.kuaishou.webkit.WebChromeClient;
import com.kuaishou.webkit.WebView;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaWebChromeClient;

import app.context.ActivityFinder;
import app.yoda.filechooser.FileChooserHandler;
import popup.dialog.CenterPopupPreset;
import popup.dialog.InputDialog;
import popup.listener.PopupDismissHelper;

public class YodaChromeClient extends YodaWebChromeClient {

    public YodaChromeClient(YodaBaseWebView yodaBaseWebView) {
        super(yodaBaseWebView);
    }

    public final boolean isActivityGone(WebView webView) {
        Object apply = PatchProxy.applyOneRefs(webView, this, YodaChromeClient.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A YodaBaseWebView is resolved through its origin context and other web views through
        // getContext. A null activity and a finishing one both count as gone.
        Activity findActivity = webView instanceof YodaBaseWebView ? ActivityFinder.findActivity(((YodaBaseWebView) webView).getOriginContext()) : ActivityFinder.findActivity(webView.getContext());
        return findActivity == null || findActivity.isFinishing();
    }

    /**
     * 标题为网络地址时忽略。
     */
    @Override
    public void onReceivedTitle(WebView webView, String s) {
        if (!PatchProxy.applyVoidTwoRefs(webView, s, this, YodaChromeClient.class, "2")) {
            if (!URLUtil.isNetworkUrl(s)) {
                super.onReceivedTitle(webView, s);
            }
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // The superclass runs unless PatchProxy is supported and takes the call.
        if (!PatchProxy.isSupport(YodaChromeClient.class) || !PatchProxy.applyVoidTwoRefs(webView, Integer.valueOf(i), this, YodaChromeClient.class, "1")) {
            super.onProgressChanged(webView, i);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, final String str, final String str2, final JsResult jsResult) {
        Object apply = PatchProxy.applyFourRefs(webView, str, str2, jsResult, this, YodaChromeClient.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Alerts use the globally current activity rather than the web view's context, unlike the
        // confirm, prompt and before-unload guards.
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            // Returning true tells the WebView this client owns the dialog, so the JsResult must
            // be settled here to release the waiting script.
            jsResult.cancel();
            return true;
        }
        InputDialog.Builder builder = new InputDialog.Builder(activity);
        // The message becomes the dialog content; no title is set.
        builder.setContent(str2);
        Popup.Builder popupBuilder = CenterPopupPreset.apply(builder);
        popupBuilder.setCancelable(true);
        // The four visibility callbacks before onDismiss only forward to PopupDismissHelper; the
        // JsResult is settled in onDismiss or onDiscard.
        popupBuilder.show(new PopupInterface.OnVisibilityListener() {
            @Override
            public void onPrepareShow(Popup popup) {
                PopupDismissHelper.onDismissEnd(this, popup);
            }

            @Override
            public void onShowEnd(Popup popup) {
                PopupDismissHelper.onDismissCancel(this, popup);
            }

            @Override
            public void onDismissStart(Popup popup, int i) {
                PopupDismissHelper.onDismissProgress(this, popup, i);
            }

            @Override
            public void onShow(Popup popup) {
                PopupDismissHelper.onDismissFinish(this, popup);
            }

            @Override
            public void onDismiss(@androidx.annotation.NonNull Popup popup, int i) {
                // getClass() here is the anonymous listener's class, so PatchProxy is keyed on the
                // listener, not on the chrome client.
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(popup, Integer.valueOf(i), this, getClass(), "1")) {
                    return;
                }
                // Dismiss type 4 confirms the alert, anything else cancels it
                if (i == 4) {
                    jsResult.confirm();
                } else {
                    jsResult.cancel();
                }
            }

            @Override
            public void onDiscard(@androidx.annotation.NonNull Popup popup) {
                if (!PatchProxy.applyVoidOneRefs(popup, this, getClass(), "2")) {
                    // Discarding settles the result as cancelled, so the script waiting on the
                    // alert is released on this path too.
                    jsResult.cancel();
                }
            }
        });
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        Object apply = PatchProxy.applyFourRefs(webView, str, str2, jsResult, this, YodaChromeClient.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (isActivityGone(webView)) {
            jsResult.cancel();
            return true;
        }
        // With a live activity, the inherited handling decides what to show and what to return.
        return super.onJsConfirm(webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        if (PatchProxy.isSupport(YodaChromeClient.class)) {
            // The five arguments are passed to PatchProxy.apply as one array.
            Object apply = PatchProxy.apply(new Object[]{webView, str, str2, str3, jsPromptResult}, this, YodaChromeClient.class, "6");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
        }
        if (isActivityGone(webView)) {
            // Same rule as onJsConfirm: the prompt is cancelled and true is returned, so the page
            // is not left waiting.
            jsPromptResult.cancel();
            return true;
        }
        return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        Object apply = PatchProxy.applyFourRefs(webView, str, str2, jsResult, this, YodaChromeClient.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (isActivityGone(webView)) {
            // Same guard as the confirm and prompt handlers, applied before the inherited
            // handling.
            jsResult.cancel();
            return true;
        }
        return super.onJsBeforeUnload(webView, str, str2, jsResult);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
        if (!PatchProxy.applyVoidThreeRefs(valueCallback, str, str2, this, YodaChromeClient.class, "8")) {
            FileChooserHandler handler = this.fileChooserHandler;
            // When a handler is set, it receives the single-Uri chooser call; otherwise
            // YodaWebChromeClient handles it.
            if (handler != null) {
                handler.openFileChooser(valueCallback, str, str2);
            } else {
                super.openFileChooser(valueCallback, str, str2);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Object apply = PatchProxy.applyThreeRefs(webView, valueCallback, fileChooserParams, this, YodaChromeClient.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        FileChooserHandler handler = this.fileChooserHandler;
        if (handler != null) {
            // The handler's boolean is returned unchanged, so a handler that returns true must
            // itself deliver a value to valueCallback.
            return handler.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    /**
     * Null by default; setting it routes both file chooser entry points to the handler.
     */
    public FileChooserHandler fileChooserHandler;
}
