/*
 * Receives a page index when scrolling starts, when it ends, and on selection.
 */
package pager;

public interface PageScrollListener {
    void onScrollStart(int index);
    void onScrollEnd(int index);
    void onPageSelected(int index);
}
