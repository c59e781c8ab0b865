package webview;

/** An event for the web page screen: handed to its page as a page event of the type, with the JSON data. */
public class WebViewEvent {
    public final String type;
    public final String data;

    public WebViewEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
