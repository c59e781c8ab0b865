package mini.webview;

/**
 * webview配置；
 * */
public class WebViewConfig {
    /**
     * debuggable;
     * */
    public boolean debuggable;

    /**
     * webview使用level;
     * */
    public int level;

    /**
     * webview启用；
     * */
    public boolean enabled;

    /**
     *  cache启用；
     * */
    public boolean cacheEnabled;
}
