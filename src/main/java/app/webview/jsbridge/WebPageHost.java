/*
 * Contract for the object that backs a web page. init receives the activity, the WebView, the
 * action-bar manager and the native-event communication. The other methods get or set the page's
 * extra parameters, page config and PageState, and show a progress fragment.
 * DefaultWebPageHostFactory supplies JsBridgeHost as its implementation.
 */
package app.webview.jsbridge;

import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;
import com.velbeno.gifshow.webview.view.WebViewActionBarManager;
import yoda.PageState;

import java.util.Map;

public interface WebPageHost {

    /**
     * The activity and WebView carry the androidx.annotation.NonNull annotation; the action bar manager and event
     * communication do not.
     */
    void init(
            @androidx.annotation.NonNull
                    GifshowActivity gifshowActivity, @androidx.annotation.NonNull
                    WebView webView,
                    WebViewActionBarManager webViewActionBarManager,
                    JsNativeEventCommunication jsNativeEventCommunication);

    /**
     * Extra parameters are an untyped String-to-Object map.
     */
    void setExtraParams(Map<String, Object> map);

    Map<String, Object> getExtraParams();

    JsNativeEventCommunication getNativeEventCommunication();

    WebViewFragment.PageConfig getPageConfig();

    PageState getState();

    WebViewActionBarManager getWebViewListener();

    void setPageConfig(WebViewFragment.PageConfig pageConfig);

    void setState(PageState state);

    /**
     * Takes a consumer of ProgressFragment and returns a ProgressFragment.
     */
    ProgressFragment showProgress(io.reactivex.functions.Consumer<ProgressFragment> finishCallback);
}
