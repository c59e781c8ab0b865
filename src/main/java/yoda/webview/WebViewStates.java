/*
 * Static helpers over a YodaWebController: one returns its getProgress value and one clears its
 * history.
 */
package yoda.webview;

public final class WebViewStates {

    public static int getStatusCode(YodaWebController view) {
        return view.getProgress();
    }

    public static void resetView(YodaWebController view, int progress) {
        view.clearHistory();
    }
}
