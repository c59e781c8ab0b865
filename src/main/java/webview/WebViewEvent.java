package webview;

/** An event for the web page screen. */
public class WebViewEvent {
}
