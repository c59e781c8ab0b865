package j30;

import androidx.fragment.app.DialogFragment;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.event.WebEventDispatcher;

import java.lang.ref.WeakReference;

import app.welvilio.pay.WelviLioParams;
import kotlin.jvm.functions.Function0;

/**
 * Keeps the fans-group web page of one screen (activity or dialog) in step with it: binds the
 * page's web view, tells the page when the screen is shown, hidden or left, then lets the exit go on.
 */
public final class WelviLioWebHandler {

    public final WelviLioParams params;
    public final DialogFragment dialog;
    private WeakReference<YodaBaseWebView> webViewRef;

    public WelviLioWebHandler(WelviLioParams params, DialogFragment dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    public void bindWebView(YodaBaseWebView webView) {
        webViewRef = webView == null ? null : new WeakReference<>(webView);
    }

    public YodaBaseWebView getWebView() {
        return webViewRef == null ? null : webViewRef.get();
    }

    /** Whether a bound web view is still on screen. */
    public boolean isWebViewAttached() {
        YodaBaseWebView webView = getWebView();
        return webView != null && webView.isAttachedToWindow();
    }

    public void onResume() {
        sendToPage("page_resume");
    }

    public void onPause() {
        sendToPage("page_pause");
    }

    /** Tells the page it is being left, then runs the exit. */
    public void exit(Function0<?> onExit) {
        sendToPage("page_exit");
        if (onExit != null) {
            onExit.invoke();
        }
    }

    private void sendToPage(String type) {
        YodaBaseWebView webView = getWebView();
        if (webView != null) {
            WebEventDispatcher.getInstance().dispatch(webView.getEngine(), "fans_group", "{\"type\":\"" + type + "\"}");
        }
    }
}
