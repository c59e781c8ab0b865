package app.webview.page;

/**
 * The page's say over leaving it: asked when back would close the web page.
 */
public interface PageCallback {
    /** True when the page has handled back itself and must stay open. */
    boolean handleBack();
}
