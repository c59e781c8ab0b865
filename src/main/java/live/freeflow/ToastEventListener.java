/*
 * Supplies one shared route callback that ignores the result, so link launches need no per-click
 * listener.
 */
package live.freeflow;

import router.RouteCallback;

import result.RouteResult;

public final class ToastEventListener implements RouteCallback {
    public static final ToastEventListener INSTANCE = new ToastEventListener();

    @Override
    public final void onResult(RouteResult routeResult) {
    }
}
