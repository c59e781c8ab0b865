/*
 * Static notification points taking a PageScrollListener and the index of a page being selected or
 * deselected.
 */
package pager;

public final class PageEvents {

    public static void notifyPageSelected(PageScrollListener listener,
                                           int index) {}

    public static void notifyPageDeselected(PageScrollListener listener,
                                             int index) {}
}
