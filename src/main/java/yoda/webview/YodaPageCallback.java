/*
 * Callbacks for the page title, start, finish, ready state and errors, plus core load completion,
 * which carries a systemWebView flag.
 */
package yoda.webview;

public interface YodaPageCallback {

    void onTitleReceived(String title);

    void onPageStart();

    void onPageFinish();

    void onPageReady();

    void onReceiveError();

    void onCoreLoadFinished(boolean systemWebView);
}
