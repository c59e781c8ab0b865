/*
 * Receives page events: entering, leaving, switching and refreshing a page.
 */
package app.presenter;

public interface EventTracker {
    void onPageEnter(String pageId);
    void onPageExit();
    void onPageSwitch(String pageId);
    void onPageRefresh();
}
