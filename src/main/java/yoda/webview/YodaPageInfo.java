/*
 * Reports a page's URL and whether it has loaded.
 */
package yoda.webview;

public interface YodaPageInfo {

    String getPageUrl();

    boolean isLoaded();
}
