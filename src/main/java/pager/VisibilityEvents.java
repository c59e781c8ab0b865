/*
 * Static notification points taking a StateListener when a page becomes visible or hidden.
 */
package pager;

public final class VisibilityEvents {

    public static void notifyPageVisible(StateListener stateListener) {}

    public static void notifyPageHidden(StateListener stateListener) {}
}
