/*
 * Static hook that takes a BizRouter and an IdSource; calling it changes no state.
 */
package photo.detail;

public final class RouteBinder {
    public static void bindRoute(BizRouter router, IdSource idSource) {
    }
}
